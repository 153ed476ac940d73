package app.helpers

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for permissions behind a dialog that gives the reason. A refusal, in the dialog or in the
 * system's request, is recorded under key, and SpTimeGate then keeps the request from being asked
 * again within 48 hours.
 */
object PermissionDialog {
    interface Callback {
        fun onGranted()

        /** Each refusal: within 48 hours of the last, in the dialog or in the system's request. */
        fun onRefused()
    }

    private const val REQUEST_CODE = 4801
    private var pendingKey = ""
    private var pendingCallback: Callback? = null

    @JvmStatic
    fun request(activity: Activity, reason: String, key: String, callback: Callback, vararg permissions: String) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback.onGranted()
            return
        }
        if (SpTimeGate.isWithin48Hours(activity, key)) {
            Toast.makeText(activity, "您已拒绝该权限，请48小时后再试", Toast.LENGTH_SHORT).show()
            callback.onRefused()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("权限申请")
            .setMessage(reason)
            .setCancelable(false)
            .setNegativeButton("取消") { _, _ ->
                SpTimeGate.recordSpTime(activity, key)
                callback.onRefused()
            }
            .setPositiveButton("确定") { _, _ ->
                pendingKey = key
                pendingCallback = callback
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
            }
            .show()
    }

    /** The system's answer, passed on by the activity that asked. */
    @JvmStatic
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, grantResults: IntArray) {
        val callback = pendingCallback
        if (requestCode != REQUEST_CODE || callback == null) return
        pendingCallback = null
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback.onGranted()
        } else {
            SpTimeGate.recordSpTime(activity, pendingKey)
            callback.onRefused()
        }
    }
}
