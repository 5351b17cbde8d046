package io.quabevan.zoov.view_widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * Pads itself by the system window insets, so its content stays clear of the status and
 * navigation bars; the insets are passed on unchanged.
 */
class WindowInsetsFrameLayoutApply : FrameLayout {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // This padding replaces any padding set in the layout, and every new insets dispatch sets
        // it again.
        setPadding(
            insets.systemWindowInsetLeft,
            insets.systemWindowInsetTop,
            insets.systemWindowInsetRight,
            insets.systemWindowInsetBottom
        )
        // Returned unconsumed, so the children still receive the insets.
        return insets
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
