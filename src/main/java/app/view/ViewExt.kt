/*
 * Extensions that pass their argument straight to setBackgroundResource and setTextColor.
 */
package app.view

import android.view.View
import android.widget.TextView

fun View.setBackgroundRes(resId: Int) {
    setBackgroundResource(resId)
}

fun TextView.setTextColorRes(color: Int) {
    setTextColor(color)
}
