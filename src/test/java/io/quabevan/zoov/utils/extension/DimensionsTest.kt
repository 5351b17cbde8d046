/*
 * Checks under Robolectric, on a screen forced to 440dpi, that the dip extension turns dp into
 * whole pixels by rounding at that density, and that the app's string resources resolve in the
 * test.
 */
package io.quabevan.zoov.utils.extension

import android.content.Context
import io.quabevan.zoov.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "440dpi")
class DimensionsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun dipRoundsToTheNearestPixelAtTheScreenDensity() {
        // 440dpi is density 440/160 = 2.75, so 8dp is exactly 22px.
        assertEquals(22, context.dip(8))
        // 5dp is 13.75px at density 2.75: rounded up, not truncated
        assertEquals(14, context.dip(5))
        assertEquals("Cyclokiosk", context.getString(R.string.app_name))
    }
}
