/*
 * Turns a FrameLayout inside a CoordinatorLayout into a bottom sheet whose peek height includes
 * the system window insets. onApplyWindowInsets records the top and bottom insets, and
 * updateBottomSheet reads the BottomSheetBehavior attached to this view and passes it to
 * setupBottomSheet. Setup runs on attach, when insets arrive for the first time, and when
 * peekHeight is set after insets are known. Nothing happens until peekHeight is non-null.
 */
package io.quabevan.zoov.view_widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

class FrameLayoutBottomSheet(
    context : Context,
    attrs : AttributeSet?
) : FrameLayout(
    context, attrs
) {

    /**
     * Stays null until the first onApplyWindowInsets call, and becomes null again if that call
     * receives null insets.
     */
    var systemWindowInsetTop: Int? = null
        private set
    var systemWindowInsetBottom: Int? = null
        private set

    var peekHeight: Int? = null
        set(value) {
            field = value
            // Before insets are known, the attach or first-insets pass applies the stored value
            // instead.
            if (hasWindowInsets()) updateBottomSheet()
        }
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    var forceMatchParentOfBottomSheet: Boolean = true

    fun setBottomSheetListener(listener: BottomSheetBehavior.BottomSheetCallback) {
        bottomSheetCallback = listener
    }

    fun setupBottomSheet(bottomSheetBehavior: BottomSheetBehavior<FrameLayoutBottomSheet>, peekHeight: Int) {
        // Force layout height to match_parent.
        if (forceMatchParentOfBottomSheet) {
            // The cast throws if the parent is not a CoordinatorLayout.
            val layoutParams =
                layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = LayoutParams.MATCH_PARENT
            setLayoutParams(layoutParams)
        }
        // The insets are added so the visible part stays above the system bars: peekHeight 200,
        // top 24 and bottom 48 give 272. A missing inset counts as 0.
        bottomSheetBehavior.peekHeight = peekHeight + (systemWindowInsetTop ?: 0) + (systemWindowInsetBottom?: 0)
        // Each call re-adds the listener, so repeated setup keeps it registered only once.
        bottomSheetCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it); bottomSheetBehavior.addBottomSheetCallback(it) }
    }

    fun updateBottomSheet() {
        // BottomSheetBehavior.from throws unless this view's layout params hold a
        // BottomSheetBehavior.
        val bottomSheetBehavior =  BottomSheetBehavior.from(this)
        peekHeight?.let {
            setupBottomSheet(bottomSheetBehavior, it)
        }
    }

    fun hasWindowInsets() : Boolean {
        return systemWindowInsetTop != null && systemWindowInsetBottom != null
    }

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        val isFirstLoad = !hasWindowInsets()
        // Null insets leave both fields null, so the next call is again treated as a first load.
        systemWindowInsetTop = insets?.systemWindowInsetTop
        systemWindowInsetBottom = insets?.systemWindowInsetBottom

        // Set up the bottom sheet only when the insets arrive for the first time.
        if (isFirstLoad) {
            updateBottomSheet()
        }
        return super.onApplyWindowInsets(insets)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Insets may not be known yet here, so the peek height can first be set without them and
        // is reapplied once they arrive.
        updateBottomSheet()
    }
}
