package com.zenreria.zdzq

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.activty.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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
fun <T : Activity> opened(from: Activity, screen: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(screen.name, intent.component!!.className)
    return Robolectric.buildActivity(screen, intent).setup().get().also { idle() }
}

fun View.tap() {
    performClick()
    idle()
}

fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/** The resource a drawable was made from. */
fun resOf(drawable: Drawable?) = shadowOf(drawable).createdFromResId
