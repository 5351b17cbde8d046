/*
 * Holds app-wide constants such as header names, intent actions, argument and shared-preference
 * keys, report tags, timeouts and date patterns, plus a little shared state. A static initializer
 * sets buildTypeTAG once at class load from BuildConfig.RELEASE_TYPE. A shared AtomicInteger hands
 * out notification ids. The instance getters only return static fields, so any caller reaching
 * them through INSTANCE sees the same values.
 */
package io.quabevan.zoov.utils;

import io.quabevan.zoov.BuildConfig;
import io.quabevan.zoov.app.BuildType;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public final class ConstantUtils {
    @NotNull
    public static final ConstantUtils INSTANCE = new ConstantUtils();
    @NotNull
    public static final String EXTENSION_ZRD = ".zrd";
    @NotNull
    public static final String TAG_PROOF = "subscription_proof";
    @NotNull
    public static final String AUTHORIZATION = "Authorization";
    @NotNull
    public static final String PUT = "PUT";
    @NotNull
    public static final String APPLICATION_OCTET_STREAM = "application/octet-stream";
    @NotNull
    public static final String FRENCH_DATE_FORMAT = "dd/MM/yyyy";
    /**
     * The optional digit pair before the last two lets both a two-digit and a four-digit year
     * match, so "05/03/21" and "05/03/2021" both pass.
     */
    @NotNull
    public static final String FRENCH_DATE_FORMAT_REGEX = "^([0-2][0-9]||3[0-1])/(0[0-9]||1[0-2])/([0-9][0-9])?[0-9][0-9]$";
    @NotNull
    public static final String HEADER_KEY_USER_AGENT = "User-Agent";
    @NotNull
    public static final String HEADER_KEY_ACCEPT_LANGUAGE = "Accept-Language";
    @NotNull
    public static final String HEADER_KEY_CONTENT_TYPE = "Content-Type";
    @NotNull
    public static final String HEADER_VALUE_APPLICATION_JSON = "application/json";
    @NotNull
    public static final String HEADER_CLIENT_ID = "X-Zoov-ClientId";
    @NotNull
    public static final String ACTION_SHORTCUT_HOME = "io.quabevan.cyclokiosk.SHORTCUT_HOME";
    @NotNull
    public static final String ACTION_SHORTCUT_WORK = "io.quabevan.cyclokiosk.SHORTCUT_WORK";
    @NotNull
    public static final String ZOOV_QR_CODE_BIKE_ARGUMENT = "bike_id=";
    /**
     * Requires the bike_id= prefix followed by one or more digits, so "bike_id=42" matches but a
     * bare "42" or "bike_id=" alone does not.
     */
    @NotNull
    public static final String ZOOV_QR_CODE_REGEX = "bike_id=[0-9]+";
    public static final int SNACKBAR_ERROR_DURATION = 10000;
    @NotNull
    public static final String KEY_SAVE_INSTANCE_STATE = "save_instance_state";
    @NotNull
    public static final String ARG_BIKE_DATA = "bike_data";
    @NotNull
    public static final String ARG_BIKE_ID = "bike_id";
    @NotNull
    public static final String ARG_LOCATION = "location";
    @NotNull
    public static final String ARG_TRIP_ID = "trip_id";
    @NotNull
    public static final String ARG_USER = "user";
    @NotNull
    public static final String ARG_USER_HAS_ZOOV_TEAM_ROLE = "zoov_team_role";
    public static final int MAP_PRECISION_5 = 5;
    /**
     * Together with the MAX value below, this forms a 10 to 60 range, and the MIN must stay below
     * the MAX for the range to be non-empty.
     */
    public static final int TRIP_REMAINING_DISTANCE_TUTORIAL_THRESHOLD_M_MIN = 10;
    public static final int TRIP_REMAINING_DISTANCE_TUTORIAL_THRESHOLD_M_MAX = 60;
    public static final int AUTH_RESEND_CODE_DELAY = 30;
    public static final long LOCATION_UPDATE_DELAY_MS = 10000L;
    public static final long MAP_CONTENT_UPDATE_DELAY_MS = 30000L;
    @NotNull
    public static final String buildTypeTAG;
    public static final long BLE_TIMEOUT_SCAN = 15L;
    public static final long BLE_TIMEOUT_ENABLE_AND_SCAN = 30L;
    public static final long BLE_TIMEOUT_START_SERVICE = 22L;
    public static final long B2PP_OPEN_UPDATE_CHANNEL_DELAY_MS = 60000L;
    /**
     * This is the shorter of the two update-channel delays, 5000 against the 60000 above.
     */
    public static final long B2PP_OPEN_UPDATE_CHANNEL_DELAY_MS_ZOOV_TEAM = 5000L;
    public static final long B2PP_MAX_VALIDITY_DURATION = 30000L;
    /**
     * The name carries no unit, and the value is a million times the 30000 of
     * B2PP_MAX_VALIDITY_DURATION. Compare it only with time values in the unit its callers use,
     * and the same holds for LOG_PARTIAL_DURATION.
     */
    public static final long LOCATION_MAX_VALIDITY_DURATION = 30000000000L;
    public static final long LOG_PARTIAL_DELAY_RETRY = 10000L;
    public static final long LOG_PARTIAL_DURATION = 60000000000L;
    public static final int OTA_DESIRED_ACK_FREQUENCY = 16;
    public static final int B2PP_UNLOCK_TIMEOUT = 60;
    public static final int B2PP_UNLOCK_NO_TIMEOUT = 0;
    public static final int BATTERY_NOTIFICATION_LOW = 5;
    public static final int BATTERY_NOTIFICATION_CRITICAL = 0;
    @NotNull
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    @NotNull
    public static final String DATE_FORMAT_MS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final int LENGTH_BIKE_ID_MIN = 2;
    @NotNull
    public static final String SHARED_PREF_IN_TRIP_FILE = "trip_notification";
    @NotNull
    public static final String SHARED_PREF_IN_TRIP_KEY_NOTIFICATION_SOC_20 = "notification_soc20";
    @NotNull
    public static final String SHARED_PREF_IN_TRIP_KEY_NOTIFICATION_SOC_25 = "notification_soc25";
    @NotNull
    public static final String SHARED_PREF_IN_TRIP_KEY_END_STACK_TUTO = "in-app_end_stack_tutorial";
    /**
     * Holds three version components, {1, 11, 2}. The getter returns this same array object, so
     * writing into its result changes the value for every later caller.
     */
    @NotNull
    public static final int[] firmwareVersionNeedsTripMessage = new int[]{1, 11, 2};
    @NotNull
    public static final String REPORT_TAG_PROD = "zoov_prod";
    @NotNull
    public static final String REPORT_TAG_BETA = "zoov_beta";
    @NotNull
    public static final String REPORT_TAG_ALPHA = "zoov_alpha";
    @NotNull
    public static final String REPORT_TAG_DEBUG = "zoov_debug";
    @NotNull
    public static final String REPORT_TAG_CRITICAL = "critical";
    @NotNull
    public static final String REPORT_TAG_OTHER = "other";
    @NotNull
    public static final String REPORT_TAG_ANDROID = "android-app";
    @NotNull
    public static final String REPORT_TAG_WHEEL = "wheel";
    @NotNull
    public static final String REPORT_TAG_RING = "ring";
    @NotNull
    public static final String REPORT_TAG_BASKET = "basket";
    @NotNull
    public static final String REPORT_TAG_LIGHT = "light";
    @NotNull
    public static final String REPORT_TAG_FRAME = "frame";
    @NotNull
    public static final String REPORT_TAG_CHAIN = "chain";
    @NotNull
    public static final String REPORT_TAG_BRAKE = "brake";
    @NotNull
    public static final String REPORT_TAG_MUDGUARD = "mudguard";
    @NotNull
    public static final String REPORT_TAG_CRANKSET = "crankset";
    @NotNull
    public static final String REPORT_TAG_SADDLE = "saddle";
    @NotNull
    public static final String REPORT_TAG_HANDLEBAR = "handlebar";
    @NotNull
    public static final String REPORT_TAG_KICKSTAND = "kickstand";
    @NotNull
    public static final String REPORT_TAG_SMARTPHONE_HOLDER = "smartphone_holder";
    @NotNull
    public static final String REPORT_TAG_PRIVATE_PROPERTY = "private_property";
    @NotNull
    public static final String REPORT_TAG_CONNECTION = "connection";
    @NotNull
    public static final String REPORT_TAG_PRIVATE_LOCK = "private_lock";
    @NotNull
    public static final String REPORT_TAG_QR_CODE = "qr_code";
    @NotNull
    public static final String REPORT_TAG_LOCALIZATION = "localization";
    @NotNull
    public static final String REPORT_TAG_HARMFUL_PARKING = "harmful_parking";
    @NotNull
    public static final String REPORT_TAG_NAVIGATION = "navigation";
    @NotNull
    public static final String REPORT_TAG_STACKING = "stacking";
    @NotNull
    public static final String REPORT_TAG_EMERGENCY_END_TRIP = "emergency_end_trip";
    @NotNull
    public static final String REPORT_TAG_ASSISTANCE = "assistance";
    /**
     * Starts at 0 and is shared by every caller of getNotificationId.
     */
    @NotNull
    public static final AtomicInteger notificationIdCounter = new AtomicInteger();

    @NotNull
    public final String getBuildTypeTAG() {
        return buildTypeTAG;
    }

    @NotNull
    public final int[] getFIRMWARE_VERSION_NEEDS_TRIP_MESSAGE() {
        return firmwareVersionNeedsTripMessage;
    }

    /**
     * The counter is incremented before it is read, so the first id is 1, then 2, and so on. The
     * atomic step keeps ids distinct across threads, and after Integer.MAX_VALUE the count wraps
     * to Integer.MIN_VALUE.
     */
    public final int getNotificationId() {
        return notificationIdCounter.incrementAndGet();
    }

    static {
        // This runs once when the class loads, so buildTypeTAG is fixed for the life of the
        // process.
        BuildType releaseType = BuildConfig.RELEASE_TYPE;
        String tag;
        // The null guard is needed because a switch on a null enum reference throws
        // NullPointerException.
        if (releaseType == null) {
            tag = "";
        } else {
            switch (releaseType) {
                case DEBUG:
                    // Each tag string equals the matching REPORT_TAG_ constant. For example, a
                    // BETA release type gives "zoov_beta", the same string as REPORT_TAG_BETA.
                    tag = "zoov_debug";
                    break;
                case ALPHA:
                    tag = "zoov_alpha";
                    break;
                case BETA:
                    tag = "zoov_beta";
                    break;
                case PROD:
                    tag = "zoov_prod";
                    break;
                // Any release type without a case here leaves the tag as the same empty literal as
                // the null branch.
                default:
                    tag = "";
            }
        }

        buildTypeTAG = tag;
    }
}
