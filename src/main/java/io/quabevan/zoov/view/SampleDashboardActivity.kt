/*
 * Demo screen that animates a bike dashboard view while the activity is in the foreground. Once
 * per second it sets a speed that ramps up and down, and every ten seconds it flips the paused
 * flag. The loop is cancelled on pause and restarts from zero on each resume.
 */
package io.quabevan.zoov.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import io.quabevan.zoov.databinding.ActivitySampleDashboardBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class SampleDashboardActivity : AppCompatActivity() {

    companion object {
        const val MAX_SPEED = 35
        const val UPDATE_DELAY = 1000L
    }

    /**
     * Inflated on first access, which onCreate makes before anything else reads binding.
     */
    private val bindingLazy = lazy { ActivitySampleDashboardBinding.inflate(layoutInflater) }
    val binding get() = bindingLazy.value

    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onPause() {
        job?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        job = lifecycleScope.launchWhenResumed {
            var elapsed = 0L
            while (isActive) {
                delay(UPDATE_DELAY)
                elapsed += UPDATE_DELAY
                if (elapsed % (UPDATE_DELAY * 10) == 0L) {
                    binding.bikeDashboardView.paused = !binding.bikeDashboardView.paused
                }
                // Triangle wave with a 35 s period: at 20 s, 40 % 70 = 40 > 35, so speed = 35 - 5
                // = 30.
                var speed = ((elapsed * 2 / UPDATE_DELAY) % (MAX_SPEED * 2)).toInt()
                if (speed > MAX_SPEED)  speed = MAX_SPEED - (speed % MAX_SPEED)
                binding.bikeDashboardView.speed = speed
            }
        }
    }

}
