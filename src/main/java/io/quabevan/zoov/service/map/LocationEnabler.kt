package io.quabevan.zoov.service.map

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.tbruyelle.rxpermissions2.RxPermissions

import io.quabevan.zoov.R
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.viewmodel.MainViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Helper used to check location permission and open settings to force-enable location
 *
 * @property activity the activity where we need to force enable permission for location
 * @property viewModel the [MainViewModel] used to take charge of location listening
 */
class LocationEnabler(
        val activity: MainActivity,
        val viewModel: MainViewModel
) {
    /**
     * When true, checks never prompt the user. A missing permission or failed settings check is
     * only logged.
     */
    var softMode = false
    /**
     * Passed on to the listener, so that the last known location is posted before live updates
     * arrive.
     */
    var initWithLastLocation = true

    /**
     * Verify and init location listener after asking permission and enabling location
     */
    fun verifyAndAskPermission() {
        if(softMode) ZoovLog.LOCATION.i("Check and try to start location updates without asking permission")
        else ZoovLog.LOCATION.i("Check and request location permission")

        // Only fine location is checked here, while the request below asks for both coarse and
        // fine.
        val isLocationGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if(isLocationGranted) {
            ZoovLog.LOCATION.i("Location permission granted")
            // Once permission is granted, location must still be switched on in system settings
            // before listening starts.
            checkLocationSettings()
        }else if(!softMode){
            ZoovLog.LOCATION.i("Request location permission")
            requestLocationPermission()
        }
    }

    /**
     * Start service listening for new location update
     */
    fun startLocationListener() {
        ZoovLog.LOCATION.i("Permission verified: start location listener")
        // A SecurityException can still happen if the permission is revoked between the check and
        // the call, so it is logged instead of crashing.
        try {
            viewModel.initLocationListener(initWithLastLocation)
        } catch (exception: SecurityException) {
            ZoovLog.LOCATION.e(exception)
        }
    }

    /**
     * Show rationale dialog to force open app settings and give location permission
     */
    fun showLocationRationale() {
        // The dialog cannot be dismissed, and its only button leaves the activity. The user must
        // grant the permission in system settings and come back.
        AlertDialog
                .Builder(activity)
                .setTitle(R.string.error_message_rationale_location_title)
                .setMessage(R.string.error_message_rationale_location_body)
                .setCancelable(false)
                .setPositiveButton(R.string.error_message_rationale_location_cta_positive) { _, _ ->
                    ZoovLog.LOCATION.i("Open app system settings to allow location permission")
                    openAppSettings()
                    // The activity is finished so that, on return, the permission check runs again
                    // from a fresh start.
                    activity.finish()
                }
                .create()
                .apply {
                    show()
                    // The window background is set after show(), when the window is ready.
                    window?.setBackgroundDrawableResource(R.drawable.bg_round_purple_r10)
                }
    }

    /**
     * Handle location settings checking failure
     * @param exception the exception returned by the location settings check task
     */
    fun handleSettingsFailure(exception: Exception) {
        ZoovLog.LOCATION.e(exception, "Unable to check location status on settings")
        // Soft mode never shows dialogs or errors, and only logs the failure.
        if(softMode) return
        if (exception is ApiException) {
            if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                ZoovLog.LOCATION.i("Location settings are not satisfied. But could be fixed by showing the user a dialog")
                // Location settings are not satisfied, but this can be fixed by showing the user a dialog.
                try {
                    // Cast to a resolvable exception.
                    val resolvable = exception as ResolvableApiException
                    // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                    activity.showErrorMessage(activity.getString(R.string.error_no_gps))
                    // The result comes back through the activity's onActivityResult with request
                    // code 105. It is expected to call onActivityResult() here, which starts the
                    // listener.
                    resolvable.startResolutionForResult(activity, 105)
                } catch (exception2: IntentSender.SendIntentException) {
                    ZoovLog.LOCATION.e(exception2)
                } catch (exception2: ClassCastException) {
                    ZoovLog.LOCATION.e(exception2)
                }
            }
            else {
                ZoovLog.LOCATION.e(exception)

                activity.showErrorMessage(activity.getString(R.string.error_no_gps))
            }
        }
        else {
            ZoovLog.LOCATION.e(exception)
            activity.showErrorMessage(activity.getString(R.string.error_no_gps))
        }
    }

    /**
     * Handle location settings checking result
     * @param task the task returning location settings check result
     */
    fun handleSettingsResult(task: Task<LocationSettingsResponse>) {
        val exception = task.exception
        if(exception!=null){
            handleSettingsFailure(exception)
        }else {
            try {
                // Reading the result can throw ApiException, which is handled the same way as a
                // task exception.
                val states = task.result?.locationSettingsStates
                ZoovLog.LOCATION.i("All location settings are satisfied, all good: ${states?.isLocationUsable}")
                startLocationListener()
            } catch (exception: ApiException) {
                handleSettingsFailure(exception)
            }
        }
    }

    /**
     * Check location settings on phone to be sure that GPS is enabled
     */
    fun checkLocationSettings() {
        val locationManager =  activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Before Android P, an enabled GPS provider is enough. From P on, and whenever GPS is off,
        // the Play services settings check is used, because it can offer to switch location on.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            ZoovLog.LOCATION.i("Location with GNSS enabled on phone settings (SDK < P)")
            startLocationListener()
        }
        else {
            ZoovLog.LOCATION.i("Check if GPS is enabled on phone settings, and try to enable it otherwise")
            val locationRequest = LocationRequest()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val client = LocationServices.getSettingsClient(activity)
            val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
            // The listener is called on the main thread, so the dialog and UI calls in the
            // handlers are safe to make.
            task.addOnCompleteListener { handleSettingsResult(it) }
        }
    }

    /**
     * Open application details settings so the user can allow location permission
     */
    fun openAppSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI opens the app's own details page, where its permissions are managed.
            val uri = Uri.fromParts("package", activity.packageName, null)
            data = uri
        }
        activity.startActivity(intent)
    }

    /**
     * Called back by the activity after the location settings resolution, to start the location listener
     */
    fun onActivityResult() {
        ZoovLog.LOCATION.i("Location settings callback")
        startLocationListener()
    }

    /**
     * Request location permission with composite dialog
     */
    fun requestLocationPermission() {
        val rxPermissions = RxPermissions(activity)
        // requestEachCombined emits one merged result. It counts as granted only when both
        // permissions are granted.
        rxPermissions.requestEachCombined(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { permission ->
                    when {
                        permission.granted -> {
                            ZoovLog.LOCATION.i("Location permission granted")

                            // A grant here leads into the same settings check as an already
                            // granted permission.
                            checkLocationSettings()}
                        else -> rxPermissions
                                .shouldShowRequestPermissionRationale(activity,
                                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { result ->
                                    if (result) {
                                        ZoovLog.LOCATION.i("Location permission declined - ask again")

                                        activity.showErrorMessage(activity.getString(R.string.error_no_gps))
                                        requestLocationPermission()
                                    } else {
                                        ZoovLog.LOCATION.i("Location permission declined - unable to ask again")
                                        // Once the prompt cannot be shown again, only the system
                                        // app settings can grant the permission.
                                        showLocationRationale()
                                    }
                                        }
                    }
                }
    }
}
