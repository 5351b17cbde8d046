/*
 * Custom view that shows a speed number and an arched gauge, switching between a paused layout and
 * a moving layout. Setting speed or paused calls updateViews, which updates the text, visibility
 * and colours and animates the gauge towards its new value. Initial values come from XML
 * attributes in init, after the gauge maximum has been set.
 */
package io.quabevan.zoov.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.ViewBikeDashboardBinding

class BikeDashboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view during construction, before init reads the attributes.
     */
    private val binding: ViewBikeDashboardBinding =
        ViewBikeDashboardBinding.inflate(LayoutInflater.from(context), this, true)

    var speed: Int = Default.SPEED
        set(value) {
            field = value
            updateViews()
        }

    var paused: Boolean = Default.PAUSED
        set(value) {
            field = value
            updateViews()
        }

    init {
        // Gauge range is 0 to 30000: 30 km/h at 1000 progress units per km/h.
        binding.speedArchedProgressView.maxProgress = MAX_SPEED * PROGRESS_PER_KMH
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BikeDashboardView, 0, 0)
        try {
            // Each assignment goes through its setter, so updateViews runs twice during init.
            speed = typedArray.getInteger(R.styleable.BikeDashboardView_speed, Default.SPEED)
            paused = typedArray.getBoolean(R.styleable.BikeDashboardView_paused, Default.PAUSED)
        } finally {
            // Always recycled, even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    private fun updateViews() {
        binding.apply {
            speedTextView.text = "$speed"
            pauseGroup.visibility = if (paused) VISIBLE else GONE
            navigatingGroup.visibility = if (paused) GONE else VISIBLE
            val progressValue =
                if (paused) MAX_SPEED * PROGRESS_PER_KMH else speed * PROGRESS_PER_KMH
            animateProgress(speedArchedProgressView, progressValue)

            val (colorResMin, colorResProgress) = if (paused) {
                R.color.primary_light_01 to R.color.primary_light_01
            } else {
                R.color.primary_dark_01 to R.color.primary_light_02
            }

            speedArchedProgressView.minProgressColor = colorResMin
            speedArchedProgressView.currentProgressColor = colorResProgress
            invalidate()
            requestLayout()
        }
    }

    private fun animateProgress(progressView: ArchedProgressView, progress: Int) {
        // With a single target value, the animator reads the current progress as its start, so the
        // gauge moves from where it is over 300 ms.
        ObjectAnimator.ofInt(progressView, "progress", progress).apply {
            duration = PROGRESS_ANIMATION_DURATION
            start()
        }
    }

    private companion object {
        private const val MAX_SPEED = 30
        private const val PROGRESS_PER_KMH = 1000
        private const val PROGRESS_ANIMATION_DURATION = 300L

        object Default {
            const val SPEED = 0
            const val PAUSED = false
        }
    }
}
