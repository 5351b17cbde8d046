package io.quabevan.zoov.utils.log;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Groups log calls by feature. Each getter calls Timber.Forest.tag, which applies only to the next
 * log call on that thread, so fetch a fresh tree for every message rather than keeping one in a
 * field.
 */
public final class ZoovLog {
    @NotNull
    public static final ZoovLog INSTANCE = new ZoovLog();

    /**
     * Some getters are static and some are instance methods on INSTANCE; the choice changes how
     * Java callers reach them, so changing it breaks existing call sites.
     */
    @NotNull
    public static final Timber.Tree getSUPPORT() {
        return Timber.Forest.tag("[SUPPORT]");
    }

    @NotNull
    public final Timber.Tree getAPP_NAV() {
        return Timber.Forest.tag("[NAV]");
    }

    @NotNull
    public static final Timber.Tree getAPI() {
        return Timber.Forest.tag("[API]");
    }

    @NotNull
    public final Timber.Tree getAPP_UPDATER() {
        return Timber.Forest.tag("[APP_UPDATER]");
    }

    @NotNull
    public static final Timber.Tree getB2PP() {
        return Timber.Forest.tag("[B2PP]");
    }

    @NotNull
    public static final Timber.Tree getB2PP_OTA() {
        // Nested tags such as "[B2PP][OTA]" keep the parent prefix so that filtering on "[B2PP]"
        // also catches OTA lines.
        return Timber.Forest.tag("[B2PP][OTA]");
    }

    @NotNull
    public static final Timber.Tree getBLE() {
        return Timber.Forest.tag("[BLE]");
    }

    @NotNull
    public static final Timber.Tree getBIKE_FILE() {
        return Timber.Forest.tag("[BIKE_FILE]");
    }

    @NotNull
    public static final Timber.Tree getBIKE_FILE_RAW_DATA() {
        return Timber.Forest.tag("[BIKE_FILE][RAW_DATA]");
    }

    @NotNull
    public final Timber.Tree getDEEP_LINK() {
        return Timber.Forest.tag("[DEEP_LINK]");
    }

    @NotNull
    public static final Timber.Tree getHTTP() {
        return Timber.Forest.tag("[HTTP]");
    }

    @NotNull
    public final Timber.Tree getMAP() {
        return Timber.Forest.tag("[MAP]");
    }

    @NotNull
    public final Timber.Tree getNOTIFICATION() {
        return Timber.Forest.tag("[NOTIFICATION]");
    }

    @NotNull
    public final Timber.Tree getPAYMENT() {
        return Timber.Forest.tag("[PAYMENT]");
    }

    @NotNull
    public final Timber.Tree getQR_CODE() {
        return Timber.Forest.tag("[QR_CODE]");
    }

    @NotNull
    public final Timber.Tree getLOG_FILE() {
        return Timber.Forest.tag("[LOG_FILE]");
    }

    @NotNull
    public final Timber.Tree getRFID_PAIRING() {
        return Timber.Forest.tag("[RFID_PAIRING]");
    }

    @NotNull
    public final Timber.Tree getLOCATION() {
        return Timber.Forest.tag("[LOCATION]");
    }

    @NotNull
    public final Timber.Tree getROUTE() {
        return Timber.Forest.tag("[ROUTE]");
    }

    @NotNull
    public final Timber.Tree getSOCKET() {
        // Socket logs carry the "[HTTP]" prefix, so they also show up under HTTP filtering.
        return Timber.Forest.tag("[HTTP][SOCKET]");
    }

    @NotNull
    public final Timber.Tree getTRIP() {
        return Timber.Forest.tag("[TRIP]");
    }

    @NotNull
    public final Timber.Tree getUNSTACK() {
        return Timber.Forest.tag("[UNSTACK]");
    }

    @NotNull
    public final Timber.Tree getTRIP_AUTO_REPORT() {
        return Timber.Forest.tag("[TRIP][AUTO_REPORT]");
    }

    @NotNull
    public final Timber.Tree getUI_CLICK() {
        return Timber.Forest.tag("[UI][CLICK]");
    }

    @NotNull
    public final Timber.Tree getUI() {
        return Timber.Forest.tag("[UI]");
    }
}
