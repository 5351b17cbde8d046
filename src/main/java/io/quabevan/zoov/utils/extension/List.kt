/*
 * Calls the action on each pair of neighbouring points: for [A, B, C] it gets (A, B) then (B, C).
 * Lists of size 0 or 1 give no call.
 */
package io.quabevan.zoov.utils.extension

import com.google.android.gms.maps.model.LatLng

inline fun List<LatLng>.forEachSegment(action: (LatLng, LatLng) -> Unit) {
    val lastIndex = size - 1
    for (index in 0 until lastIndex) {
        val firstIndex = index + 1

        action(this[index], this[firstIndex])
    }
}
