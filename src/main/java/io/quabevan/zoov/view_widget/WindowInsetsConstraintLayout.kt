/*
 * Passes insets with a zero bottom to its own inset handling, then returns insets that carry the
 * original bottom value again. Left, top and right come from whatever super returns.
 */
package io.quabevan.zoov.view_widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets

import androidx.constraintlayout.widget.ConstraintLayout

class WindowInsetsConstraintLayout : ConstraintLayout {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {

        // Read before the replacement, because the modified copy no longer holds it.
        val bottomInset = insets.systemWindowInsetBottom

        // Hide the bottom inset from the children
        var modifiedInsets = insets.replaceSystemWindowInsets(
                insets.systemWindowInsetLeft,
                insets.systemWindowInsetTop,
                insets.systemWindowInsetRight,
                0)

        // With fitsSystemWindows, this view's padding comes from these insets, so its bottom
        // padding is 0. Insets (0,24,0,48) give top padding 24, and if super returns them consumed
        // as zeros, the result below is (0,0,0,48).
        modifiedInsets = super.onApplyWindowInsets(modifiedInsets)

        // WindowInsets is immutable, so the returned insets are rebuilt with the original
        // bottom inset.
        modifiedInsets = modifiedInsets.replaceSystemWindowInsets(
                modifiedInsets.systemWindowInsetLeft,
                modifiedInsets.systemWindowInsetTop,
                modifiedInsets.systemWindowInsetRight,
                bottomInset)

        return modifiedInsets
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
