// Stand-in for the Google Places SDK's model (com.google.android.libraries.places.api.model): a
// place, holding only the fields asked for.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(val id: String?, val name: String?, val latLng: LatLng?) {

    /**
     * Only three fields here; the SDK's Field has many more.
     */
    enum class Field { ID, NAME, LAT_LNG }
}
