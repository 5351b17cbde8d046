/*
 * Gives category-named Timber trees for logging; each getter calls Timber.tag again, which tags
 * only the next log call on that thread, so read it right before logging.
 */
package io.quabevan.zoovble.util.log

import kotlin.jvm.JvmStatic
import timber.log.Timber

object ZoovLog {
    val BLE: Timber.Tree
        get() = Timber.tag("[BLE]")

    val BIKE_FILE: Timber.Tree
        get() = Timber.tag("[BIKE_FILE]")

    val BLE_LIB: Timber.Tree
        get() = Timber.tag("[BLE][LIB]")

    val API: Timber.Tree
        get() = Timber.tag("[API]")

    val HTTP: Timber.Tree
        get() = Timber.tag("[HTTP]")

    val B2PP: Timber.Tree
        get() = Timber.tag("[B2PP]")

    val b2PP_OTA: Timber.Tree
        get() = Timber.tag("[B2PP][OTA]")

    val TRIP_AUTO_REPORT: Timber.Tree
        get() = Timber.tag("[TRIP][AUTO_REPORT]")

    val NOTIFICATION: Timber.Tree
        get() = Timber.tag("[NOTIFICATION]")

    @JvmStatic
    val BIKE_FILE_RAW_DATA: Timber.Tree
        get() = Timber.tag("[BIKE_FILE][RAW_DATA]")
}
