/*
 * Provides a base screen for pairing with a bike, offering a camera scan page and a manual entry
 * page in a two-page ViewPager2. onCreateView inflates the pager layout into _binding, and
 * onCreateViewBinding hands the embedded scan layout to BaseScanFragment, so both depend on
 * _binding already being set. onActivityCreated attaches the pages and keeps the header labels and
 * torch button in step with the visible page. A detected bike id is pushed into the
 * activity-scoped QrCodeViewModel.
 */
package io.quabevan.zoov.view.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentPairingPagerBinding
import io.quabevan.zoov.databinding.FragmentScanBinding
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseScanFragment
import io.quabevan.zoov.view.map.scan.FragmentPairingManual
import io.quabevan.zoov.view.map.scan.FragmentPairingScan
import io.quabevan.zoov.view.map.scan.QrCodeViewModel

abstract class QrCodePairingFragment : BaseScanFragment() {
    protected var _binding: FragmentPairingPagerBinding? = null
    /**
     * The binding getter throws a NullPointerException when read before onCreateView has set
     * _binding.
     */
    protected val binding: FragmentPairingPagerBinding get() = _binding!!

    /**
     * Scoping the view model to the activity means every fragment of that activity that asks for
     * QrCodeViewModel gets this same instance.
     */
    private val viewModelLazy = activityViewModels<QrCodeViewModel>()
    val viewModel: QrCodeViewModel get() = viewModelLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is built from the host activity, and the !! throws if the fragment is not
        // attached.
        binding.viewPager.adapter = PairingPagerAdapter(this@QrCodePairingFragment.activity!!)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 shows the right label, which leads to manual entry, and shows the torch;
                // page 1 reverses the labels and hides the torch, since only scanning uses the
                // camera.
                if (position == 0) { // scan
                    binding.leftLabel.visibility = View.GONE
                    binding.rightLabel.visibility = View.VISIBLE
                    binding.imageViewFlashLight.visibility = View.VISIBLE
                    binding.middleLabel.setText(R.string.scan_manual_cta_scan)
                } else { // manual
                    binding.leftLabel.visibility = View.VISIBLE
                    binding.rightLabel.visibility = View.GONE
                    binding.imageViewFlashLight.visibility = View.GONE
                    binding.middleLabel.setText(R.string.scan_manual_cta_manual)
                }
            }
        })
        // The left label returns to the scan page and the right label opens manual entry, both
        // with a smooth scroll.
        binding.leftLabel.setOnClickListener {
            binding.viewPager.setCurrentItem(0, true)
        }
        binding.rightLabel.setOnClickListener {
            binding.viewPager.setCurrentItem(1, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated without a parent container.
        _binding = FragmentPairingPagerBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreateViewBinding(): FragmentScanBinding = _binding!!.fragmentScan

    /**
     * Returns false and drops the id when the fragment is no longer added; otherwise the id
     * reaches the shared view model and true is returned.
     */
    override fun onQrCodeDetected(bikeId: Int): Boolean {
        if (!isAdded) {
            ZoovLog.QR_CODE.w("Bike detected ($bikeId) but fragment is closed")
            return false
        }
        viewModel.changeBikeId(bikeId)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageViewFlashLight.setOnClickListener {
            // The torch on/off logic lives in BaseScanFragment.
            super.toggleTorch()
        }
        binding.imageViewClose.setOnClickListener {
            // Closing pops this screen off the navigation back stack.
            findNavController().navigateUp()
        }
    }

    inner class PairingPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * Position 0 always creates the scan page, and any other position creates the manual page.
         */
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment =
                if (position == 0) FragmentPairingScan() else FragmentPairingManual()
    }
}
