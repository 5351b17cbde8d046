/*
 * Drives an on-screen debug overlay that shows live bike data, speed and battery details, plus a
 * separate map-insets overlay. init hides the menu and creates one only when debug options are
 * allowed and the menu setting is on, then schedules its first refresh one second later on the
 * main looper. refresh reads the three display toggles and shows the overlay. After a successful
 * BLE sync it observes ZoovBLE.bikeData and passes each emission to updateDebugViews; otherwise it
 * can show a bike-data block with only the BLE status. The builder methods turn BikeData into
 * styled text stamped with the current time.
 */
package io.quabevan.zoov.utils

import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import b2pp.info.Info
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.app.BuildType
import io.quabevan.zoov.databinding.LayoutDebugInsetsBinding
import io.quabevan.zoov.databinding.LayoutDebugMenuBinding
import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.utils.AppSettings.Debug
import io.quabevan.zoov.utils.StringUtils.getFormatTimePretty
import io.quabevan.zoov.utils.UnitSplittedUtils.getDurationPrettyPrint
import io.quabevan.zoov.utils.extension.appendRelativeSize
import io.quabevan.zoov.utils.extension.appendStyle
import io.quabevan.zoov.utils.extension.newLine
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.SettingsDebugActivity
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.model.bike.OtaStatus
import io.quabevan.zoovble.service.ble.BleConnectionEvent
import java.util.Date
import splitties.init.appCtx
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Keeps the view model so buildSpeedText can read the latest GNSS location.
 */
class BikeDebugMenu(private val mainViewModel: MainViewModel) {

    companion object {
        fun openSettings(view: View) {
            view.context.startActivity(
                Intent(view.context, SettingsDebugActivity::class.java)
            )
        }

        private fun updateDebugViews(
            binding: LayoutDebugMenuBinding,
            bikeDataEnabled: Boolean,
            menu: BikeDebugMenu,
            speedEnabled: Boolean,
            batteryEnabled: Boolean,
            data: BikeData
        ) {
            // All three views are hidden first, so a view whose toggle is off stays gone; only
            // enabled views are shown and their text rebuilt from this emission.
            binding.textViewBikeData.visibility = View.GONE
            binding.textViewSpeed.visibility = View.GONE
            binding.textViewBattery.visibility = View.GONE

            if (bikeDataEnabled) {
                binding.textViewBikeData.visibility = View.VISIBLE
                binding.textViewBikeData.text = menu.buildBikeDataText(data)
            }
            if (speedEnabled) {
                binding.textViewSpeed.visibility = View.VISIBLE
                binding.textViewSpeed.text = menu.buildSpeedText(data)
            }
            if (batteryEnabled) {
                binding.textViewBattery.visibility = View.VISIBLE
                binding.textViewBattery.text = menu.buildBatteryText(data)
            }
        }

        private fun refreshDelayed(
            menu: BikeDebugMenu,
            mainActivity: MainActivity,
            binding: LayoutDebugMenuBinding
        ) {
            menu.refresh(mainActivity, binding)
        }

        fun init(
            mainActivity: MainActivity,
            binding: LayoutDebugMenuBinding,
            viewModel: MainViewModel
        ): BikeDebugMenu? {
            // The menu stays hidden until refresh runs, and stays hidden for good when this
            // returns null.
            binding.root.isVisible = false

            if (Debug.debugOptionCanBeEnabled() && Debug.getDebugMenuEnabled(mainActivity)) {
                Analytics.logEvent(appCtx, "ANDROID_enable_debug_menu")
                val menu = BikeDebugMenu(viewModel)

                // The menu is returned at once, but the layout only appears after this 1000 ms
                // delay, when refresh shows it.
                Handler(Looper.getMainLooper()).postDelayed(
                    { refreshDelayed(menu, mainActivity, binding) },
                    1000
                )

                return menu

            } else {
                return null
            }
        }

        /**
         * The default visibility depends on the build type: in ALPHA builds the overlay gets the
         * inset margins and is made invisible, which keeps its space. In other builds it is gone.
         * If the map-insets setting is on, the overlay becomes visible with the margins whatever
         * the build type. For example, insets top 120 and bottom 300 give those margins.
         */
        fun refreshMapInsets(it: MapInsets, binding: LayoutDebugInsetsBinding) {
            val insetsDebug = binding.root

            if (BuildConfig.RELEASE_TYPE === BuildType.ALPHA) {
                // The cast requires the overlay's parent to be a FrameLayout; any other parent
                // throws ClassCastException.
                insetsDebug.layoutParams = (insetsDebug.layoutParams as FrameLayout.LayoutParams).apply {
                    topMargin = it.top
                    bottomMargin = it.bottom
                }

                insetsDebug.isInvisible = true
                insetsDebug.requestLayout()

            } else {
                insetsDebug.isGone = true
            }

            if (Debug.getMapInsetsEnabled(insetsDebug.context)) {
                insetsDebug.isVisible = true
                insetsDebug.layoutParams = (insetsDebug.layoutParams as FrameLayout.LayoutParams).apply {
                    topMargin = it.top
                    bottomMargin = it.bottom
                }

                insetsDebug.requestLayout()
            }
        }
    }

    /**
     * A null bikeState prints "null" for each of the three fields. Returns this so it chains after
     * newLine().
     */
    private fun SpannableStringBuilder.appendBikeState(data: BikeData): SpannableStringBuilder {
        append("Lock state: ${data.bikeState?.lockState}"); newLine()
        append("Trip state: ${data.bikeState?.tripState}"); newLine()
        append("Maintenance state: ${data.bikeState?.maintenanceState}")

        return this
    }

    private fun formatAssistCutoffSoc(value: Int?): String {
        // A null value is shown as the default label; 15 becomes "15 %".
        return if (value != null) "$value %" else "<default> 20 %"
    }

    /**
     * A null battery prints "<unknown>" right after the section label. Otherwise each field goes
     * on its own line, and fields beyond the status appear only when the status is STARTED.
     */
    private fun SpannableStringBuilder.appendBatteryDetails(battery: Info.battery?) {
        if (battery == null) {
            append("<unknown>")
            return
        }

        newLine().append("Status: ${battery.status}")
        if (battery.status === Info.battery_status.STARTED) {
            newLine().append("Serial Number: ${battery.serialNumber}")
            newLine().append("Manufacturer: ${battery.manufacturerId} - ${battery.manufacturingDate}")
            newLine().append("Version: ${battery.firmwareMajor}.${battery.firmwareMinor}.${battery.firmwareBugfix} - REV: ${battery.hardwareRevision} - CAT: ${battery.category}")
            newLine().append("SOC default: ${battery.stateOfCharge}%")
            newLine().append("SOC estimated: ${battery.stateOfChargeEstimated}%")
            newLine().append("SOC from BMS: ${battery.stateOfChargeFromBattery}%")
        }
    }

    /**
     * One-line summary for the compact bike-data block. STARTED with charge 80 gives "STARTED 80%
     * - sn: …"; any other status prints just its name.
     */
    private fun Info.battery?.describeBattery(): String {
        if (this == null) {
            return "<unknown>"
        }

        return "$status${if (status === Info.battery_status.STARTED) " $stateOfCharge% - sn: $serialNumber" else ""}"
    }

    /**
     * Header line, then the Community and User sections, each preceded by a blank line.
     */
    private fun buildBatteryText(data: BikeData): SpannableStringBuilder {
        val text = SpannableStringBuilder()

        text.appendStyle(Typeface.BOLD, "Battery:")
        text.append(" updated at: ${getFormatTimePretty(appCtx, Date())}")

        text.newLine().newLine().append("- Community: ")
        text.appendBatteryDetails(data.batteryCommunity)

        text.newLine().newLine().append("- User: ")
        text.appendBatteryDetails(data.batteryUser)

        return text
    }

    /**
     * Builds the suffix added after the firmware version; a null upload version appears as "null".
     */
    private fun buildOtaStatusText(data: BikeData): String {
        val otaVersion = data.otaUploadVersion?.prettyPrintVersion()

        return when (val status = data.otaStatus) {
            is OtaStatus.Init -> " (Need update $otaVersion - initialisation)"
            is OtaStatus.Uploading -> {
                // Elapsed upload time is measured with elapsedRealtime, so the start value must
                // come from the same clock. For example, start 10000 and now 75400 give 65.4 s,
                // rounded to 65. With no start time the duration part is empty.
                val durationStr =
                    data.otaUploadStartMillis?.toLong()?.let { otaUploadStartMillis ->
                        val currentDurationSec =
                            ((SystemClock.elapsedRealtime() - otaUploadStartMillis) / 1000f).roundToLong()
                        val (value, unit) = getDurationPrettyPrint(
                            currentDurationSec,
                            false
                        )

                        " - $value $unit"
                    } ?: ""

                " (Updating $otaVersion - ${status.otaUploadProgress}%$durationStr - ${status.otaUploadRate} B/s)"
            }

            is OtaStatus.Done -> {
                // The duration is taken as milliseconds; 90600 becomes 90.6 s and rounds to 91.
                val durationSec = (status.otaUploadDuration / 1000f).roundToLong()
                val (value, unit) = getDurationPrettyPrint(durationSec, false)

                " (Updated to $otaVersion - done - duration: $value $unit"
            }

            is OtaStatus.Error -> {
                " (Need update $otaVersion - error: ${status.error})"
            }

            else -> ""
        }
    }

    /**
     * Passing null gives only the header and BLE status; refresh does this when not synced.
     * Details are added only if the BLE event is ON_BLE_SYNC_SUCCESS at the moment of building.
     */
    private fun buildBikeDataText(data: BikeData?): SpannableStringBuilder {
        val text = SpannableStringBuilder()

        text.appendStyle(Typeface.BOLD, "Bike Data:")
        text.append(" updated at: ${getFormatTimePretty(appCtx, Date())}")

        text.newLine()
            .append("BLE status: ${ZoovBLE.bleConnexionEvent?.value}")

        if (data == null) return text

        // These strings are computed before the sync check, even when they end up unused.
        val batteryCommunity = data.batteryCommunity.describeBattery()
        val batteryUser = data.batteryUser.describeBattery()
        val assistCutoffSoc = formatAssistCutoffSoc(data.assistCutoffSoc)
        val fwUpdating = buildOtaStatusText(data)

        if (ZoovBLE.bleConnexionEvent?.value == BleConnectionEvent.ON_BLE_SYNC_SUCCESS) {
            text.newLine().append("Serial number: ${data.serialNumber}")
            text.newLine().append("Firmware: ${data.firmwareVersion?.prettyPrintVersion()}$fwUpdating")

            text.newLine()
                .appendBikeState(data)

            text.newLine().append("Stack: ${data.stack}")

            // Bike speed is reported in tenths of km/h
            text.newLine().append("Speed: ${data.speed.toFloat() / 10} km/h")

            text.newLine().append("Battery:")
            text.newLine().append(" - Community: $batteryCommunity")
            text.newLine().append(" - User: $batteryUser")

            text.newLine().append("Assistance cutoff soc: $assistCutoffSoc")

            text.newLine().append("Product: ${data.product}")
        }

        return text
    }

    /**
     * Bike speed comes in tenths of km/h, so 253 becomes 25.3. A GNSS speed of 7 m/s gives 25.2
     * km/h, and the diff line then shows 0.1.
     */
    private fun buildSpeedText(data: BikeData): SpannableStringBuilder {
        val text = SpannableStringBuilder()

        text.appendStyle(Typeface.BOLD, "Speed:")
        text.append(" updated at: ${getFormatTimePretty(appCtx, Date())}")

        val bikeSpeed = data.speed.toFloat() / 10f
        // Location speed is in m/s, converted to km/h
        val locationSpeed = (mainViewModel.liveDataLocation.value?.location?.speed)?.let {
            it * 3.6f
        }

        val locationSpeedStr = if (locationSpeed != null) {
            // String.format uses the default locale, so the decimal separator may be a comma.
            String.format("%.1f", locationSpeed)
        } else {
            "--"
        }
        val bikeSpeedStr = String.format("%.1f", bikeSpeed)

        text.newLine().append("Bike: ")
            .appendRelativeSize(1.5f, "$bikeSpeedStr").append(" km/h")

        text.newLine().append("GNSS: ")
            .appendRelativeSize(1.5f, "$locationSpeedStr").append(" km/h")

        // The diff line is only shown when a location speed is known.
        if (locationSpeed != null) {
            text.newLine().append("Diff: ")
                .appendRelativeSize(2f, String.format("%.1f", abs(bikeSpeed - locationSpeed)))
                .append(" km/h")
        }

        return text
    }

    /**
     * The toggles are read once here and captured by the observer, so a settings change only takes
     * effect on the next refresh. On a null BLE event it returns after showing the root with all
     * three views hidden, leaving just the settings button.
     */
    fun refresh(mainActivity: MainActivity, binding: LayoutDebugMenuBinding) {
        val bikeDataEnabled = Debug.getBikeDataEnabled(mainActivity)
        val speedEnabled = Debug.getSpeedEnabled(mainActivity)
        val batteryEnabled = Debug.getBatteryEnabled(mainActivity)

        // The button opens SettingsDebugActivity through the companion's openSettings.
        binding.buttonSettings.setOnClickListener(::openSettings)
        binding.root.isVisible = true

        binding.textViewBikeData.isGone = true
        binding.textViewSpeed.isGone = true
        binding.textViewBattery.isGone = true

        when (ZoovBLE.bleConnexionEvent?.value) {
            BleConnectionEvent.ON_BLE_SYNC_SUCCESS -> {
                // The observer is tied to the activity's lifecycle. Each emission rebuilds the
                // enabled views using the toggles read above.
                ZoovBLE.bikeData.observe(mainActivity) { data ->
                    updateDebugViews(binding, bikeDataEnabled, this, speedEnabled, batteryEnabled, data)
                }
            }

            null -> return

            else -> {
                if (bikeDataEnabled) {
                    binding.textViewBikeData.isVisible = true
                    binding.textViewBikeData.text = buildBikeDataText(null)
                }
            }
        }
    }
}
