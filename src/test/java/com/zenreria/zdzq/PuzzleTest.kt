/*
 * Robolectric tests of the picture puzzle. Tapping a picture in the home list opens GameActivity,
 * whose board holds pieces that each know their solved index. The first test solves the board by
 * tapping pairs of pieces to swap them, checks the level and board size that follow, then checks
 * the buttons that change the level. The other two tests check the nine cuts each list row shows,
 * and that a reused row keeps only the picture it was bound to last.
 */
package com.zenreria.zdzq

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mwszgpf.yryrfbrozx.icciyvbms.R
import com.zenreria.zdzq.activty.GameActivity
import com.zenreria.zdzq.adapter.Tab2Adapter
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.view.PuzzleLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PuzzleTest {
    @Test
    fun solvingTheBoardMovesToTheNextLevel() {
        val main = launch()
        main.requireViewById<RecyclerView>(R.id.rvPuzzle).row(0).tap()
        val game = opened(main, GameActivity::class.java)
        val board = game.requireViewById<PuzzleLayout>(R.id.puzzleLayout)
        val level = game.requireViewById<TextView>(R.id.tvLevel)
        // order()[p] is the solved index of the piece now at position p, so a solved board reads 0
        // to n-1.
        fun order() = board.pieces.map { it.index }
        // The board fills in later, so wait for its nine pieces before reading them.
        waitFor { board.childCount == 9 }
        assertEquals("难度等级：1", level.text.toString())
        assertNotEquals((0 until 9).toList(), order())

        // selection sort by swaps; the last one solves the board, which then deals level 2
        for (place in 0 until 9) {
            // Finds the position holding the piece that belongs at place. Tapping place and then
            // that position swaps the two, which puts one more piece right.
            val piece = order().indexOf(place)
            if (piece == place) continue
            board.getChildAt(place).tap()
            board.getChildAt(piece).tap()
            // A solved board is dealt again with a different piece count, so the positions no
            // longer apply.
            if (board.childCount != 9) break
        }
        assertEquals("难度等级：2", level.text.toString())
        assertEquals(16, board.childCount)
        assertNotEquals((0 until 16).toList(), order())

        val (reduce, add) = listOf("减难度", "加难度").map { word ->
            ArrayList<View>().also { game.window.decorView.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }.single() as Button
        }
        // Level 1 is the floor, so the second reduce stays at 1. Level n deals (n+2)² pieces: 9 at
        // level 1 and 25 at level 3.
        for ((button, shown) in listOf(reduce to 1, reduce to 1, add to 2, add to 3)) {
            button.tap()
            assertEquals("难度等级：$shown", level.text.toString())
            assertEquals((shown + 2) * (shown + 2), board.childCount)
        }
    }

    @Test
    fun theListShowsAPicturesNinePiecesInOrder() {
        val main = launch()
        val row = main.requireViewById<RecyclerView>(R.id.rvPuzzle).row(0)
        val pieces = listOf(R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6, R.id.iv7, R.id.iv8, R.id.iv9)
            .map { row.requireViewById<ImageView>(it) }
        waitFor { pieces.all { it.drawable != null } }
        val cuts = pieces.map { shadowOf((it.drawable as BitmapDrawable).bitmap).let { cut -> cut.createdFromX to cut.createdFromY } }
        val side = 100
        // Piece i is cut from column i % 3 and row i / 3, 100 pixels apart, so the fifth piece
        // starts at (100, 100).
        assertEquals((0 until 9).map { it % 3 * side to it / 3 * side }, cuts)
    }

    @Test
    fun aReusedRowShowsOnlyItsNewPicture() {
        val main = launch()
        val list = main.requireViewById<RecyclerView>(R.id.rvPuzzle)
        fun source(row: View) = (row.requireViewById<ImageView>(R.id.iv1).drawable as? BitmapDrawable)?.let { shadowOf(it.bitmap).createdFromBitmap }
        waitFor { (0 until 3).all { source(list.row(it)) != null } }
        // the first row is bound again to a picture still loading, then at once to one already shown
        val adapter = list.adapter as Tab2Adapter
        val sign = "file:///android_asset/questions/sign1.png"
        // Added without notifying the adapter, so no new row appears. Position 3 exists only for
        // the direct binds below.
        adapter.data.add(Images(sign))
        val holder = list.findViewHolderForAdapterPosition(0) as BaseViewHolder
        adapter.onBindViewHolder(holder, 3)
        adapter.onBindViewHolder(holder, 1)
        // Waits on a separate request for the same picture, so the check runs only once that
        // picture has loaded.
        val loaded = Glide.with(main).asBitmap().load(sign).submit()
        waitFor { loaded.isDone }
        idle()
        // The row must show row 1's source bitmap, not the late picture for position 3.
        assertSame(source(list.row(1)), source(holder.itemView))
    }
}
