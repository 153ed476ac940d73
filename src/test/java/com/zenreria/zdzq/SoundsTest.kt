/*
 * Robolectric tests of the sound player, BoFangActivity, opened from the home list or from
 * MoreActivity. They cover its play button, its seek bar and progress thread, and the download
 * button, which copies the sound into the public Music folder once storage permission is granted.
 * A refusal is remembered through SpTimeGate, which reads a time stored in SharedPrefs and keeps
 * the download from asking again for 48 hours. Each test starts with the device set as device()
 * says and ends with the clock past the track's end.
 */
package com.zenreria.zdzq

import android.Manifest
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.helpers.SharedPrefs
import app.helpers.SpTimeGate
import com.mwszgpf.yryrfbrozx.icciyvbms.R
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zenreria.zdzq.activty.BoFangActivity
import com.zenreria.zdzq.activty.MoreActivity
import com.zenreria.zdzq.adapter.BzyAdapter
import com.zenreria.zdzq.entity.ZxModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SoundsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val storage = Manifest.permission.WRITE_EXTERNAL_STORAGE

    @Before
    fun device() {
        // animations off, as in a device's developer options: the cover would spin for 83 minutes
        ReflectionHelpers.callStaticMethod<Unit>(ValueAnimator::class.java, "setDurationScale",
            ReflectionHelpers.ClassParameter.from(Float::class.javaPrimitiveType, 0f))
        // as on a device: a call in the wrong state throws, and each tone lasts one second
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        for (tone in 1..4) {
            val uri = Uri.parse("android.resource://${app.packageName}/raw/noise$tone")
            // Each raw tone is registered under its android.resource URI. MediaInfo's second
            // argument is a zero preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(1000, 0))
        }
    }

    /** Plays on to the track's end, where BoFangActivity's progress thread stops. */
    @After
    fun endTrack() = ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

    /**
     * Returns the controller rather than the screen, so a test can take the player through pause,
     * stop and destroy.
     */
    private fun playerScreen(): ActivityController<BoFangActivity> {
        val main = launch()
        main.requireViewById<RecyclerView>(R.id.rvNoise).row(0).tap()
        return openedController(main, BoFangActivity::class.java)
    }

    private fun player() = playerScreen().get()

    /**
     * How many reason dialogs have been shown so far. A tap that asks nothing new leaves the count
     * unchanged.
     */
    private fun asks() = ShadowDialog.getShownDialogs().count { it is AlertDialog }

    @Test
    fun moreListsItsPageAndPlaysTheTappedRow() {
        val main = launch()
        main.requireViewById<TextView>(R.id.tvJianya).tap()
        val more = opened(main, MoreActivity::class.java)
        val list = more.requireViewById<RecyclerView>(R.id.recyclerView)
        // MoreActivity's rows are labelled 减压1 to 减压10 and hold ZxModel items 20 to 29, since
        // subList's end is exclusive.
        val labels = (0 until 10).map { list.row(it).requireViewById<TextView>(R.id.tv1).text.toString() }
        assertEquals((1..10).map { "减压$it" }, labels)
        val sounds = ZxModel.getData().subList(20, 30)
        assertEquals(sounds.map { it.content }, (0 until 10).map { (list.adapter as BzyAdapter).getItem(it).content })

        list.row(0).tap()
        val player = opened(more, BoFangActivity::class.java)
        // The tapped item's content reaches the player as the "model" extra.
        assertEquals(sounds[0].content, player.intent.getStringExtra("model"))
        val mediaPlayer = ReflectionHelpers.getField<MediaPlayer>(player, "mediaPlayer")
        val button = player.requireViewById<ImageButton>(R.id.playorpause)
        fun shows(playing: Boolean) {
            assertEquals(playing, mediaPlayer.isPlaying)
            assertEquals(if (playing) R.mipmap.bf_stop else R.mipmap.bf_start, resOf(button.drawable))
        }
        // Playback starts on open without any toast. The button then toggles it, and its icon
        // follows.
        shows(true)
        assertNull(ShadowToast.getTextOfLatestToast())
        button.tap()
        shows(false)
        button.tap()
        shows(true)
    }

    @Test
    fun aDragKeepsOneProgressThreadAndLeavingEndsItAndReleasesThePlayer() {
        // Live threads whose class is named ProgressThread. The set taken before the screen opens
        // keeps leftovers from earlier work out of the counts.
        fun progressThreads() = Thread.getAllStackTraces().keys.filter { it.isAlive && it.javaClass.simpleName == "ProgressThread" }.toSet()
        val before = progressThreads()
        val screen = playerScreen()
        val player = screen.get()
        val mediaPlayer = ReflectionHelpers.getField<MediaPlayer>(player, "mediaPlayer")
        val bar = player.requireViewById<SeekBar>(R.id.seekbar)
        // Presses at 20% of the bar, drags through 40% to 60% and lifts, with each event handled
        // before the next.
        for ((action, share) in listOf(MotionEvent.ACTION_DOWN to 0.2f, MotionEvent.ACTION_MOVE to 0.4f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_UP to 0.6f)) {
            // obtain takes down time, event time, action, x, y and meta state, with y set to the
            // bar's middle.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.width * share, bar.height / 2f, 0))
            idle()
        }
        assertTrue(mediaPlayer.currentPosition > 0) // the drag seeked
        // The whole drag leaves exactly one progress thread running.
        assertEquals(1, (progressThreads() - before).size)

        player.onBackPressed()
        // Leaving and destroying the screen ends its thread and releases the player, which
        // Robolectric reports as END.
        screen.pause().stop().destroy()
        assertEquals(emptySet<Thread>(), progressThreads() - before)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).state)
    }

    @Test
    fun downloadWithStorageGrantedSavesACopyOfTheSound() {
        shadowOf(app).grantPermissions(storage)
        val player = player()
        player.requireViewById<View>(R.id.xiazai).tap()
        // With the grant in place nothing asks, and the dialog shown last is closed again.
        assertEquals(0, asks())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "白噪音4.wav")
        // The saved copy holds the bytes of the first tone.
        assertArrayEquals(app.resources.openRawResource(R.raw.noise1).readBytes(), copy.readBytes())
        assertEquals("已保存到 " + copy.path, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadAsksWithTheReasonAndTakesNoForAnAnswer() {
        val player = player()
        val download = player.requireViewById<View>(R.id.xiazai)
        fun tipShows() = ShadowDialog.getShownDialogs().any { it is QMUITipDialog && it.isShowing }
        download.tap()
        // Without a grant, a tap shows a tip along with a dialog giving the reason. Declining
        // closes the tip as well.
        assertTrue(tipShows())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("是否授权存储权限，用于文件保存", dialog.requireViewById<TextView>(android.R.id.message).text)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).tap()
        assertFalse(tipShows())

        Thread.sleep(5) // SpTimeGate reads the wall clock, and counts a refusal from the same millisecond as none
        // Within the 48 hours a tap asks nothing new and only tells the user to wait.
        download.tap()
        assertEquals(1, asks())
        assertEquals("您已拒绝该权限，请48小时后再试", ShadowToast.getTextOfLatestToast())
        assertFalse(tipShows())

        // 48 hours on, it asks again, and the system's request is refused
        val key = "BoFangActivity——download"
        // The gate reads the refusal time from prefs named by the key, under key + "time". Setting
        // it 49 hours back lets the download ask again.
        SharedPrefs(app, key).putLong(key + "time", System.currentTimeMillis() - Duration.ofHours(49).toMillis())
        download.tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).tap()
        val request = shadowOf(player).lastRequestedPermission
        // A refusal of the system request also starts a new 48-hour wait, as the gate then
        // reports.
        player.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(tipShows())
        Thread.sleep(5)
        assertTrue(SpTimeGate.isWithin48Hours(app, key))
    }

    @Test
    fun downloadAsksTheSystemAndSavesOnceGranted() {
        val player = player()
        player.requireViewById<View>(R.id.xiazai).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).tap()
        val request = shadowOf(player).lastRequestedPermission
        // Agreeing asks the system for storage only, and delivering the grant saves the file.
        assertEquals(listOf(storage), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(storage)
        player.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "白噪音4.wav").exists())
    }

    @Test
    fun aRefusalHoldsForFortyEightHours() {
        assertFalse(SpTimeGate.isWithin48Hours(app, "key"))
        val prefs = SharedPrefs(app, "key")
        // With no stored time there is no wait. A time 47 hours ago still holds, while one 49
        // hours ago has run out.
        for ((hoursAgo, within) in listOf(47L to true, 49L to false)) {
            prefs.putLong("keytime", System.currentTimeMillis() - Duration.ofHours(hoursAgo).toMillis())
            assertEquals(within, SpTimeGate.isWithin48Hours(app, "key"))
        }
    }

    @Test
    fun timesShowAsMinutesAndSeconds() {
        // formatTime works on a bare instance with no lifecycle. It turns seconds into zero-padded
        // minutes and seconds, and minutes do not wrap at 60, so 3700 gives 61:40.
        val times = listOf(0, 7, 59, 60, 65, 605, 3700).map(BoFangActivity()::formatTime)
        assertEquals(listOf("00:00", "00:07", "00:59", "01:00", "01:05", "10:05", "61:40"), times)
    }
}
