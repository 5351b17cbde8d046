package io.quabevan.zoov.app

import android.app.Application
import com.google.firebase.FirebaseApp
import com.mapbox.mapboxsdk.Mapbox
import com.stripe.android.PaymentConfiguration
import io.quabevan.zoov.R
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.firebase.model.ClusterUrl
import io.quabevan.zoov.utils.log.FileLoggingTree
import timber.log.Timber

/**
 * Sets up, before any screen opens, what the app's code reads at start: the log file, the vault
 * of the saved credentials, Firebase and its Remote Config defaults, the Mapbox token and the
 * Stripe publishable key of the chosen environment.
 */
class ZoovApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Planted first so that the later setup steps can log to the file.
        Timber.plant(FileLoggingTree(this))
        VaultManager.init(this)
        // Done by FirebaseInitProvider on a device; returns the default app when it exists.
        FirebaseApp.initializeApp(this)
        // Runs after initializeApp, as Remote Config needs the default Firebase app.
        RemoteConfigHelper.init()
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token))
        val testStripe = AppSettings.BaseUrl.getStripeEnv(this) == ClusterUrl.TokenStripeType.TEST
        // The key is chosen once per process; any environment other than TEST gets the live key.
        PaymentConfiguration.init(this, getString(if (testStripe) R.string.stripe_publishable_key_test else R.string.stripe_publishable_key_live))
    }
}
