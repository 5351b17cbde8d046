/*
 * Draws a progress gauge as an open arc: a back track spanning maxAngle degrees, with a
 * gradient-filled arc on top covering progress as a share of maxProgress. Each public property
 * setter stores its value and calls updateView. The XML constructors load the same properties from
 * styled attributes. The arc bounds depend on the view size and on trackWidth, so onSizeChanged
 * and the trackWidth setter both recompute them. Start, sweep and gradient rotation are derived
 * from maxAngle at every draw, which keeps the gap centred at the bottom.
 */
package io.quabevan.zoov.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import io.quabevan.zoov.R
import kotlin.math.min

class ArchedProgressView : View {

    companion object {
        /**
         * The colour defaults are colour resource ids, not colour ints, and are resolved with
         * context.getColor only when drawing.
         */
        object Default {
            @JvmField
            val BACK_TRACK_COLOR = R.color.black
            @JvmField
            val CURRENT_PROGRESS_COLOR = R.color.primary
            const val MAX_ANGLE = 270F
            const val MAX_PROGRESS = 100
            @JvmField
            val MIN_PROGRESS_COLOR = R.color.white
            const val PROGRESS = 0
            const val PROGRESS_TRACK_ROUNDED = true
            const val TRACK_WIDTH = 50F
        }

        private const val DEGREES_IN_CIRCLE = 360f
    }

    private val arcBounds = RectF()
    private val backTrackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.STROKE
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.STROKE
    }

    private val deadAngle: Float
        get() = DEGREES_IN_CIRCLE - this.maxAngle

    /**
     * The shorter side is used so the arc fits a non-square view; the arc box is anchored at the
     * top-left corner.
     */
    private val diameter: Float
        get() = min(this.width, this.height).toFloat()

    private val progressAngle: Float
        get() = this.angleForProgress(this.progress)

    /**
     * With maxAngle 270 this is 90 / 2 + 90 = 135, so the arc runs clockwise from 135° to 405°
     * (45°), leaving 45° on each side of straight down.
     */
    private val startAngle: Float
        get() = (this.deadAngle / 2) + 90F // (90) centres the gap at the bottom.

    @ColorRes
    var backTrackColor: Int = Default.BACK_TRACK_COLOR
        set(value) {
            field = value
            this.updateView()
        }

    @ColorRes
    var currentProgressColor: Int = Default.CURRENT_PROGRESS_COLOR
        set(value) {
            field = value
            this.updateView()
        }

    var maxAngle: Float = Default.MAX_ANGLE
        set(value) {
            field = value
            this.updateView()
        }

    var maxProgress: Int = Default.MAX_PROGRESS
        set(value) {
            field = value
            this.updateView()
        }

    @ColorRes
    var minProgressColor: Int = Default.MIN_PROGRESS_COLOR
        set(value) {
            field = value
            this.updateView()
        }

    /**
     * The value is clamped against the maximum in force at the time of the call. With a maximum of
     * 100, 150 becomes 100 and -5 becomes 0.
     */
    var progress = Default.PROGRESS
        set(value) {
            field = value.coerceIn(0, this.maxProgress)
            this.updateView()
        }

    var progressTrackRounded = Default.PROGRESS_TRACK_ROUNDED
        set(value) {
            field = value
            this.updateView()
        }

    /**
     * The arc box is inset by half this width, so a new width needs new bounds as well as a
     * redraw.
     */
    var trackWidth = Default.TRACK_WIDTH
        set(value) {
            field = value
            this.updateArcBounds()
            this.updateView()
        }

    /**
     * When the view is built in code, it reads no attributes and keeps the Default values.
     */
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        this.readAttributes(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        this.readAttributes(context, attrs)
    }

    /**
     * The mapping is linear and computed in Float, for example 270 / 100 * 40 = 108 degrees.
     */
    private fun angleForProgress(progress: Int): Float =
        this.maxAngle / this.maxProgress * progress

    private fun drawArc(
        canvas: Canvas,
        angle: Float,
        paint: Paint
    ) {
        canvas.drawArc(
            this.arcBounds,
            this.startAngle,
            angle,
            false,
            paint
        )
    }

    /**
     * The back track always sweeps the full maxAngle in one flat colour with the paint's default
     * butt cap. It is drawn first, so the progress arc covers it.
     */
    private fun drawBackTrack(
        canvas: Canvas
    ) {
        val paint = backTrackPaint.apply {
            this.color = this@ArchedProgressView.context.getColor(backTrackColor)
            this.strokeWidth = this@ArchedProgressView.trackWidth
        }

        this.drawArc(
            canvas,
            this.maxAngle,
            paint
        )
    }

    private fun drawProgress(
        canvas: Canvas
    ) {
        // The colour comes from the sweep-gradient shader rather than paint.color, and the
        // rounded-cap choice applies only to this arc.
        val paint = progressPaint.apply {
            this.strokeCap = if (this@ArchedProgressView.progressTrackRounded) {
                Paint.Cap.ROUND
            } else {
                Paint.Cap.BUTT
            }

            this.strokeWidth = this@ArchedProgressView.trackWidth

            this.shader = this@ArchedProgressView.getProgressShader()
        }

        this.drawArc(
            canvas,
            this.progressAngle,
            paint
        )
    }

    /**
     * A SweepGradient starts at 0° and blends from minProgressColor to currentProgressColor over a
     * full turn, and rotating it by endAngle puts that seam past the arc's end. With the defaults
     * and progress 50, the arc spans 135° to 270° and endAngle = 135 + 135 + 45 = 315. The arc's
     * start therefore sits at blend fraction 0.5 and its end at 0.875.
     */
    private fun getProgressShader(): SweepGradient {
        val sweepGradient = SweepGradient(
            /* cx = */ this.measuredWidth / 2f,
            /* cy = */ this.measuredHeight / 2f,
            /* colors = */ intArrayOf(
                this.context.getColor(this.minProgressColor),
                this.context.getColor(this.currentProgressColor)
            ),
            /* positions = */ floatArrayOf(
                0f,
                1f
            )
        )

        val endAngle = this.startAngle + this.progressAngle + this.deadAngle / 2
        val matrix = Matrix()
        matrix.preRotate(
            /* degrees = */ endAngle,
            /* px = */ this.measuredWidth / 2f,
            /* py = */ this.measuredHeight / 2f,
        )

        sweepGradient.setLocalMatrix(matrix)
        this.progressPaint.shader = sweepGradient

        return sweepGradient
    }

    /**
     * The colours are read with getResourceId, so they stay resource ids like the defaults.
     * recycle runs in finally even if a read throws.
     */
    private fun readAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ArchedProgressView,
            0,
            0
        )

        try {
            // maxProgress is set before progress, so progress is clamped against the declared maximum.
            this.maxProgress = attributes.getInteger(
                R.styleable.ArchedProgressView_maxProgress,
                Default.MAX_PROGRESS
            )

            this.progress = attributes.getInteger(
                R.styleable.ArchedProgressView_progress,
                Default.PROGRESS
            )

            this.trackWidth = attributes.getFloat(
                R.styleable.ArchedProgressView_trackWidth,
                Default.TRACK_WIDTH
            )

            this.maxAngle = attributes.getFloat(
                R.styleable.ArchedProgressView_maxAngle,
                Default.MAX_ANGLE
            )

            this.progressTrackRounded = attributes.getBoolean(
                R.styleable.ArchedProgressView_progressTrackRounded,
                Default.PROGRESS_TRACK_ROUNDED
            )

            this.minProgressColor = attributes.getResourceId(
                R.styleable.ArchedProgressView_minProgressColor,
                Default.MIN_PROGRESS_COLOR
            )

            this.currentProgressColor = attributes.getResourceId(
                R.styleable.ArchedProgressView_currentProgressColor,
                Default.CURRENT_PROGRESS_COLOR
            )

            this.backTrackColor = attributes.getResourceId(
                R.styleable.ArchedProgressView_backTrackColor,
                Default.BACK_TRACK_COLOR
            )
        } finally {
            attributes.recycle()
        }
    }

    /**
     * invalidate schedules onDraw, and requestLayout asks for a new measure and layout pass.
     */
    private fun updateView() {
        this.invalidate()
        this.requestLayout()
    }

    /**
     * A stroke is centred on its path, so insetting by half the width keeps it inside the box. A
     * 200 px side with width 50 gives bounds 25..175 and a stroke that covers 0..200.
     */
    private fun updateArcBounds() =
        this.arcBounds.set(
            this.trackWidth / 2,
            this.trackWidth / 2,
            this.diameter - this.trackWidth / 2,
            this.diameter - this.trackWidth / 2
        )

    override fun onDraw(canvas: Canvas) {
        this.drawBackTrack(canvas)
        this.drawProgress(canvas)
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        this.updateArcBounds()
    }
}
