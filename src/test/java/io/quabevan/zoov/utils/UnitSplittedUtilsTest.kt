package io.quabevan.zoov.utils

import android.content.Context
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UnitSplittedUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun distanceUnitIsFormattedThroughTheMetreString() {
        val value = TextView(context)
        val unit = TextView(context)

        // The "k" prefix goes into the unity_meter_short format string
        UnitSplittedUtils.fillDistanceView(1500.0, value, unit)
        // 1500 m is split as "1.5" and "km".
        assertEquals("1.5", value.text.toString())
        assertEquals("km", unit.text.toString())

        // Below 1000 the prefix is empty: plain metres, joined to the value
        val single = TextView(context)
        // The overload taking an Int and one view writes the value and the unit together into it.
        UnitSplittedUtils.fillDistanceView(742, single)
        assertEquals("742 m", single.text.toString())
    }
}
