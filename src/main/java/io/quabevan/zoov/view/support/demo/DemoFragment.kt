/*
 * Demo screen where the user types a battery id and then unlocks by code, or connects over BLE and
 * unlocks over BLE. Click handlers check the typed id and call DemoViewModel. The view model's
 * state LiveData switches the loader and button enabling, and ZoovBLE.bikeData decides whether
 * Connect or Unlock BLE is shown. The binding is created in onCreateView and must exist before
 * onViewCreated wires the observers and listeners.
 */
package io.quabevan.zoov.view.support.demo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentDemoBinding
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.bike.BikeData

class DemoFragment : BaseFragment<BaseFragment.BaseFragmentListener>() {
    /**
     * Set in onCreateView; the binding getter throws if it is read while this is null.
     */
    private var _binding: FragmentDemoBinding? = null
    private val binding: FragmentDemoBinding
        get() = _binding!!

    /**
     * Scoped to this fragment, so the same DemoViewModel survives configuration changes of the
     * fragment.
     */
    private val viewModel by viewModels<DemoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        _binding = FragmentDemoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppbar(binding.appbar.toolbar, R.string.help_menu_bike_cta_action)

        observeData()

        setupClickListeners()
    }

    private fun observeData() {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and never
        // touch a stale binding.
        viewModel.liveDataState.observe(
            viewLifecycleOwner
        ) { state -> renderState(state = state) }
        ZoovBLE.bikeData.observe(viewLifecycleOwner) { bikeData ->
            updateConnectionButtons(bikeData = bikeData)
        }

    }

    private fun setupClickListeners() {
        binding.buttonUnlock.setOnClickListener(this::onUnlockCodeClick)
        binding.buttonConnect.setOnClickListener(this::onConnectClick)
        binding.buttonUnlockBLE.setOnClickListener(this::onUnlockBleClick)
    }

    private fun renderState(state: DemoViewModel.DemoState) {
        // Every state first resets the screen to idle, so Success and Failure end with the loader
        // hidden and all three buttons enabled; only Loading then hides nothing and disables them.
        binding.loader.root.visibility = View.GONE
        binding.buttonUnlockBLE.isEnabled = true
        binding.buttonUnlock.isEnabled = true
        binding.buttonConnect.isEnabled = true

        when (state) {
            is DemoViewModel.DemoState.Success -> {
                showSuccessMessage(
                    message = "succeeded"
                )
            }

            is DemoViewModel.DemoState.Failure -> {
                showErrorMessage(
                    message = "failed"
                )
            }

            is DemoViewModel.DemoState.Loading -> {
                binding.loader.root.visibility = View.VISIBLE
                binding.buttonUnlockBLE.isEnabled = false
                binding.buttonUnlock.isEnabled = false
                binding.buttonConnect.isEnabled = false

            }
        }
    }

    private fun updateConnectionButtons(bikeData: BikeData?) {
        // A null value leaves both buttons' visibility as it was.
        if (bikeData == null) return

        if (bikeData.isConnected) {
            binding.buttonConnect.visibility = View.GONE
            binding.buttonUnlockBLE.visibility = View.VISIBLE
        } else {
            binding.buttonConnect.visibility = View.VISIBLE
            binding.buttonUnlockBLE.visibility = View.GONE
        }
    }

    private fun onUnlockCodeClick(view: View) {
        // toIntOrNull yields null for empty, non-numeric or out-of-Int-range text, which falls to
        // the error branch; "9999" is also rejected while "10000" is accepted.
        val batteryId = binding.editText.text.toString().toIntOrNull()

        if (batteryId != null && batteryId >= 10000) {
            viewModel.execBatteryUnlock(batteryId)
        } else {
            // The message is skipped if the fragment has no context, such as when it is detached.
            context?.let { context ->
                showErrorMessage(
                    message = context.getString(R.string.error_scan_wrong_code)
                )
            }
        }
    }

    private fun onConnectClick(view: View) {
        // Same check as the code unlock: a null result or a value below 10000 shows the error
        // instead of connecting.
        val batteryId = binding.editText.text.toString().toIntOrNull()
        if (batteryId != null && batteryId >= 10000) {
            viewModel.connectToBike(batteryId)
        } else {
            context?.let { context ->
                showErrorMessage(
                    message = context.getString(R.string.error_scan_wrong_code)
                )
            }
        }
    }

    private fun onUnlockBleClick(view: View) {
        // No battery id is read here; updateConnectionButtons shows this button only while
        // bikeData reports a connection.
        viewModel.unlockBatteryBLE()
    }
}
