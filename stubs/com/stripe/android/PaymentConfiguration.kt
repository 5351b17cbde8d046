// Stand-in for the Stripe Android SDK's PaymentConfiguration (com.stripe.android): the publishable
// key, kept in the app's preferences.
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor(val publishableKey: String) {

    companion object {
        private const val PREFS = "PaymentConfiguration"
        private const val KEY = "publishableKey"

        @Volatile
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, publishableKey).apply()
        }

        /**
         * Throws IllegalStateException when init was never called.
         */
        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration = instance
            ?: context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
                ?.let { PaymentConfiguration(it).also { loaded -> instance = loaded } }
            ?: throw IllegalStateException("PaymentConfiguration was not initialized: call PaymentConfiguration.init()")
    }
}
