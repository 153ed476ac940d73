/*
 * Extensions for debounced click handling and for grid layout setup on a RecyclerView.
 */
package app.helpers

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * UI/Click 工具：防抖点击、RecyclerView 网格配置等 View 相关能力。
 */

// 所有防抖点击共享的上次点击时间
private var lastClickTime = 0L

/**
 * 防抖点击（默认 500ms）。
 */
fun View.setDebouncedClickListener(delay: Long = 500L, action: (View) -> Unit) {
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // lastClickTime is one file-level value shared by every debounced view, so a tap on one
        // view within delay also blocks taps on the others. Its initial 0 lets the first tap
        // through.
        if (lastClickTime != 0L && currentTime - lastClickTime < delay) return@setOnClickListener
        lastClickTime = currentTime
        action(view)
    }
}

/**
 * 配置网格布局管理器并返回自身以便链式调用。
 * 示例：recyclerView.setGridLayoutManager(3)
 */
fun RecyclerView.setGridLayoutManager(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}
