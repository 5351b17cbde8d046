// Stand-in for the Google Places SDK's AutocompleteSessionToken
// (com.google.android.libraries.places.api.model): groups the queries of one search.
package com.google.android.libraries.places.api.model

import java.util.UUID

class AutocompleteSessionToken private constructor(private val id: String) {

    override fun toString() = "AutocompleteSessionToken($id)"

    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}
