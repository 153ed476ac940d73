/*
 * Drives MainActivity under Robolectric by tapping its rows and entries and checking each Intent
 * it asks to start. For practice, puzzle and sound rows it checks the extras, and for video rows
 * the action and data. It then opens each target screen to check its back arrow.
 */
package com.zenreria.zdzq

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mwszgpf.yryrfbrozx.icciyvbms.R
import com.zenreria.zdzq.activty.BoFangActivity
import com.zenreria.zdzq.activty.GameActivity
import com.zenreria.zdzq.activty.LianxiActivity
import com.zenreria.zdzq.activty.MoreActivity
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.entity.Tab1Entity
import com.zenreria.zdzq.entity.ZxModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Test
    fun eachRowOpensItsScreenWithItsExtras() {
        val main = launch()
        fun tap(list: Int, position: Int): Intent {
            main.requireViewById<RecyclerView>(list).row(position).tap()
            return shadowOf(main).peekNextStartedActivity()
        }
        fun practice(list: Int) = (0..3).map { tap(list, it) }.map { it.getStringExtra("title") to it.getIntExtra("type", -1) }
        // The expected pairs follow MainActivity.practiceTypes in list order: each row's title
        // extra must be a key of that map, and its type extra the mapped number.
        assertEquals(listOf("顺序练习" to 2, "模拟考试" to 9, "收藏题库" to 8, "错题本" to 7), practice(R.id.rvPractice))
        assertEquals(listOf("判断练习" to 0, "单选练习" to 1, "多选练习" to 5, "图形练习" to 3), practice(R.id.rvSpecial))
        backArrowShowsAndCloses(opened(main, LianxiActivity::class.java))

        for ((list, data) in listOf(R.id.rvTeaching to Tab1Entity.getData3(), R.id.rvTips to Tab1Entity.getData4())) {
            // Only the last row of each video list is tapped, and its desUrl must come back
            // unchanged as the Intent's data.
            val video = tap(list, data.size - 1)
            assertEquals(Intent.ACTION_VIEW, video.action)
            assertEquals(data.last().desUrl, video.dataString)
            shadowOf(main).nextStartedActivity
        }

        assertEquals(Images.getData()[1].url, tap(R.id.rvPuzzle, 1).getStringExtra("path"))
        backArrowShowsAndCloses(opened(main, GameActivity::class.java))

        val sounds = ZxModel.getData()
        // rvSounds position 39 is the fortieth shipped sound and rvNoise position 0 the first
        // stored one. Both must carry that sound's content as "model" and 3 as "pos", the number
        // MainActivity.play passes on every call.
        for ((list, position) in listOf(R.id.rvSounds to 39, R.id.rvNoise to 0)) {
            val play = tap(list, position)
            assertEquals(sounds[position].content, play.getStringExtra("model"))
            assertEquals(3, play.getIntExtra("pos", -1))
        }
        opened(main, BoFangActivity::class.java)

        val entries = listOf(R.id.tvMingxiang, R.id.tvJianya, R.id.tvZhuanzhu).map {
            main.requireViewById<View>(it).tap()
            shadowOf(main).peekNextStartedActivity().getIntExtra("type", -1)
        }
        assertEquals(listOf(0, 1, 2), entries)
        backArrowShowsAndCloses(opened(main, MoreActivity::class.java))
    }
}
