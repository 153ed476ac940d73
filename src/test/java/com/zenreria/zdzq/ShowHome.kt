package com.zenreria.zdzq

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Not a test (Surefire's default run leaves it out, and it asserts nothing): starts the app from
 * its launcher under Robolectric and prints each visible text of the first screen, the privacy
 * dialog's and then the home screen's. The README gives the command.
 */
@RunWith(RobolectricTestRunner::class)
class ShowHome {
    @Test
    fun show() {
        val main = launch()
        println("==== 隐私弹窗")
        print(ShadowDialog.getLatestDialog().window!!.decorView)
        println("==== 首页")
        print(main.window.decorView)
    }

    private fun print(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it)) }
    }
}
