/*
 * Does the same inset handling as WindowInsetsConstraintLayout for a FrameLayout: super sees a
 * zero bottom inset, and the returned insets get the original bottom back.
 */
package io.quabevan.zoov.view_widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowInsetsFrameLayoutIgnoreBottom: FrameLayout {


    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Kept aside, because the bottom is replaced with 0 before super sees the insets.
        val bottomInset = insets.systemWindowInsetBottom

        // Hide the bottom inset from the children
        var modifiedInsets = insets.replaceSystemWindowInsets(
                insets.systemWindowInsetLeft,
                insets.systemWindowInsetTop,
                insets.systemWindowInsetRight,
                0)

        // The left, top and right values returned here are kept in the rebuilt result, which is
        // based on the original insets object rather than on this return value.
        modifiedInsets = super.onApplyWindowInsets(modifiedInsets)

        // Restore the bottom inset on the original insets
        modifiedInsets = insets.replaceSystemWindowInsets(
                modifiedInsets.systemWindowInsetLeft,
                modifiedInsets.systemWindowInsetTop,
                modifiedInsets.systemWindowInsetRight,
                bottomInset)

        return modifiedInsets
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
