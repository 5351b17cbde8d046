/*
 * Shows the paused-trip screen. On view creation it fills the bike card, dashboard, chronometer
 * and map actions from the trip argument. Then, depending on the pause remote config, it
 * subscribes to the shared BLE bike-data LiveData. Each subscription turns bike data into a single
 * value, either autonomy in km or battery percent, and passes it to a companion helper that shows
 * or hides the matching card views and then recomputes the separator from both views. The resume
 * button goes to the scan screen with the same trip passed as the paused trip.
 */
package io.quabevan.zoov.view.map.pause

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import b2pp.info.Info
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentPauseBinding
import io.quabevan.zoov.databinding.IncludeBikeCardBinding
import io.quabevan.zoov.utils.extension.mapDistinct
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.trip.BaseTripFragment
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.util.extension.getBatteryCommunityComputed

@SuppressLint("SetTextI18n")
class PauseFragment : BaseTripFragment() {

    companion object {

        /**
         * Range assumed for a 100% charge, so each percent of usable charge is worth 0.5 km in
         * calculateAutonomy.
         */
        const val BIKE_AUTONOMY_FULL_BATTERY = 50F // km

        /**
         * A null autonomy hides the distance view. Otherwise the value is shown with one decimal,
         * so 12.34 becomes "12.3km", with the decimal mark taken from the default locale. In both
         * cases the separator is recomputed afterwards because its visibility depends on this
         * view.
         */
        private fun updateDistance(
            dataBike: IncludeBikeCardBinding,
            fragment: PauseFragment,
            autonomyKm: Float?
        ) = (autonomyKm?.let {

            dataBike.distance.text = "${"%.1f".format(it)}km"
            dataBike.distance.visibility = View.VISIBLE

        } ?: run {
            dataBike.distance.visibility = View.GONE

        }).also {
            fragment.updateSeparator()
        }

        /**
         * A null percentage hides both the text and the icon. Otherwise the icon is picked in
         * ten-point bands centred on multiples of ten: 37 gives the 40 icon, any value below 5
         * (negatives included) gives the empty icon, and 95 or more gives the full icon. The
         * separator is recomputed afterwards.
         */
        private fun updateBattery(
            dataBike: IncludeBikeCardBinding,
            fragment: PauseFragment,
            percentage: Int?
        ) = (percentage?.let {

            dataBike.battery.text = "$percentage%"
            dataBike.battery.visibility = View.VISIBLE

            @DrawableRes val drawableRes: Int =
                when (it) {
                    in Int.MIN_VALUE..4 -> R.drawable.ic_battery_0_24dp
                    in 5..14 -> R.drawable.ic_battery_10_24dp
                    in 15..24 -> R.drawable.ic_battery_20_24dp
                    in 25..34 -> R.drawable.ic_battery_30_24dp
                    in 35..44 -> R.drawable.ic_battery_40_24dp
                    in 45..54 -> R.drawable.ic_battery_50_24dp
                    in 55..64 -> R.drawable.ic_battery_60_24dp
                    in 65..74 -> R.drawable.ic_battery_70_24dp
                    in 75..84 -> R.drawable.ic_battery_80_24dp
                    in 85..94 -> R.drawable.ic_battery_90_24dp
                    else -> R.drawable.ic_battery_100_24dp
                }
            dataBike.batteryIcon.setImageResource(drawableRes)
            dataBike.batteryIcon.visibility = View.VISIBLE

        } ?: run {
            dataBike.battery.visibility = View.GONE
            dataBike.batteryIcon.visibility = View.GONE

        }).also {
            fragment.updateSeparator()
        }

        private fun onResumeClicked(fragment: PauseFragment, view: View) {
            ZoovLog.UI_CLICK.d("Pause -> resume")

            // The trip received as this screen's argument is handed on unchanged so the scan
            // screen can resume it.
            fragment.findNavController().navigateSafe(
                PauseFragmentDirections.actionPauseScanFragment(
                    pausedTrip = fragment.args.trip
                )
            )

        }

    }

    /**
     * Inflated once on first access and returned as the root by onCreateView; every observer and
     * helper writes into this same binding.
     */
    private val binding: FragmentPauseBinding by lazy {

        FragmentPauseBinding.inflate(layoutInflater)
    }

    /**
     * Supplies the lazy delegate below with ZoovBLE.bikeData cast to a LiveData of nullable
     * BikeData, so both observers read from one shared source.
     */
    private object BikeDataSupplier : () -> LiveData<BikeData?> {

        override operator fun invoke() = ZoovBLE.bikeData as LiveData<BikeData?>
    }

    private val bikeDataLiveData: LiveData<BikeData?> by lazy(BikeDataSupplier)

    private val args: PauseFragmentArgs by navArgs()

    /**
     * Returns null unless both batteryCommunity and assistCutoffSoc are present. The charge above
     * the assist cutoff is converted at 0.5 km per percent: a stateOfCharge of 80 with a cutoff of
     * 10 gives 70 × 0.5 = 35 km. A charge below the cutoff yields a negative distance.
     */
    private fun calculateAutonomy(data: BikeData): Float? {

        return data.batteryCommunity?.let { batteryCommunity ->
            data.assistCutoffSoc?.let { assistCutoffSoc ->

                val batteryStartEndDiffPercentage = batteryCommunity.stateOfCharge - assistCutoffSoc.toInt()
                batteryStartEndDiffPercentage * (BIKE_AUTONOMY_FULL_BATTERY / 100)

            }
        }
    }

    private fun computeBatteryPercent(data: BikeData): Int? {

        // only a started battery has an available charge to display
        return if (data.batteryCommunity?.status == Info.battery_status.STARTED) {
            // available charge after assist cutoff soc
            data.batteryCommunity?.let { it.getBatteryCommunityComputed(data.assistCutoffSoc) }
        } else {
            // A missing battery or any status other than STARTED gives null, which hides the
            // battery views.
            null
        }
    }

    /**
     * Maps each bike-data emission to an autonomy, which is null when the bike data is null, and
     * applies it to the card while the view lifecycle is active.
     */
    private fun observeAutonomy() = with(binding.dataBike) {

        bikeDataLiveData
            .mapDistinct {
                it?.let { calculateAutonomy(it) }
            }
            .observe(viewLifecycleOwner) {
                updateDistance(this, this@PauseFragment, it)
            }
    }

    private fun observeBattery() = with(binding.dataBike) {

        // chain of liveData
        // 1_watch all change in bike data
        val dataBikeLiveData = bikeDataLiveData
        // 2_generate percentage
        val percentageLiveData =
            dataBikeLiveData.mapDistinct {
                it?.let { data -> computeBatteryPercent(data) }
            }

        // binded to percentageLiveData
        percentageLiveData
            .observe(viewLifecycleOwner) {

                updateBattery(this, this@PauseFragment, it)

            }
    }

    /**
     * The separator is visible only when both battery and distance are visible. It is recomputed
     * after every update of either one, so the order in which the two observers fire does not
     * matter.
     */
    private fun updateSeparator() = with(binding.dataBike) {

        separator
            .visibility =
            if (battery.isVisible && distance.isVisible) View.VISIBLE
            else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is built from the trip's bike serial number.
        binding.dataBike.bikeTitle.text = getString(R.string.rfid_2_bike, args.trip.bikeSerialNumber.toString())

        binding.resume.setOnClickListener { onResumeClicked(this, it) }

        initDashboard(
            binding.bikeDashboardView,
            binding.includeThumbnail,
            binding.includeMapActions
        )

        // startedAt may be null, in which case a null start time is passed to the chronometer.
        initChronometer(binding.dataBike.chrono, args.trip.startedAt?.time)

        initMapActions(binding.includeMapActions)

        // Puts the dashboard into paused mode and, in the thumbnail, swaps the navigating group
        // for the pause group.
        binding.bikeDashboardView.paused = true

        binding.includeThumbnail.navigatingThumbnailGroup.visibility = View.GONE
        binding.includeThumbnail.pauseThumbnailGroup.visibility = View.VISIBLE

        // monitor trip values depending on Pause Remote Config.
        RemoteConfigHelper.getPauseConfig().let {
            // A missing config (null) or a flag other than false enables the observer. Only an
            // explicit false skips it, which leaves those card views as the layout defines them.
            if (it?.displayAutonomy != false) {
                observeAutonomy()
            }

            if (it?.displayBattery != false) {
                observeBattery()
            }

        }
    }

}
