/*
 * Robolectric tests of the practice screen. Each test opens LianxiActivity for a numbered question
 * type and checks what it shows against the rows LitePal holds. The helpers read the question on
 * screen and look it up by its text to learn its stored answer. They tap options by digit and
 * compare the ✓/✗ icons with an expected list built by marked. Answers and favourites stay in the
 * database across open calls within a test, so later opens of types 4, 6, 7 and 8 see what earlier
 * steps left.
 */
package com.zenreria.zdzq

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mwszgpf.yryrfbrozx.icciyvbms.R
import com.zenreria.zdzq.activty.LianxiActivity
import com.zenreria.zdzq.entity.QuestionEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LianxiTest {
    /**
     * Set by open and read by every helper below, so each helper looks at the screen opened last.
     */
    private lateinit var screen: LianxiActivity
    /**
     * Index 0 to 3 stands for A to D, and for the digits '1' to '4' in AnswerTrue.
     */
    private val options = listOf(R.id.cbA, R.id.cbB, R.id.cbC, R.id.cbD)
    private val icons = listOf(R.id.ivA, R.id.ivB, R.id.ivC, R.id.ivD)

    private fun open(type: Int) {
        val main = launch()
        LianxiActivity.start(main, "练习", type)
        screen = opened(main, LianxiActivity::class.java)
    }

    private fun view(id: Int) = screen.requireViewById<View>(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * Gives the first row whose Question equals the text. Indexing an empty result throws, so any
     * question on screen must exist in the table.
     */
    private fun stored(text: String) = LitePal.where("Question = ?", text).find(QuestionEntity::class.java)[0]
    private fun current() = stored(text(R.id.tvQuestion))
    /**
     * Maps an answer digit to its checkbox: '3' - '1' is 2, which gives cbC.
     */
    private fun option(digit: Char) = view(options[digit - '1'])

    /** The ✓/✗ beside each option, null where none shows. */
    private fun marks() = icons.map { view(it) }.map { if (it.visibility == View.VISIBLE) resOf(it.background) else null }
    /**
     * Builds the expected mark for options 1 to 4, where a digit in correct wins over one in
     * wrong: marked("13", "2") gives correct, wrong, correct, null.
     */
    private fun marked(correct: String, wrong: String = "") = (1..4).map {
        if ('0' + it in correct) R.mipmap.xuanze_correct else if ('0' + it in wrong) R.mipmap.xuanze_wrong else null
    }

    @Test
    fun eachTypeLoadsItsSet() {
        // Question count for each type. Types 4, 7 and 8 are empty at the start, so they show
        // tv_empty instead of a position.
        val sizes = mapOf(0 to 2, 1 to 3, 2 to 7, 3 to 2, 4 to 0, 5 to 2, 6 to 7, 7 to 0, 8 to 0, 9 to 7)
        for ((type, size) in sizes) {
            open(type)
            assertEquals(if (size == 0) View.VISIBLE else View.GONE, view(R.id.tv_empty).visibility)
            if (size > 0) assertEquals("1/$size", text(R.id.tvPosition))
        }
        open(0)
        // Type 0 offers two labelled options and hides option C.
        assertEquals("A : 正确", text(R.id.cbA))
        assertEquals(View.GONE, view(R.id.cbC).visibility)
        open(3)
        assertEquals(View.VISIBLE, view(R.id.ivQuestion).visibility)
    }

    @Test
    fun singleChoiceAnswersAreMarkedKeptAndListed() {
        open(1)
        val first = current()
        // A single-choice tap grades at once: only the correct options get ✓, both answer lines
        // fill in and the options lock.
        option(first.AnswerTrue[0]).tap()
        assertEquals(marked(first.AnswerTrue), marks())
        assertEquals("正确答案：${first.showAnswer}", text(R.id.tvCorrect))
        assertEquals("你的答案：${first.showAnswer}", text(R.id.tvYours))
        assertFalse(view(R.id.cbA).isEnabled)

        view(R.id.tvNext).tap()
        val second = current()
        assertNotEquals(first.ID, second.ID)
        assertEquals("2/3", text(R.id.tvPosition))
        assertEquals(marked(""), marks())
        // Picks a digit other than the answer: '1', unless the answer is "1".
        val wrong = if (second.AnswerTrue == "1") '2' else '1'
        option(wrong).tap()
        // A wrong pick shows only its own ✗, and the right option stays unmarked.
        assertEquals(marked("", "$wrong"), marks())
        // wrong - '1' indexes the letter, so '2' shows as B.
        assertEquals("你的答案：" + "ABCD"[wrong - '1'], text(R.id.tvYours))

        // Going back restores the stored answer, its marks and the locked options. Going forward
        // again restores the wrong pick.
        view(R.id.tvPre).tap()
        assertEquals(first.Question, text(R.id.tvQuestion))
        assertEquals("你的答案：${first.showAnswer}", text(R.id.tvYours))
        assertEquals(marked(first.AnswerTrue), marks())
        assertFalse(view(R.id.cbA).isEnabled)
        view(R.id.tvNext).tap()
        assertEquals(marked("", "$wrong"), marks())

        // After these answers, type 7 lists only the wrongly answered question, type 4 holds two
        // questions, and type 6 drops from 7 to 5.
        open(7)
        assertEquals("1/1", text(R.id.tvPosition))
        assertEquals(second.Question, text(R.id.tvQuestion))
        open(4)
        assertEquals("1/2", text(R.id.tvPosition))
        open(6)
        assertEquals("1/5", text(R.id.tvPosition))
    }

    @Test
    fun multipleChoiceIsGradedOnConfirm() {
        open(5)
        val first = current()
        // The first digit that is not part of the answer.
        val wrong = "1234".first { it !in first.AnswerTrue }
        // Before confirm, a tap only toggles the option's background between checked and
        // unchecked.
        option(wrong).tap()
        assertEquals(R.mipmap.xuanze_check, resOf(option(wrong).background))
        option(wrong).tap()
        assertEquals(R.mipmap.xuanze_translate, resOf(option(wrong).background))
        // Ticking the answer in reverse shows that the answer line does not depend on tap order.
        first.AnswerTrue.reversed().forEach { option(it).tap() }
        view(R.id.confirm).tap()
        assertEquals(View.GONE, view(R.id.confirm).visibility)
        assertEquals("你的答案：${first.showAnswer}", text(R.id.tvYours))
        assertEquals(marked(first.AnswerTrue), marks())
        // Confirm stores the question as done and not in error.
        assertEquals(1 to 0, stored(first.Question).let { it.isDid to it.isError })

        view(R.id.tvNext).tap()
        val second = current()
        assertEquals(marked(""), marks())
        // One correct pick and one wrong pick. After confirm, only the picks are marked, and the
        // question is stored with its error flag set.
        val (right, wrongPick) = second.AnswerTrue[0] to "1234".first { it !in second.AnswerTrue }
        option(right).tap()
        option(wrongPick).tap()
        view(R.id.confirm).tap()
        assertEquals(marked("$right", "$wrongPick"), marks())
        assertEquals(1 to 1, stored(second.Question).let { it.isDid to it.isError })

        view(R.id.tvPre).tap()
        assertEquals(marked(first.AnswerTrue), marks())
        view(R.id.tvNext).tap()
        assertEquals(marked("$right", "$wrongPick"), marks())
    }

    @Test
    fun collectingAddsToAndRemovesFromTheFavourites() {
        open(0)
        val question = text(R.id.tvQuestion)
        // The right top-bar button toggles the favourite. The first tap adds it with a toast and
        // the selected icon.
        view(R.id.topbar_right_btn).tap()
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(R.mipmap.shoucang_selected, resOf((view(R.id.topbar_right_btn) as ImageView).drawable))

        // Type 8 shows the favourite just added. A second tap there clears isCollect, which leaves
        // type 8 empty.
        open(8)
        assertEquals(question, text(R.id.tvQuestion))
        view(R.id.topbar_right_btn).tap()
        assertEquals(0, stored(question).isCollect)
        open(8)
        assertEquals(View.VISIBLE, view(R.id.tv_empty).visibility)
    }
}
