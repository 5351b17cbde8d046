package io.quabevan.zoov.utils.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Closes the soft keyboard of this view's window, whichever view holds the focus.
 */
fun View.hideKeyBoard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Focuses this view (an input field) and opens the soft keyboard on it.
 */
fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Draws this view at its own wrap-content size into a new bitmap; the view need not be attached
 * (a map marker inflated from a layout).
 */
fun View.convertToBitmap(): Bitmap {
    // UNSPECIFIED with size 0 lets the view take its wrap-content size.
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(spec, spec)
    // Drawing needs a layout, and an unattached view has none until this call.
    layout(0, 0, measuredWidth, measuredHeight)
    // createBitmap throws on a zero width or height, so an empty view gets a 1 by 1 bitmap.
    val bitmap = Bitmap.createBitmap(measuredWidth.coerceAtLeast(1), measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}
