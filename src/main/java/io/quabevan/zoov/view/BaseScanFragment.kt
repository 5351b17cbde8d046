/*
 * Base fragment for QR scanning screens. When its view is created it checks Google Play Services,
 * logs the usable screen size and shows the automatic-scan layout. It then either asks for camera
 * permission directly or first asks for Bluetooth permissions and for Bluetooth to be enabled. A
 * granted camera permission leads to startAutoScan, which builds a QrCodeDetector on the camera
 * view and passes each detected URL through ParserUtils to the subclass's onQrCodeDetected on the
 * UI thread. The binding lives only between onViewCreated and onDestroyView, and detector exists
 * only once startAutoScan has run.
 */
package io.quabevan.zoov.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Size
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentScanBinding
import io.quabevan.zoov.model.scan.QrCodeDetector
import io.quabevan.zoov.utils.HapticFeedbackHelper
import io.quabevan.zoov.utils.ParserUtils
import io.quabevan.zoov.utils.extension.hasBLEActivatedAndAuthorized
import io.quabevan.zoov.utils.extension.isGesturalNavigationMode
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.utils.ui.MessageUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pub.devrel.easypermissions.EasyPermissions

@SuppressLint("NewApi")
abstract class BaseScanFragment : BaseDialogFragment() {

    /**
     * Called on the UI thread with the id parsed from a recognised QR code; startAutoScan ignores
     * the Boolean it returns.
     */
    abstract fun onQrCodeDetected(bikeId: Int): Boolean

    /**
     * Nullable so it can be cleared in onDestroyView; it is filled from the subclass's
     * onCreateViewBinding in onViewCreated.
     */
    private var binding: FragmentScanBinding? = null
    /**
     * Throws if read while binding is null, that is before onViewCreated or after onDestroyView.
     */
    private val automaticBinding get() = binding!!.layoutAutomatic

    private lateinit var detector: QrCodeDetector

    abstract fun onCreateViewBinding(): FragmentScanBinding

    /**
     * Shows nothing and returns null when the fragment is not attached to an activity.
     */
    open fun showErrorMessage(message: String) = activity?.let { MessageUtils.showErrorMessage(it, message) }


    open fun showSuccessMessage(message: String) = activity?.let { MessageUtils.showSuccessMessage(it, message) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before showQrCodeAutomatic and any scan start, since both read
        // automaticBinding.
        binding = onCreateViewBinding()

        checkGooglePlayServices()
        logScanSize()

        showQrCodeAutomatic()
        val context = context
        // A null context goes straight to the camera path; otherwise Bluetooth is requested first
        // only when it is not already active and authorised.
        if (context == null || context.hasBLEActivatedAndAuthorized()){
            requestCameraPermission()
        } else {
            requestBluetoothEnable()
        }

    }

    private fun requestBluetoothEnable() {
        ZoovLog.BLE.i("Asking user to enable Bluetooth [BaseScanFragment]"
        )
        val rxPermissions = RxPermissions(this)
        // From API 31 BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions, so they are
        // checked before the enable request is launched; older versions launch it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (EasyPermissions.hasPermissions(
                    requireContext(),
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
                )
            ) {
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(enableBtIntent, REQUEST_CODE_ENABLE_BLUETOOTH)
                // Camera permission is requested right after the enable intent is launched,
                // without waiting for its result; a refusal to enable is handled later in
                // onActivityResult.
                requestCameraPermission()
            } else {
                // requestEachCombined emits one combined result for both permissions; if they are
                // not all granted nothing further happens, so no camera request is made either.
                rxPermissions.requestEachCombined(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,

                )
                    .subscribe { permission ->
                        if (permission.granted) {
                            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            startActivityForResult(enableBtIntent, REQUEST_CODE_ENABLE_BLUETOOTH)
                            requestCameraPermission()
                        }
                    }
            }
        } else {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, REQUEST_CODE_ENABLE_BLUETOOTH)
            requestCameraPermission()
        }
    }

    private fun checkGooglePlayServices() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
        // Any status other than SUCCESS is only logged and shown in the system error dialog; the
        // rest of onViewCreated still runs.
        if (status != ConnectionResult.SUCCESS) {
            ZoovLog.QR_CODE.e("GOOGLE PLAY SERVICES UNAVAILABLE")
            val errorDialog =
                googleApiAvailability.getErrorDialog(
                    requireActivity(),
                    status,
                    REQUEST_CODE_HANDLE_GMS
                )
            // getErrorDialog can return null, hence the safe call.
            errorDialog?.show()
        }
    }

    /**
     * Only logs the usable screen size; the computed values are not stored or used elsewhere.
     */
    private fun logScanSize() {
        val deviceScreenWidth: Int
        val deviceScreenHeight: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ZoovLog.UI.i("Init QrCode scan with new API")
            val windowManager =
                requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val windowMetrics = windowManager.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets
            // On API 30 and above, navigation bar and display cutout insets are subtracted from
            // the window bounds; for example, bounds of 1080x2400 with no side insets, top 80 and
            // bottom 120 give 1080x2200.
            val insets = windowInsets.getInsets(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            )
            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom
            val bounds = windowMetrics.bounds
            val windowSize =
                Size(bounds.width() - insetsWidth, bounds.height() - insetsHeight)
            deviceScreenWidth = windowSize.width
            deviceScreenHeight = windowSize.height
        } else {
            if (requireActivity().isGesturalNavigationMode){
                ZoovLog.UI.i("Init QrCode scan with Gestural navigation")
                // Uses the decor view's current size, which is zero until that view has been laid
                // out.
                val screenSize = requireActivity().window.decorView
                deviceScreenWidth = screenSize.width
                deviceScreenHeight = screenSize.height
            }else{
                ZoovLog.UI.i("Init QrCode scan with Legacy navigation")
                val screenSize = Point()
                // Below API 30 the display size comes from the deprecated defaultDisplay API.
                requireActivity().windowManager.defaultDisplay.getSize(screenSize)
                deviceScreenWidth = screenSize.x
                deviceScreenHeight = screenSize.y
            }

        }
        ZoovLog.UI.i("QrCode scan size : $deviceScreenWidth on $deviceScreenHeight")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Leaves the scan screen when the user declines to enable Bluetooth; other request codes
        // and results are ignored here.
        if (requestCode == REQUEST_CODE_ENABLE_BLUETOOTH && resultCode != Activity.RESULT_OK) {
            findNavController().popBackStack()
        }
    }

    private fun requestCameraPermission() {
        val rxPermissions = RxPermissions(this)
        // When the permission is already held, scanning starts at once.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            startAutoScan()
        } else {
            rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { permission ->
                    when {
                        permission.granted -> startAutoScan()
                        // If the system says a rationale should be shown, the permission is asked
                        // for a second time; any other denial shows the settings dialog.
                        permission.shouldShowRequestPermissionRationale -> requestCameraPermissionWithRationale(
                            rxPermissions
                        )
                        else -> showCameraRationale()
                    }
                }
        }
    }

    /**
     * Second and last attempt: a further denial goes straight to the settings dialog without
     * checking the rationale flag.
     */
    private fun requestCameraPermissionWithRationale(rxPermissions: RxPermissions) {
        rxPermissions.requestEach(Manifest.permission.CAMERA)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { permission ->
                when {
                    permission.granted -> startAutoScan()
                    else -> showCameraRationale()
                }
            }
    }

    private fun showCameraRationale() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.error_message_rationale_camera_title)
            .setMessage(R.string.error_message_rationale_camera_instruction)
            .setPositiveButton(R.string.error_message_rationale_camera_cta) { _, _ -> openAppSettings() }
            .setOnCancelListener { showQrCodeManual() }
            .create()
            .show()
    }

    private fun openAppSettings() {
        // Pops this screen first, finishing the activity when there is nothing to pop, and then
        // opens this app's details page in system settings.
        if (findNavController().popBackStack().not()) {
            activity?.finish()
        }
        startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", activity?.packageName, null)
        })
    }

    private fun startAutoScan() {
        // Bound to the fragment's lifecycle and to the automatic layout's camera view; each call
        // replaces the previous detector.
        detector = QrCodeDetector(
            requireContext(),
            lifecycle,
            automaticBinding.cameraView,
            ""
        )
        val barcodeDetector = detector.barcodeDetector
        // A detector that is not operational is only logged; the URL callback is still registered.
        if (barcodeDetector.isOperational.not()) {
            ZoovLog.QR_CODE.e("BarcodeDetector not operational")
        }
        // Handling is posted to the UI thread because it touches views, toasts and the subclass
        // callback.
        detector.processor.onUrlDetected { url: String, _ ->
            activity?.runOnUiThread {
                // URLs that are not recognised only show a short toast.
                if (ParserUtils.isZoovQrCode(url)) {
                    val bikeId = ParserUtils.getBikeId(url)
                    ZoovLog.QR_CODE.i("QrCode detected on auto mode: $bikeId")
                    view?.performHapticFeedback(HapticFeedbackHelper.confirm)
                    onQrCodeDetected(bikeId)
                } else {
                    Toast.makeText(
                        context,
                        R.string.error_scan_wrong_code,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Returned to the processor at once, before the posted UI work has run, whatever the
            // URL was.
            true
        }
    }

    /**
     * Shows the automatic-scan layout; showQrCodeManual hides it again.
     */
    private fun showQrCodeAutomatic(view: View? = null) {
        with(automaticBinding) {
            root.visibility = View.VISIBLE
        }
    }

    private fun showQrCodeManual(view: View? = null) {
        with(automaticBinding) {
            root.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept; automaticBinding must not
        // be read after this.
        binding = null
    }

    protected fun toggleTorch() {
        // Throws if called before startAutoScan has initialised detector.
        detector.toggleTorch()
    }

    companion object {
        private const val REQUEST_CODE_HANDLE_GMS = 9001
        private const val REQUEST_CODE_ENABLE_BLUETOOTH = 103
    }
}
