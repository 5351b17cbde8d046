/*
 * Runs the onboarding step that asks for location permission and for Bluetooth to be turned on,
 * then moves on in the navigation graph. Two switches show the current grant state when the view
 * is built. Turning a switch on starts its request, and the accept-all button starts both. A
 * granted location request checks its switch, calls the listener's location enabler and navigates;
 * a refusal unchecks the switch and may open the app's system settings. The target screen depends
 * on the `source` navigation argument and, for registration, on the remote `skipPayment` flag.
 */
package io.quabevan.zoov.view.auth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.tbruyelle.rxpermissions2.RxPermissions

import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentAuthPermissionBinding
import io.quabevan.zoov.utils.extension.hasBLEActivatedAndAuthorized
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.extension.setupAppbarProgress
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.auth.code.AuthCodeFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import pub.devrel.easypermissions.EasyPermissions

class AuthPermissionFragment : BaseFragment<AuthPermissionFragment.Listener>() {

    /**
     * Combines both base listener contracts so the host can supply the location enabler that is
     * called after a grant.
     */
    interface Listener : BaseFragment.BaseFragmentListener, BaseFragment.BaseLocationEnablerListener

    private val args: AuthPermissionFragmentArgs by navArgs()
    /**
     * Set in onCreateView and read through getBinding, which throws IllegalStateException while it
     * is still null, such as before the view is inflated.
     */
    private var binding: FragmentAuthPermissionBinding? = null

    private fun getBinding() = checkNotNull(binding)

    /** region BINDING */
    private fun bindListeners() {
        // Only a switch turned on does anything; a switch unchecked by the user, or by code after
        // a refusal, starts no request.
        getBinding().itemPosition.switchMaterial.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) requestLocationPermission()
        }
        getBinding().itemBluetooth.switchMaterial.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) enableBluetooth()
        }
        // enableBluetooth runs right after the location request is subscribed, without waiting for
        // the user's answer, so both prompts can be pending at once.
        getBinding().buttonAcceptAll.setOnClickListener {
            requestLocationPermission()
            enableBluetooth()
        }
        // Skipping leaves both grants as they are and goes to the same target that a location
        // grant would reach.
        getBinding().buttonSkip.setOnClickListener {
            navigateNext()
        }
    }
    /** endregion BINDING */

    /** region VIEW LIFECYCLE */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentAuthPermissionBinding.inflate(inflater).apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews sets the switches before bindListeners attaches their listeners, so restoring
        // the checked state does not start a permission request; swapping the two calls would.
        setupViews()
        bindListeners()
    }
    /** endregion VIEW LIFECYCLE */

    /** region SETUP */
    private fun setupViews() {
        // The last two values are 1 and 1 when the source is NONE, and 4 and 5 for any other
        // source.
        setupAppbarProgress(
            getBinding().appbar,
            0,
            if (args.source == AuthCodeFragment.CodeVerificationSource.NONE) 1 else 4,
            if (args.source == AuthCodeFragment.CodeVerificationSource.NONE) 1 else 5
        )
        val context = requireContext()

        /** Display layout */
        getBinding().content.visibility = View.VISIBLE
        getBinding().content.alpha = 1F
        getBinding().layoutLoader.visibility = View.GONE

        /** Setup views */
        getBinding().itemPosition.switchMaterial.isChecked = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // The position switch above reflects only ACCESS_FINE_LOCATION, the same check
        // needPermissions uses, so coarse access alone leaves it off.
        getBinding().itemPosition.imageView.setImageResource(R.drawable.ic_map_marker_24dp)
        getBinding().itemPosition.textViewTitle.setText(R.string.onboarding_permission_position_title)
        getBinding().itemPosition.textViewContent.setText(R.string.onboarding_permission_position_description)
        getBinding().itemBluetooth.imageView.setImageResource(R.drawable.ic_bluetooth)
        getBinding().itemBluetooth.textViewTitle.setText(R.string.onboarding_permission_bluetooth_title)
        getBinding().itemBluetooth.textViewContent.setText(R.string.onboarding_permission_bluetooth_description)
        // Bluetooth state comes from the same extension that needPermissions uses, so this switch
        // is on exactly when that half of needPermissions is met.
        getBinding().itemBluetooth.switchMaterial.isChecked = requireContext().hasBLEActivatedAndAuthorized()
    }
    /** endregion SETUP */

    /** region UTILS */
    private fun navigateNext() {
        // Example: REGISTRATION with no configuration or with skipPayment false goes to payment,
        // and with skipPayment true it goes to splash loading. Every other source goes to splash
        // loading, and each case forwards the source argument.
        val action = if (args.source == AuthCodeFragment.CodeVerificationSource.REGISTRATION) {
            if (RemoteConfigHelper.configuration?.skipPayment != true) {
                AuthPermissionFragmentDirections.actionAuthPaymentFragment(args.source)
            } else {
                AuthPermissionFragmentDirections.actionSplashLoadingFragment(args.source)
            }
        } else {
            AuthPermissionFragmentDirections.actionSplashLoadingFragment(args.source)
        }
        // Accept all checks the location switch once granted, whose listener asks again and comes
        // back here a second time: that second navigation is skipped.
        findNavController().navigateSafe(action)
    }

    private fun requestLocationPermission() {
        val permissions = RxPermissions(requireActivity())
        permissions
            .requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { permission ->
                if (permission.granted) {
                    // requestEachCombined emits one result for both location permissions, granted
                    // only when both are granted, so granting coarse without fine takes the else
                    // branch.
                    ZoovLog.LOCATION.i("Location permission granted (in fragment)")
                    getBinding().itemPosition.switchMaterial.isChecked = true
                    // With no listener or no enabler attached this step is skipped, and navigation
                    // still follows.
                    listener?.locationEnabler?.verifyAndAskPermission()
                    navigateNext()
                } else {
                    // Unchecking does not start another request, because the switch listener acts
                    // only on true.
                    getBinding().itemPosition.switchMaterial.isChecked = false
                    showLocationRationale(permissions)
                }
            }
    }

    private fun showLocationRationale(permissions: RxPermissions) {
        permissions
            .shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { shouldShowRequestPermissionRationale ->
                if (shouldShowRequestPermissionRationale) {
                    // Rationale still allowed means the system dialog can appear again, so the
                    // user can retry from the switch or the button.
                    ZoovLog.LOCATION.i("Location permission declined - ask again (in fragment)")
                } else {
                    // Otherwise the request can no longer prompt, so the app details settings page
                    // for this package is opened for the user to grant access by hand.
                    ZoovLog.LOCATION.i("Location permission declined - unable to ask again (in fragment)")
                    getBinding().itemPosition.switchMaterial.isChecked = false
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", activity?.packageName, null)
                    activity?.startActivity(intent)
                }
            }
    }

    private fun enableBluetooth() {
        ZoovLog.BLE.i("Asking user to enable Bluetooth [NavigationFragment]")
        val permissions = RxPermissions(this)
        // From API 31 (S), BLUETOOTH_CONNECT and BLUETOOTH_SCAN must be held at runtime before the
        // enable intent, so they are checked or requested first; older versions launch the intent
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)) {
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 103)
            } else {
                // The enable prompt opens only if both permissions are granted; a refusal does
                // nothing further.
                permissions
                    .requestEachCombined(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
                    .subscribe { permission ->
                        if (permission.granted) startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 103)
                    }
            }
        } else {
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 103)
        }
    }

    companion object {
        /**
         * True when fine location is not granted or the Bluetooth check fails; false only when
         * both are met, which matches the two switches both starting checked.
         */
        fun needPermissions(context: Context): Boolean =
            context.let {
                (ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || !context.hasBLEActivatedAndAuthorized())
            }
    }
    /** endregion UTILS */
}
