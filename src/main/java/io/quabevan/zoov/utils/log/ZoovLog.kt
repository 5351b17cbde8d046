/*
 * Each getter returns Timber's tagged tree with a fixed bracketed label, so ZoovLog.UI.e(e, "No
 * activity") logs that message and exception under the tag [UI]. A two-part label begins with its
 * parent's label, so a text search for the parent also finds the child's messages.
 */
package io.quabevan.zoov.utils.log

import timber.log.Timber

/**
 * Groups log calls by feature. Each property calls Timber.tag, which applies only to the next log
 * call on that thread, so fetch a fresh tree for every message rather than keeping one in a field.
 */
object ZoovLog {
    val SUPPORT: Timber.Tree
        get() = Timber.tag("[SUPPORT]")

    val APP_NAV: Timber.Tree
        get() = Timber.tag("[NAV]")

    val API: Timber.Tree
        get() = Timber.tag("[API]")

    val APP_UPDATER: Timber.Tree
        get() = Timber.tag("[APP_UPDATER]")

    val B2PP: Timber.Tree
        get() = Timber.tag("[B2PP]")

    /**
     * Begins with the B2PP label, so a search for [B2PP] also returns OTA messages.
     */
    val B2PP_OTA: Timber.Tree
        get() = Timber.tag("[B2PP][OTA]")

    val BLE: Timber.Tree
        get() = Timber.tag("[BLE]")

    val BIKE_FILE: Timber.Tree
        get() = Timber.tag("[BIKE_FILE]")

    val BIKE_FILE_RAW_DATA: Timber.Tree
        get() = Timber.tag("[BIKE_FILE][RAW_DATA]")

    val DEEP_LINK: Timber.Tree
        get() = Timber.tag("[DEEP_LINK]")

    val HTTP: Timber.Tree
        get() = Timber.tag("[HTTP]")

    val MAP: Timber.Tree
        get() = Timber.tag("[MAP]")

    val NOTIFICATION: Timber.Tree
        get() = Timber.tag("[NOTIFICATION]")

    val PAYMENT: Timber.Tree
        get() = Timber.tag("[PAYMENT]")

    val QR_CODE: Timber.Tree
        get() = Timber.tag("[QR_CODE]")

    val LOG_FILE: Timber.Tree
        get() = Timber.tag("[LOG_FILE]")

    val RFID_PAIRING: Timber.Tree
        get() = Timber.tag("[RFID_PAIRING]")

    val LOCATION: Timber.Tree
        get() = Timber.tag("[LOCATION]")

    val ROUTE: Timber.Tree
        get() = Timber.tag("[ROUTE]")

    /**
     * Named SOCKET but labelled [HTTP][SOCKET], so a search for [HTTP] also finds socket messages.
     */
    val SOCKET: Timber.Tree
        get() = Timber.tag("[HTTP][SOCKET]")

    val TRIP: Timber.Tree
        get() = Timber.tag("[TRIP]")

    val UNSTACK: Timber.Tree
        get() = Timber.tag("[UNSTACK]")

    val TRIP_AUTO_REPORT: Timber.Tree
        get() = Timber.tag("[TRIP][AUTO_REPORT]")

    val UI_CLICK: Timber.Tree
        get() = Timber.tag("[UI][CLICK]")

    /**
     * [UI] also begins UI_CLICK's label, so a search for [UI] finds click logs as well.
     */
    val UI: Timber.Tree
        get() = Timber.tag("[UI]")
}
