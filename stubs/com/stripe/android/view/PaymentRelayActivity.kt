// Part of the stand-in for the Stripe Android SDK (com.stripe.android.view): stands for the
// authentication step of a confirmation; hands the confirmation's answer back as its result at
// once. Declared in the manifest.
package com.stripe.android.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class PaymentRelayActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, Intent().putExtras(intent))
        finish()
    }
}
