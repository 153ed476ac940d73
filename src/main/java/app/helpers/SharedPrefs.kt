package app.helpers

import android.content.Context

/**
 * The SharedPreferences file of the given name, read and written one value at a time.
 */
class SharedPrefs(context: Context, name: String) {
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getLong(key: String, defValue: Long) = prefs.getLong(key, defValue)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
}
