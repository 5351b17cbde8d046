/*
 * Takes one bike out of a stack over Bluetooth LE. On a fresh start it drops any earlier BLE link,
 * connects to the bike id from the intent, unlocks the bike and fades in instructions. When the
 * user taps Next it checks that the bike is no longer stacked, locks it again, reports the pull to
 * the backend and shows the final OK step. If Bluetooth is off or not authorized, it asks for
 * permissions and shows the system enable dialog; that dialog's result (request code 103) calls
 * connectBle again. A receiver watches the adapter state while connected, and companion helpers
 * show a confirmation dialog and build the launch intent.
 */
package io.quabevan.zoov.view.unstack

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.zoov.R
import io.quabevan.zoov.api.bike.BikeRepository
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.extension.dip
import io.quabevan.zoov.utils.extension.hasBLEActivatedAndAuthorized
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.utils.ui.MessageUtils
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.BikeError
import io.quabevan.zoovble.model.BikeErrorCode
import io.reactivex.rxkotlin.subscribeBy
import pub.devrel.easypermissions.EasyPermissions

class UnstackActivity : AppCompatActivity() {

    /**
     * Takes the value of the ARG_BIKE_ID extra; it stays 0 when the extra is missing, and that 0
     * is passed on unchanged to ZoovBLE and BikeRepository.
     */
    private var bikeId: Int = 0
    /**
     * Set only by registerBluetoothStateReceiver and cleared only when unregistering succeeds, so
     * it can still hold a receiver after a failed unregister.
     */
    private var bluetoothStateReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unstack)

        bikeId = intent.getIntExtra(ARG_BIKE_ID, 0)
        ZoovLog.UNSTACK.i("Initialize unstack (not in trip) process for bike: $bikeId")

        // Stop any remaining BLE connections.
        disconnectBike()

        // Only a fresh start begins the BLE flow and wires the buttons; a restore after the
        // process was killed does not resume the flow and sends the user home instead.
        if (savedInstanceState == null) {
            connectBle(bikeId)

            setupButtonListeners()
        } else {
            // Activity is re-opened (after being killed)
            startHomeActivity()
        }
    }

    // --------------------------------------------------------------------------------------------
    // Bluetooth Connection management
    // --------------------------------------------------------------------------------------------

    private fun connectBle(bikeId: Int) {
        ZoovLog.UNSTACK.i("Starting BLE Service")
        // The state receiver is registered only on this branch, so it is active only while a
        // connection attempt or connection is in progress.
        if (hasBLEActivatedAndAuthorized()) {
            registerBluetoothStateReceiver()

            // Throws if the session has no access token, before any BLE call is made.
            val token: String = Session.accessToken!!
            // ZoovBLE is a shared singleton, so url and token must be set before connect. Success
            // continues with unlockBike, and failure ends the activity as cancelled.
            val ble = ZoovBLE
            ble.url = AppSettings.BaseUrl.getComputedBaseUrl(this)
            ble.token = token
            ble.connect(bikeId,
                    { unlockBike() },
                    { e -> finishAbort(e) }
            )
        } else {
            requestBluetoothEnable()
        }
    }

    private fun disconnectBike() {
        ZoovLog.UNSTACK.i("Disconnect bike")
        ZoovBLE.disconnect()
    }

    private fun requestBluetoothEnable() {
        ZoovLog.BLE.i("Asking user to enable Bluetooth [UnstackActivity]")
        // The receiver is unregistered before prompting, so adapter changes while the prompt is
        // open cannot call this method again; if no receiver is registered, the resulting
        // IllegalArgumentException is caught and logged.
        MessageUtils.showErrorMessage(this, getString(R.string.error_bluetooth_user))
        unregisterBluetoothStateReceiver()

        val rxPermissions = RxPermissions(this)
        // On API 31 and above the two runtime permissions must be granted before the enable
        // intent. The combined request emits one Permission; only a grant leads on to the enable
        // dialog, and a denial leaves the screen waiting with no connection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (EasyPermissions.hasPermissions(
                            this,
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_SCAN
                    )
            ) {
                // Request code 103 is the only code onActivityResult handles, and it reconnects or
                // asks again.
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 103)
            } else {
                rxPermissions
                        .requestEachCombined(
                                Manifest.permission.BLUETOOTH_CONNECT,
                                Manifest.permission.BLUETOOTH_SCAN
                        )
                        .subscribe { permission ->
                            onBluetoothPermissionResult(this, permission)
                        }
            }
        } else {
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 103)
        }
    }

    private fun registerBluetoothStateReceiver() {
        // Both checks below can fire for the same broadcast. Turning off disconnects the bike, and
        // an adapter that is no longer usable unregisters this receiver and asks again to enable
        // Bluetooth.
        bluetoothStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                // Listen for user's action.
                if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    // Reads the adapter's current state rather than the state extra carried by the
                    // broadcast intent.
                    if (BluetoothAdapter.getDefaultAdapter().state == BluetoothAdapter.STATE_TURNING_OFF) {
                        ZoovLog.UNSTACK.i("BLE State: turning off")
                        MessageUtils.showErrorMessage(
                                this@UnstackActivity,
                                getString(R.string.error_bluetooth_user)
                        )

                        disconnectBike()
                    }

                    // After a new enable request succeeds, connectBle registers a fresh receiver,
                    // so only one is active at a time.
                    if (!this@UnstackActivity.hasBLEActivatedAndAuthorized()) {
                        ZoovLog.UNSTACK.i("BLE State: turned off")
                        unregisterBluetoothStateReceiver()
                        requestBluetoothEnable()
                    }
                }
            }

        }
        registerReceiver(
                bluetoothStateReceiver,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    private fun unregisterBluetoothStateReceiver() {
        try {
            unregisterReceiver(bluetoothStateReceiver)
            bluetoothStateReceiver = null
        } catch (e: IllegalArgumentException) {
            ZoovLog.UNSTACK.e(e)
        }

    }

    // --------------------------------------------------------------------------------------------
    // Unstack steps
    // --------------------------------------------------------------------------------------------

    private fun unlockBike() {
        ZoovLog.UNSTACK.i("Unlock bike with timeout")
        // Success fades in the instructions and the Next button. Failure ends the activity as
        // cancelled without trying to unlock again.
        ZoovBLE.unlockBike(60, {
            ZoovLog.UNSTACK.i("Bike unlocked")
            showUnlockInstructions()
        }, { e -> finishAbort(e) })
    }

    /**
     * Next stays hidden until an error path shows it again. On the success path it remains hidden
     * while the lock and the backend pull run.
     */
    private fun checkBikeStacked() {
        // Hide button during check.
        findViewById<MaterialButton>(R.id.unstackNextButton).visibility = View.GONE

        ZoovBLE.bikeIsStacked(
                { stacked ->
                    if (!stacked) {
                        lockBike()
                    } else {
                        showErrorAndShowNextButton(getString(R.string.unstack_bike_error_still_stacked))
                    }
                }, { e -> finishAbort(e) }
        )
    }

    /**
     * Only BIKE_TOO_FAST_TO_LOCK keeps the connection open and lets the user retry from Next. Any
     * other lock failure is handled like a success: it disconnects and reports the pull.
     */
    private fun lockBike() {
        ZoovBLE.lockBike(
                {
                    disconnectBike()
                    pullBikeFromStack()
                }, {
            if ((it is BikeError) && it.code == BikeErrorCode.BIKE_TOO_FAST_TO_LOCK) {
                showErrorAndShowNextButton(getString(R.string.unstack_bike_error_too_fast_to_lock))
            } else {
                disconnectBike()
                pullBikeFromStack()
            }
        }
        )
    }

    private fun pullBikeFromStack() {
        ZoovLog.UNSTACK.i("Pull bike on backend services")
        // Both outcomes lead to the finish step, so a failed backend call is never shown to the
        // user and never blocks completion.
        BikeRepository.pullFromStack(bikeId)
                .subscribeBy({
                    // show finish steps even if fails
                    showFinishInstructions()
                }, {
                    showFinishInstructions()
                })

    }

    // --------------------------------------------------------------------------------------------
    // Helpers
    // --------------------------------------------------------------------------------------------

    private fun setupButtonListeners() {
        // Next starts the stack check, and OK ends the activity with RESULT_OK.
        findViewById<MaterialButton>(R.id.unstackNextButton)
                .setOnClickListener { checkBikeStacked() }

        findViewById<MaterialButton>(R.id.unstackOkButton)
                .setOnClickListener { finishSuccess() }
    }

    private fun showErrorAndShowNextButton(messageError: String) {
        MessageUtils.showErrorMessage(this, messageError)

        // show button to allow user to try again
        findViewById<MaterialButton>(R.id.unstackNextButton).visibility = View.VISIBLE
    }

    private fun showFinishInstructions() {
        ZoovLog.UNSTACK.i("Show finish instruction")
        val animatorSet = AnimatorSet()

        // Views are set fully transparent before being made visible, so they fade in over 300 ms
        // instead of flashing at full opacity.
        findViewById<TextView>(R.id.unstackInstruction3).alpha = 0f
        findViewById<MaterialButton>(R.id.unstackOkButton).alpha = 0f
        findViewById<TextView>(R.id.unstackInstruction3).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.unstackOkButton).visibility = View.VISIBLE

        animatorSet.playTogether(
                ObjectAnimator.ofFloat(findViewById<TextView>(R.id.unstackInstruction3),
                        "alpha",
                        1f),

                ObjectAnimator.ofFloat(findViewById<MaterialButton>(R.id.unstackOkButton),
                        "alpha",
                        1f))

        animatorSet.duration = 300
        animatorSet.start()
    }

    private fun showUnlockInstructions() {
        val animatorSet = AnimatorSet()

        findViewById<TextView>(R.id.unstackInstruction1).alpha = 0f
        findViewById<TextView>(R.id.unstackInstruction2).alpha = 0f
        findViewById<MaterialButton>(R.id.unstackNextButton).alpha = 0f
        findViewById<TextView>(R.id.unstackInstruction1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.unstackInstruction2).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.unstackNextButton).visibility = View.VISIBLE

        animatorSet.playTogether(
                ObjectAnimator.ofFloat(findViewById<TextView>(R.id.unstackInstruction1),
                        "alpha",
                        1f),
                ObjectAnimator.ofFloat(findViewById<TextView>(R.id.unstackInstruction2),
                        "alpha",
                        1f),
                ObjectAnimator.ofFloat(findViewById<MaterialButton>(R.id.unstackNextButton),
                        "alpha",
                        1f)
        )

        animatorSet.duration = 300
        animatorSet.start()
        // The animation is hidden at once while the instructions are still fading in.
        findViewById<View>(R.id.unstackLottie).visibility = View.GONE
    }

    private fun finishSuccess() {
        ZoovLog.UNSTACK.i("Finish success")
        // An empty Intent is set as the result data alongside RESULT_OK.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    private fun finishAbort(e: Throwable) {
        ZoovLog.UNSTACK.e(e, "Finish abort")
        // Every abort path comes through here with the cause logged, and it ends with
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    // --------------------------------------------------------------------------------------------
    // Systems overrides
    // --------------------------------------------------------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK calls requestBluetoothEnable again, which shows the
        // error again and asks once more. The user can only leave this loop by accepting or by
        // leaving the screen.
        when (requestCode) {
            103 -> {
                if (resultCode == RESULT_OK) {
                    connectBle(bikeId)
                } else {
                    requestBluetoothEnable()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the link on the shared ZoovBLE object so it does not stay connected after this
        // screen is gone.
        disconnectBike()
    }

    override fun onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so the back key cannot
        // cancel the flow or deliver a result.
        moveTaskToBack(true)
    }

    companion object {
        const val ARG_BIKE_ID = "bike_id"

        /**
         * A titleRes of 0 skips the title. The positive button launches this activity, and the
         * neutral button only shows a thanks message when showSuccess is true.
         */
        fun startWithVerification(activity: MainActivity, bikeId: Int, showSuccess : Boolean, @StringRes titleRes: Int = R.string.dialog_out_of_order_title, @StringRes bodyRes: Int = R.string.dialog_out_of_order_body, @StringRes positiveRes: Int = R.string.dialog_out_of_order_cta_positive, @StringRes neutralRes: Int = android.R.string.cancel) {
            val builder = AlertDialog.Builder(activity, R.style.AppTheme_DialogStyle)
            if (titleRes != 0) {
                builder.setTitle(titleRes)
            }
            builder.setMessage(bodyRes)
            builder.setPositiveButton(positiveRes) { _, _ -> startFromDialog(builder, bikeId) }
            builder.setNeutralButton(neutralRes) { _, _ -> showThanksMessage(showSuccess, activity) }
            val dialog = builder.create()
            // ColorDrawable(0) is fully transparent, so only the dialog style's content background
            // is visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.show()
            // The button views exist only after show(). In an AlertDialog, android.R.id.button3 is
            // the neutral button and button1 is the positive one, so the neutral button gets the
            // danger colour and the positive button gets the green one.
            val positive = dialog.findViewById<Button>(android.R.id.button3)
            if (positive != null) {
                positive.setBackgroundColor(ContextCompat.getColor(positive.context, R.color.danger))
                positive.setTextColor(ContextCompat.getColor(positive.context, R.color.white))
                // The cast expects the buttons to sit in a LinearLayout button bar. An equal
                // weight of 1 makes the two buttons share the bar's width, with 8 dp margins on
                // each side.
                val params = positive.layoutParams as LinearLayout.LayoutParams
                params.marginStart = positive.context.dip(8)
                params.marginEnd = positive.context.dip(8)
                params.weight = 1.0f
                positive.layoutParams = params
                positive.requestLayout()
            }
            val negative = dialog.findViewById<Button>(android.R.id.button1)
            if (negative != null) {
                negative.setBackgroundColor(ContextCompat.getColor(negative.context, R.color.colorPrimaryGreen))
                negative.setTextColor(ContextCompat.getColor(negative.context, R.color.white))
                val params = negative.layoutParams as LinearLayout.LayoutParams
                params.marginStart = negative.context.dip(8)
                params.marginEnd = negative.context.dip(8)
                params.weight = 1.0f
                negative.layoutParams = params
                negative.requestLayout()
                negative.parent.requestLayout()
            }
            val titleView = dialog.findViewById<TextView>(R.id.alertTitle)
            if (titleView != null) {
                titleView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            val messageView = dialog.findViewById<TextView>(android.R.id.message)
            if (messageView != null) {
                // Copies the title's typeface and depends on the title view being found whenever
                // the message view is.
                messageView.typeface = titleView!!.typeface
                messageView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        }

        fun start(context: Context, bikeId: Int) {
            val intent = Intent(context, UnstackActivity::class.java)
            intent.putExtra(ARG_BIKE_ID, bikeId)
            context.startActivity(intent)
        }

        private fun showThanksMessage(showSuccess: Boolean, activity: MainActivity) {
            if (showSuccess)
                activity.showSuccessMessage("Merci")
        }

        private fun startFromDialog(builder: AlertDialog.Builder, bikeId: Int) {
            // Starts the activity from the builder's themed context rather than from the
            // MainActivity instance.
            start(builder.context, bikeId)
        }

        /**
         * Permissions that are not granted are ignored, so nothing else happens after a denial.
         */
        @JvmStatic
        private fun onBluetoothPermissionResult(activity: UnstackActivity, permission: Permission) {
            if (permission.granted) {
                activity.startActivityForResult(
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                        103
                )
            }
        }
    }

    private fun startHomeActivity() {
        // Opens MainActivity and finishes here; no result is set and no connection is opened.
        ZoovLog.UNSTACK.i("Start Home activity")
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
