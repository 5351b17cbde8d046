/*
 * Shows one step of an RFID pass flow, picked by the name of an RfidChildScreen entry stored in
 * the fragment's arguments. newInstance writes that name under KEY_SCREEN_ID, and onCreateView
 * reads it back with valueOf. onCreateView then loads the entry's illustration with Coil and fills
 * the title, subtitle, button and bike card from the entry's resource ids. The view model is
 * scoped to the activity, so the bike id shown here and the Continue action sent from here belong
 * to the activity's flow state rather than to this fragment.
 */
package io.quabevan.zoov.view.pass_rfid.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import coil.imageLoader
import coil.request.ImageRequest
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentPassRfidChildBinding
import io.quabevan.zoov.view.BaseFragment

class PassRfidFragmentChild : BaseFragment<BaseFragment.BaseFragmentListener>() {

    private val viewModel: PassRfidViewModel by activityViewModels()
    /**
     * Inflated from the fragment's own layoutInflater the first time onCreateView touches it, then
     * kept for the life of this fragment instance.
     */
    private val binding by lazy { FragmentPassRfidChildBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The `!!` throws if the fragment was built without arguments, which newInstance avoids. A
        // missing or unknown name makes valueOf throw IllegalArgumentException.
        val screenId = arguments!!.getString(KEY_SCREEN_ID, "")
        val screen = RfidChildScreen.valueOf(screenId)

        // Only SCANNING_BRIEF uses imageViewLogo, and the other three screens use
        // imageViewLogoFirstIndex. The request is enqueued and fills the chosen view later,
        // without blocking.
        val imageView: ImageView = if (screen == RfidChildScreen.SCANNING_BRIEF) binding.imageViewLogo else binding.imageViewLogoFirstIndex
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(screen.illuResId)
                .target(imageView)
                .build()
        )

        // The bike card appears only on START_PAIRING_BRIEF, with rfid_2_bike formatted using the
        // shared view model's bikeId.
        if (screen == RfidChildScreen.START_PAIRING_BRIEF) {
            binding.bikeTitle.text = getString(R.string.rfid_2_bike, viewModel.bikeId)
            binding.cardBike.visibility = View.VISIBLE
        } else {
            binding.cardBike.visibility = View.GONE
        }

        // A null button text, as on SCAN_CARD_BRIEF, hides the button instead of setting its text.
        screen.buttonTextResId?.let { buttonTextResId ->
            binding.buttonContinue.text = getString(buttonTextResId)
        } ?: run {
            binding.buttonContinue.visibility = View.GONE
        }


        binding.textViewTitle.text = getString(screen.titleResId)
        // A null subtitle, as on SCANNING_BRIEF, leaves the subtitle view showing empty text.
        binding.textViewSubtitle.text = screen.subtitleResId?.let { getString(it) } ?: ""

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click only forwards Action.Continue to the shared view model, so this fragment
        // decides nothing about which screen comes next.
        binding.buttonContinue.setOnClickListener(this::onContinueClicked)
    }

    private fun onContinueClicked(view: View) {
        viewModel.processAction(PassRfidViewModel.Action.Continue)
    }

    companion object {
        const val KEY_SCREEN_ID = "screen_id"

        /**
         * For an enum that does not override toString, toString returns the entry name, which is
         * what valueOf in onCreateView expects.
         */
        fun newInstance(screen: RfidChildScreen): PassRfidFragmentChild {
            val fragment = PassRfidFragmentChild()
            val bundle = Bundle()
            bundle.putString(KEY_SCREEN_ID, screen.toString())
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the resource ids for each screen. A null subtitle or button text means that element is
     * left empty or hidden.
     */
    enum class RfidChildScreen(
        @StringRes val titleResId: Int,
        @StringRes val subtitleResId: Int?,
        @StringRes val buttonTextResId: Int?,
        @DrawableRes val illuResId: Int,
    ) {
        SCANNING_BRIEF(
            titleResId = R.string.rfid_1_title,
            subtitleResId = null,
            buttonTextResId = R.string.rfid_1_button,
            illuResId = R.drawable.illu_rfid_1
        ),
        START_PAIRING_BRIEF(
            titleResId = R.string.rfid_2_title,
            subtitleResId = R.string.rfid_2_subtitle,
            buttonTextResId = R.string.rfid_2_button,
            illuResId = R.drawable.illu_rfid_2
        ),
        SCAN_CARD_BRIEF(
            titleResId = R.string.rfid_3_title,
            subtitleResId = R.string.rfid_3_subtitle,
            buttonTextResId = null,
            illuResId = R.drawable.illu_rfid_3
        ),
        SUCCESS_FEEDBACK(
            titleResId = R.string.rfid_4_title,
            subtitleResId = R.string.rfid_4_subtitle,
            buttonTextResId = R.string.rfid_4_button,
            illuResId = R.drawable.illu_rfid_4
        )
    }
}
