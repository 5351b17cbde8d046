package io.quabevan.zoov.view_widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * Hands the full window insets to every child, where a plain FrameLayout stops at the first child
 * that consumes them; each screen stacked in it then applies the insets it needs.
 */
class WindowInsetsFrameLayoutDispatch : FrameLayout {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (index in 0 until childCount) {
            // Each child gets its own copy, so a child consuming its insets leaves the next
            // child's intact.
            getChildAt(index).dispatchApplyWindowInsets(WindowInsets(insets))
        }
        return insets
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
