package io.quabevan.zoov.view_widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * Grid as tall as all its rows, so that it can sit in a scroll view that does the scrolling.
 */
class ExpandableHeightGridView : GridView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Measured at AT_MOST with that size, GridView adds up all its rows. Under UNSPECIFIED it
     * would size itself to one row.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest height a measure spec can carry lets every row be measured.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST))
    }
}
