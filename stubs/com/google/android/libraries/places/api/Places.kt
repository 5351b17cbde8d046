// Stand-in for the Google Places SDK (com.google.android.libraries.places.api): no Places server
// here; its clients answer autocomplete and place details from the small place index places.json
// shipped beside this file.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {

    @Volatile
    private var apiKey: String? = null

    /**
     * The context is ignored and the key is only kept, never sent.
     */
    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    /**
     * Throws IllegalStateException before [initialize].
     */
    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first" }
        return PlaceIndex.client
    }
}
