package com.zenreria.zdzq

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mwszgpf.yryrfbrozx.icciyvbms.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zenreria.zdzq.activty.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** Runs what is due on the main thread. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles until done() holds, for work that other threads (Glide's) hand back. */
fun waitFor(done: () -> Boolean) {
    for (i in 0 until 250) {
        idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** Starts the app from its launcher. */
fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** Opens the screen that from started last, with the intent it was started with. */
fun <T : Activity> opened(from: Activity, screen: Class<T>): T = openedController(from, screen).get()

/** The same, as a controller that can take the screen on to its end. */
fun <T : Activity> openedController(from: Activity, screen: Class<T>): ActivityController<T> {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(screen.name, intent.component!!.className)
    return Robolectric.buildActivity(screen, intent).setup().also { idle() }
}

fun View.tap() {
    performClick()
    idle()
}

fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/** The resource a drawable was made from. */
fun resOf(drawable: Drawable?) = shadowOf(drawable).createdFromResId

/** The top bar's white back arrow and its title stand out from the bar, and the arrow closes the screen. */
fun backArrowShowsAndCloses(screen: Activity) {
    val bar = screen.requireViewById<QMUITopBarLayout>(R.id.topbar)
    val colour = (bar.background as ColorDrawable).color
    assertNotEquals(Color.WHITE, colour)
    assertNotEquals(colour, ReflectionHelpers.getField<ColorStateList>(bar.titleView, "mTextColor").defaultColor)
    screen.requireViewById<View>(R.id.qmui_topbar_item_left_back).tap()
    assertTrue(screen.isFinishing)
}
