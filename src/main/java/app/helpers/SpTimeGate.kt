/*
 * Gates behaviour on time elapsed since a recorded moment, and only on the "xiaomi" channel.
 * recordSpTime stores a flag under key and the current time under key + "time", in preferences
 * opened with key. isWithin48Hours reads that time back later.
 */
package app.helpers

import android.content.Context
import android.util.Log
import com.mwszgpf.yryrfbrozx.icciyvbms.R

/**
 * 48 小时时间门控：
 * 记录设置时间；仅在 xiaomi 渠道下，距记录时间不足 48 小时时返回 true。
 */
object SpTimeGate {

    fun isWithin48Hours(context: Context, key: String): Boolean {
        var within = false
        if ("xiaomi" == context.getString(R.string.channel)) {
            val sharedPrefs = SharedPrefs(context, key)
            val currentTime = System.currentTimeMillis()
            // Defaulting to now makes an unrecorded key give diff 0, which the check below
            // excludes.
            val recordedTime = sharedPrefs.getLong(key + "time", currentTime)
            Log.i("8989", "getSP: $recordedTime")
            val diff = currentTime - recordedTime
            // 172,800,000 ms is 48 × 3600 × 1000, so a time recorded 47 hours ago returns true.
            if (diff < 172_800_000L && diff != 0L) within = true
        }
        return within
    }

    fun recordSpTime(context: Context, key: String) {
        val sharedPrefs = SharedPrefs(context, key)
        sharedPrefs.putBoolean(key, true)
        val currentTime = System.currentTimeMillis()
        sharedPrefs.putLong(key + "time", currentTime)
        Log.i("8989", "setSp: $currentTime")
    }
}
