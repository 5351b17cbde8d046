/*
 * A NestedScrollView that drops ACTION_DOWN touches landing on its top padding. Returning false
 * from onFilterTouchEventForSecurity makes the view discard the event.
 */
package io.quabevan.zoov.view_widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

import io.quabevan.zoov.utils.log.ZoovLog

class NestedScrollViewIgnoreClickOnPaddingTop : NestedScrollView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {}

    override fun onFilterTouchEventForSecurity(event: MotionEvent): Boolean {
        ZoovLog.UI.d("onFilterTouchEventForSecurity - padding: ${this.paddingTop} - scrollY: ${this.scrollY} - y: ${event.y} - $event")


        // The padding's visible bottom edge moves up as the view scrolls. With paddingTop 300 and
        // scrollY 100, a down at y ≤ 200 is dropped. Later events of a gesture that began
        // elsewhere still pass.
        return if (event.y <= this.paddingTop - this.scrollY && event.action == MotionEvent.ACTION_DOWN) {
            ZoovLog.UI.d("Skip onFilterTouchEventForSecurity")
            false
        }
        else {
            true
        }
    }
}
