/*
 * Builds an explicit Intent for activityClass, copies each pair into it as an extra, and starts it
 * from context.
 */
package launcher

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Starts an activity with each key-value pair as an extra.
 */
object ActivityLauncher {
    fun launch(context: Context, activityClass: Class<out Activity>, extras: Array<out Pair<String, Any>>) {
        val intent = Intent(context, activityClass)
        for ((key, value) in extras) {
            // Any value that is neither Int nor String throws IllegalArgumentException before
            // anything starts; a repeated key keeps its last value.
            when (value) {
                is Int -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("extra $key: ${value.javaClass.name} is not supported")
            }
        }
        context.startActivity(intent)
    }
}
