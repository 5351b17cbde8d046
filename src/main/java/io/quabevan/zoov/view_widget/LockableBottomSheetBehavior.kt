/*
 * A BottomSheetBehavior whose touch interception can be switched off through allowUserDragging.
 * Only onInterceptTouchEvent is gated.
 */
package io.quabevan.zoov.view_widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()
    /**
     * A null context throws here.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    var allowUserDragging = true

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // super runs first, so the behavior keeps tracking touches even while dragging is locked.
        return super.onInterceptTouchEvent(parent, child, event) && allowUserDragging
    }
}
