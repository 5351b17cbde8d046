/*
 * Returns a Places client, initializing the Places SDK only if it is not yet initialized, with the
 * API key from remote config.
 */
package io.quabevan.zoov.utils

import android.content.Context

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient

import io.quabevan.zoov.utils.firebase.RemoteConfigHelper

object PlacesUtils {
    fun safelyCreateClient(context: Context): PlacesClient {
        val apiKey = RemoteConfigHelper.getGCPApiKey()
        // Once initialized, later calls keep the first key even if the remote value changes.
        if (!Places.isInitialized()) {
            Places.initialize(context, apiKey)
        }
        return Places.createClient(context)
    }
}
