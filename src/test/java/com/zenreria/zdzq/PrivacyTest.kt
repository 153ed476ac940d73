/*
 * Robolectric tests of the privacy dialog that the first launch shows. The first test checks the
 * dialog's message: its two link texts each appear twice, are coloured blue and open
 * PrivacyActivity with the matching text, and neither the back key nor a touch outside closes the
 * dialog. The second test checks that refusing finishes the launch screen and brings the dialog
 * back on the next launch, while agreeing keeps it from showing again.
 */
package com.zenreria.zdzq

import android.graphics.Color
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.mwszgpf.yryrfbrozx.icciyvbms.R
import com.zenreria.zdzq.activty.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import privacy.PrivacyDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyTest {
    private fun shown() = ShadowDialog.getLatestDialog() as PrivacyDialog

    @Test
    fun linksOpenTheTextsAndTheDialogCannotBeDismissedOtherwise() {
        val main = launch()
        val dialog = shown()
        val message = dialog.requireViewById<TextView>(R.id.message).text as Spanned
        // Maps each span of the given type to the text it covers.
        fun <T> ranges(type: Class<T>) = message.getSpans(0, message.length, type)
            .associateWith { message.substring(message.getSpanStart(it), message.getSpanEnd(it)) }
        val links = ranges(ClickableSpan::class.java)
        assertEquals(listOf("《用户协议》", "《用户协议》", "《隐私政策》", "《隐私政策》"), links.values.sorted())
        val blue = ranges(ForegroundColorSpan::class.java).filterKeys { it.foregroundColor == Color.BLUE }
        // The blue text must be exactly the link texts.
        assertEquals(links.values.sorted(), blue.values.sorted())
        assertFalse(dialog.requireViewById<TextView>(R.id.tvbah).text.isEmpty())

        for ((link, text) in listOf("《用户协议》" to R.string.user_agreement, "《隐私政策》" to R.string.privacy_policy)) {
            for (span in links.filterValues { it == link }.keys) {
                span.onClick(dialog.requireViewById(R.id.message))
                // Each click must have started the text screen. opened takes that intent and fails
                // on any other screen.
                val screen = opened(main, PrivacyActivity::class.java)
                assertEquals(main.getString(text), screen.requireViewById<TextView>(R.id.content).text.toString())
                backArrowShowsAndCloses(screen)
            }
        }

        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
    }

    @Test
    fun disagreeingAsksAgainOnTheNextLaunchAndAgreeingEndsIt() {
        val first = launch()
        shown().requireViewById<View>(R.id.negtive).tap()
        assertFalse(shown().isShowing)
        assertTrue(first.isFinishing)

        launch()
        val again = shown()
        assertTrue(again.isShowing)
        again.requireViewById<View>(R.id.positive).tap()
        assertFalse(again.isShowing)

        launch()
        // The latest dialog is still the one agreed to, so the third launch showed no new one.
        assertSame(again, shown())
    }
}
