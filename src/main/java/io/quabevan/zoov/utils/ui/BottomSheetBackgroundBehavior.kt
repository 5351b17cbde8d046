/*
 * Keeps a background view aligned behind the bottom sheet with id base_bottomSheet. When that
 * dependency is detected, the child is resized and shifted by translationY, and every later move
 * of the sheet recomputes the shift. Insets recorded in onApplyWindowInsets take effect only at
 * the next dependency check or change.
 */
package io.quabevan.zoov.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import io.quabevan.zoov.R

class BottomSheetBackgroundBehavior<V : View>(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<V>(context, attrs) {

    private var lastDependencyTop: Int = 0
    private var lastChildTop: Int = 0
    private var topInset: Int = 0
    private var bottomInset: Int = 0

    private var topOffset: Float = context.resources.getDimension(R.dimen.bottom_sheet_top_offset_outside)
    private var cornerRadius: Float = context.resources.getDimension(R.dimen.bottom_sheet_corner_radius)
    /**
     * Starts with topInset at 0; onApplyWindowInsets and layoutDependsOn later replace it with
     * topInset plus cornerRadius.
     */
    private var peekOffset: Float = topInset + topOffset

    /**
     * Collapsed height in pixels.
     */
    private val peekHeight =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56F, context.resources.displayMetrics)

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        if (dependency.id == io.quabevan.cyclokiosk.R.id.base_bottomSheet) {
            peekOffset = topInset + cornerRadius
            val p = child.layoutParams
            p.height = (parent.height + peekOffset + topOffset + bottomInset).toInt()
            child.layoutParams = p

            child.translationY = computeTranslationY(dependency, child)

            return true
        }

        return false
    }

    override fun onApplyWindowInsets(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        topInset = insets.systemWindowInsetTop
        bottomInset = insets.systemWindowInsetBottom
        peekOffset = topInset + cornerRadius
        return super.onApplyWindowInsets(coordinatorLayout, child, insets)
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V, dependency:
        View
    ): Boolean {
        // Skips the work when neither top has moved since the last call, and returns false to
        // report that the child was not changed.
        if (lastDependencyTop == dependency.top && lastChildTop == child.top) {
            return false
        }
        lastDependencyTop = dependency.top
        lastChildTop = child.top
        child.translationY = computeTranslationY(dependency, child)
        return true
    }

    private fun computeTranslationY(dependency: View, child: V): Float {
        // The base shift puts the child's top at the sheet's top, moved down by the top inset and
        // up by topOffset.
        var translationY = dependency.top.toFloat() - child.top + topInset - topOffset
        if (dependency.top < peekHeight) {
            // This is the fraction of peekHeight the sheet still has to rise. With peekHeight at
            // 112 px (56dp at density 2) and a sheet top of 56 px it is 0.5, so half of peekOffset
            // is subtracted; at top 0 the whole peekOffset is subtracted.
            val translationV = 1 - (dependency.top / peekHeight)
            val finalTranslation = peekOffset * translationV
            translationY -= finalTranslation
        }
        return translationY
    }
}
