/*
 * Collects the analytics names the app logs as string constants in three nested groups: screen
 * views, clicks and events. Screen values start with "screen_" and click values with "click_",
 * while event values carry no group prefix. Each class holds a singleton INSTANCE and only static
 * fields, so callers read constants by class name. Renaming a field changes nothing at runtime,
 * but changing a value changes the name that any logging code emits for it.
 */
package io.quabevan.zoov.utils;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsConst {

    /**
     * The outer class has no fields besides this instance; the nested groups are reached through
     * their class names, not through it.
     */
    @NotNull
    public static final AnalyticsConst INSTANCE = new AnalyticsConst();

    /*
     * ################################################# Screens ####################################################
     */

    public static final class Screen {
        /**
         * Singleton for the screen group; like the other groups it holds no state.
         */
        @NotNull
        public static final Screen INSTANCE = new Screen();

        /**
         * Some field names recur in Click, such as FORCE_UPDATE and SUPPORT_FAQ; their values
         * differ only by the screen_ or click_ prefix, so the group decides which name is logged.
         */
        @NotNull
        public static final String FORCE_UPDATE = "screen_force_update";

        @NotNull
        public static final String SPLASH = "screen_splash";

        /**
         * SPLASH_ERROR is a separate screen name from SPLASH, so error views are counted apart
         * from normal splash views.
         */
        @NotNull
        public static final String SPLASH_ERROR = "screen_splash_error";

        /**
         * Onboarding pages are numbered 1 to 4 in both field and value; a new page needs a new
         * constant with the next number.
         */
        @NotNull
        public static final String ONBOARDING_1 = "screen_onboarding_1";

        @NotNull
        public static final String ONBOARDING_2 = "screen_onboarding_2";

        @NotNull
        public static final String ONBOARDING_3 = "screen_onboarding_3";

        @NotNull
        public static final String ONBOARDING_4 = "screen_onboarding_4";

        /**
         * The auth screens are phone, email and code verification; AUTH_PHONE and AUTH_EMAIL each
         * have a matching _NEXT click.
         */
        @NotNull
        public static final String AUTH_PHONE = "screen_auth_phone";

        @NotNull
        public static final String AUTH_EMAIL = "screen_auth_email";

        @NotNull
        public static final String AUTH_VERIFY_CODE = "screen_auth_verify_code";

        @NotNull
        public static final String TRIP_HOME = "screen_trip_home";

        /**
         * Destination and departure search each have a text variant and a pin-on-map variant. The
         * destination pin value ends in _pin_map, while the departure pin value ends in
         * _pin_on_map, so anything matching these names by suffix must allow both forms.
         */
        @NotNull
        public static final String TRIP_SEARCH_DESTINATION_TEXT = "screen_trip_search_destination_text";

        @NotNull
        public static final String TRIP_SEARCH_DESTINATION_PIN_ON_MAP = "screen_trip_search_destination_pin_map";

        @NotNull
        public static final String TRIP_SEARCH_DEPARTURE_TEXT = "screen_trip_search_departure_text";

        @NotNull
        public static final String TRIP_SEARCH_DEPARTURE_PIN_ON_MAP = "screen_trip_search_departure_pin_on_map";

        /**
         * Estimate, booked and QR screens each have matching clicks in the Click group: book,
         * cancel and scan for estimate, cancel and scan for booked, and a light switch for the QR
         * scanner.
         */
        @NotNull
        public static final String TRIP_ESTIMATE = "screen_trip_estimate";

        @NotNull
        public static final String TRIP_BOOKED = "screen_trip_booked";

        @NotNull
        public static final String TRIP_QR_CODE_SCAN = "screen_trip_qr_code_scan";

        @NotNull
        public static final String TRIP_QR_CODE_MANUAL = "screen_trip_qr_code_manual";

        @NotNull
        public static final String TRIP_SUMMARY = "screen_trip_summary";

        /**
         * Navigation has a separate low-power variant, so the two views are counted under
         * different names.
         */
        @NotNull
        public static final String TRIP_NAVIGATION = "screen_trip_navigation";

        @NotNull
        public static final String TRIP_NAVIGATION_LOW_POWER = "screen_trip_navigation_low_power";

        @NotNull
        public static final String TRIP_REROUTE = "screen_trip_reroute";

        @NotNull
        public static final String TRIP_PAUSE = "screen_trip_pause";

        /**
         * There is one loader screen for each of start, resume, pause and end, the same four
         * actions that have success and fail pairs in Event.
         */
        @NotNull
        public static final String TRIP_LOADER_START = "screen_trip_loader_start";

        @NotNull
        public static final String TRIP_LOADER_RESUME = "screen_trip_loader_resume";

        @NotNull
        public static final String TRIP_LOADER_PAUSE = "screen_trip_loader_pause";

        @NotNull
        public static final String TRIP_LOADER_END = "screen_trip_loader_end";

        /**
         * TRIP_RATING is a separate screen from TRIP_SUMMARY, and each has its own set of rate
         * clicks in Click.
         */
        @NotNull
        public static final String TRIP_RATING = "screen_trip_rating";

        /**
         * The account screens cover the home, firstname, birthdate-and-sex, email and
         * favorite-place views; the list and update of favorite places are logged under two
         * separate names.
         */
        @NotNull
        public static final String ACCOUNT_HOME = "screen_account_home";

        @NotNull
        public static final String ACCOUNT_UPDATE_FIRSTNAME = "screen_account_update_firstname";

        @NotNull
        public static final String ACCOUNT_UPDATE_BIRTHDATE_SEX = "screen_account_update_birthdate_sex";

        @NotNull
        public static final String ACCOUNT_UPDATE_EMAIL = "screen_account_update_email";

        @NotNull
        public static final String ACCOUNT_LIST_FAVORITE_PLACES = "screen_account_list_favorite_places";

        @NotNull
        public static final String ACCOUNT_UPDATE_FAVORITE_PLACE = "screen_account_update_favorite_place";

        /**
         * Support screens share the suffixes faq, message, report_parking and report_damage with
         * the support clicks; only the prefix tells them apart.
         */
        @NotNull
        public static final String SUPPORT_MENU = "screen_support_menu";

        @NotNull
        public static final String SUPPORT_FAQ = "screen_support_faq";

        @NotNull
        public static final String SUPPORT_MESSAGE = "screen_support_message";

        @NotNull
        public static final String SUPPORT_REPORT_PARKING = "screen_support_report_parking";

        @NotNull
        public static final String SUPPORT_REPORT_DAMAGE = "screen_support_report_damage";

    }

    /*
     * ################################################# Clicks ####################################################
     */

    public static final class Click {
        /**
         * Singleton for the click group; it holds no state.
         */
        @NotNull
        public static final Click INSTANCE = new Click();

        @NotNull
        public static final String FORCE_UPDATE_OPEN_STORE = "click_force_update_open_store";

        /**
         * Auth clicks cover the phone and email next buttons and a code resend; the verification
         * step has no next click of its own.
         */
        @NotNull
        public static final String AUTH_PHONE_NEXT = "click_auth_phone_next";

        @NotNull
        public static final String AUTH_EMAIL_NEXT = "click_auth_email_next";

        @NotNull
        public static final String AUTH_RESEND_CODE = "click_auth_resend_code";

        /**
         * ON_MAP is the only click value that names no screen after click_.
         */
        @NotNull
        public static final String ON_MAP = "click_on_map";

        @NotNull
        public static final String TRIP_HOME_ENTER_ADDRESS = "click_trip_home_enter_address";

        /**
         * The three favorite kinds, home, office and other, each have an open click and an add
         * click; the add values insert add_ before favorite_.
         */
        @NotNull
        public static final String TRIP_HOME_FAVORITE_HOME = "click_trip_home_favorite_home";

        @NotNull
        public static final String TRIP_HOME_FAVORITE_OFFICE = "click_trip_home_favorite_office";

        @NotNull
        public static final String TRIP_HOME_FAVORITE_OTHER = "click_trip_home_favorite_other";

        @NotNull
        public static final String TRIP_HOME_ADD_FAVORITE_HOME = "click_trip_home_add_favorite_home";

        @NotNull
        public static final String TRIP_HOME_ADD_FAVORITE_OFFICE = "click_trip_home_add_favorite_office";

        @NotNull
        public static final String TRIP_HOME_ADD_FAVORITE_OTHER = "click_trip_home_add_favorite_other";

        @NotNull
        public static final String TRIP_SEARCH_PICK_RESULT = "click_trip_search_pick_result";

        /**
         * The estimate and booked screens both offer cancel and scan, each logged under its own
         * screen name.
         */
        @NotNull
        public static final String TRIP_ESTIMATE_BOOK = "click_trip_estimate_book";

        @NotNull
        public static final String TRIP_ESTIMATE_CANCEL = "click_trip_estimate_cancel";

        @NotNull
        public static final String TRIP_ESTIMATE_SCAN = "click_trip_estimate_scan";

        @NotNull
        public static final String TRIP_BOOKED_CANCEL = "click_trip_booked_cancel";

        @NotNull
        public static final String TRIP_BOOKED_SCAN = "click_trip_booked_scan";

        /**
         * The booked-cancel and navigation-end confirmations end in true or false, but the pause
         * confirmation ends in yes or no, so handlers must use these exact values.
         */
        @NotNull
        public static final String TRIP_BOOKED_CANCEL_CONFIRM_TRUE = "click_trip_booked_cancel_confirm_true";

        @NotNull
        public static final String TRIP_BOOKED_CANCEL_CONFIRM_FALSE = "click_trip_booked_cancel_confirm_false";

        /**
         * QR_CODE_SWITCH_LIGHT has no trip_ prefix and names no specific QR screen, so it is one
         * name for both the scan and manual views.
         */
        @NotNull
        public static final String QR_CODE_SWITCH_LIGHT = "click_qr_code_switch_light";

        @NotNull
        public static final String TRIP_NAVIGATION_END = "click_trip_navigation_end";

        @NotNull
        public static final String TRIP_NAVIGATION_PAUSE = "click_trip_navigation_pause";

        @NotNull
        public static final String TRIP_NAVIGATION_PAUSE_CONFIRM_NO = "click_trip_navigation_pause_confirm_no";

        @NotNull
        public static final String TRIP_NAVIGATION_PAUSE_CONFIRM_YES = "click_trip_navigation_pause_confirm_yes";

        @NotNull
        public static final String TRIP_NAVIGATION_END_CONFIRM_TRUE = "click_trip_navigation_end_confirm_true";

        @NotNull
        public static final String TRIP_NAVIGATION_END_CONFIRM_FALSE = "click_trip_navigation_end_confirm_false";

        /**
         * Accepting a reroute is logged as a navigation click; the cause of the reroute is logged
         * separately through one of the TRIP_REROUTE_ events.
         */
        @NotNull
        public static final String TRIP_NAVIGATION_ACCEPT_REROUTE = "click_trip_navigation_accept_reroute";

        /**
         * Ratings run from 1 to 3 and are logged twice over: TRIP_RATE_ values for one screen and
         * TRIP_SUMMARY_RATE_ values for the summary, so the same score gives two different names
         * depending on where it was picked.
         */
        @NotNull
        public static final String TRIP_RATE_1 = "click_trip_rate_1";

        @NotNull
        public static final String TRIP_RATE_2 = "click_trip_rate_2";

        @NotNull
        public static final String TRIP_RATE_3 = "click_trip_rate_3";

        @NotNull
        public static final String TRIP_SUMMARY_RATE_1 = "click_trip_summary_rate_1";

        @NotNull
        public static final String TRIP_SUMMARY_RATE_2 = "click_trip_summary_rate_2";

        @NotNull
        public static final String TRIP_SUMMARY_RATE_3 = "click_trip_summary_rate_3";

        /**
         * Support clicks include phone and force end, which have no matching support screen in
         * Screen.
         */
        @NotNull
        public static final String SUPPORT_FAQ = "click_support_faq";

        @NotNull
        public static final String SUPPORT_PHONE = "click_support_phone";

        @NotNull
        public static final String SUPPORT_MESSAGE = "click_support_message";

        @NotNull
        public static final String SUPPORT_REPORT_PARKING = "click_support_report_parking";

        @NotNull
        public static final String SUPPORT_REPORT_DAMAGE = "click_support_report_damage";

        @NotNull
        public static final String SUPPORT_FORCE_END = "click_support_force_end";

    }


    /*
     * ################################################# Events ####################################################
     */

    public static final class Event {
        /**
         * Singleton for the event group; it holds no state.
         */
        @NotNull
        public static final Event INSTANCE = new Event();

        /**
         * Event values drop the group prefix, so they read as bare outcome names, unlike screens
         * and clicks.
         */
        @NotNull
        public static final String SPLASH_ENDED_WITH_NO_MESSAGE_FROM_APP = "splash_ended_with_no_message_from_app";

        /* Trip flow event consts */
        @NotNull
        public static final String TRIP_ESTIMATE_SUCCESS = "trip_estimate_success";

        /**
         * Seven trip actions each have a success and a fail value: estimate, book, cancel, start,
         * pause, resume and end. The names follow one pattern, trip_ then the action then _success
         * or _fail.
         */
        @NotNull
        public static final String TRIP_ESTIMATE_FAIL = "trip_estimate_fail";

        @NotNull
        public static final String TRIP_BOOK_SUCCESS = "trip_book_success";

        @NotNull
        public static final String TRIP_BOOK_FAIL = "trip_book_fail";

        @NotNull
        public static final String TRIP_CANCEL_SUCCESS = "trip_cancel_success";

        @NotNull
        public static final String TRIP_CANCEL_FAIL = "trip_cancel_fail";

        @NotNull
        public static final String TRIP_START_SUCCESS = "trip_start_success";

        @NotNull
        public static final String TRIP_START_FAIL = "trip_start_fail";

        @NotNull
        public static final String TRIP_PAUSE_SUCCESS = "trip_pause_success";

        @NotNull
        public static final String TRIP_PAUSE_FAIL = "trip_pause_fail";

        @NotNull
        public static final String TRIP_RESUME_SUCCESS = "trip_resume_success";

        @NotNull
        public static final String TRIP_RESUME_FAIL = "trip_resume_fail";

        @NotNull
        public static final String TRIP_END_SUCCESS = "trip_end_success";

        @NotNull
        public static final String TRIP_END_FAIL = "trip_end_fail";

        /* Payment event consts */
        @NotNull
        public static final String PAYMENT_COULD_NOT_BE_PROCESSED = "payment_could_not_be_processed";

        /**
         * The payment outcomes cover a payment that could not be processed, one that needs
         * confirmation and a missing payment method.
         */
        @NotNull
        public static final String PAYMENT_NEEDS_CONFIRMATION = "payment_needs_confirmation";

        @NotNull
        public static final String PAYMENT_METHOD_NOT_GIVEN = "payment_method_not_given";

        /**
         * TRIP_UNAVAILABLE_BIKE sits among the payment events but its value uses the trip_ prefix.
         */
        @NotNull
        public static final String TRIP_UNAVAILABLE_BIKE = "trip_unavailable_bike";

        /* Reroute cause event consts */
        @NotNull
        public static final String TRIP_REROUTE_OUT_OF_SERVICE_AREA = "trip_reroute_out_of_service_area";

        /**
         * The reroute causes are out of service area, forbidden area, critical area, a full stack
         * and a bike near a stack; all share the trip_reroute_ prefix.
         */
        @NotNull
        public static final String TRIP_REROUTE_FORBIDDEN_AREA = "trip_reroute_forbidden_area";

        @NotNull
        public static final String TRIP_REROUTE_CRITICAL_AREA = "trip_reroute_critical_area";

        @NotNull
        public static final String TRIP_REROUTE_STACK_FULL = "trip_reroute_stack_full";

        @NotNull
        public static final String TRIP_REROUTE_BIKE_NEAR_STACK = "trip_reroute_bike_near_stack";

    }

}
