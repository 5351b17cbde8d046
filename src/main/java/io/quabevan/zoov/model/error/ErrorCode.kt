/*
 * Maps the numeric error codes in server responses to enum constants grouped by domain: trip,
 * auth, user and stack. Each constant can carry an Android string resource id for a user-facing
 * message. Every enum has a Gson adapter that writes a constant as its bare integer and reads an
 * integer back through that enum's fromValue scan, which yields null for numbers it does not know.
 * All four enums implement one interface, so getUserMessage can read any constant's value and
 * resource the same way. getUserMessage first uses the constant's own resource when it is
 * non-zero, then handles three trip cases, and otherwise returns a generic message.
 */
package io.quabevan.zoov.model.error

import android.content.Context
import androidx.annotation.StringRes
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import java.lang.reflect.Type

/**
 * Holds no state of its own and only groups the enums, their adapters and the companion helper.
 */
class ErrorCode {

    // ZOOV API ERROR CODES
    interface ZoovErrorCode{
        /**
         * Server-side number for the error, matched by fromValue when reading and written as-is
         * when serializing.
         */
        val value: Int
        /**
         * Returns a string resource id, where 0 means the constant has no dedicated message and
         * getUserMessage must decide the text itself.
         */
        @StringRes fun getString(): Int
    }

    //region Trip Error Codes
    /*
        Define an enum class for all the errors
    */
    @JsonAdapter(TripErrorCodeSerializer::class)
    enum class TripErrorCode(override val value: Int, @StringRes val stringRes: Int = 0): ZoovErrorCode{


        /**
         * Constants without a second argument get stringRes 0 by default. Declaration order does
         * not follow the numbers, and no two constants share a value, so each number maps to at
         * most one constant.
         */
        OK(1),
        ERROR_CONCURRENT_CALL_ABORTED(19, R.string.error_concurrent_call_aborted),
        BIKE_CRITICAL(30),
        BIKE_NOT_FOUND(2009, R.string.error_bike_not_found),
        UNAVAILABLE_BIKE(2028, R.string.error_scan_leasing),
        BIKE_UNREACHABLE(2036),
        BIKE_NOT_CONNECTED(2037),
        MALFORMED_QUERY(4002),
        TRIP_ALREADY_EXISTS(4003),
        TRIP_NOT_FOUND(4004),
        USER_CANT_START_TRIP(4005, R.string.error_user_suspended),
        INVALID_TRIP_STATUS(4006),
        /**
         * WRONG_BIKE, BIKE_HAS_NO_LOCATION and TRIP_ENVIRONMENT_MISMATCH deliberately have no
         * resource. Giving one a resource would make getUserMessage return early, so its special
         * branch would never run.
         */
        WRONG_BIKE(4008),
        NO_BIKE_IN_RANGE(4009, R.string.error_no_bike_available),
        REROUTE_CRITICAL_ZONE(4010, R.string.error_trip_end_critical_zone),
        NEED_REROUTE_STACK_FULL(4011),
        NEED_REROUTE_FORBIDDEN_AREA(4012),
        NO_PATH_AVAILABLE(4013, R.string.error_no_path_available),
        STACK_IS_FULL_NO_CRITICAL_AREA(4014),
        SAME_PICKUP_AS_DEPOSIT(4015, R.string.error_trip_same_pickup_and_deposit),
        /**
         * 2031, 2033, 4016 and 4029 all point to the same critical-battery message, so users see
         * identical text for each of these numbers.
         */
        BIKE_LOW_BATTERY(2031, R.string.error_trip_start_bike_critical_battery),
        UNKNOWN_STACK(4017, R.string.error_trip_end_stack_unknown),
        BIKE_OUT_OF_ORDER(2029, R.string.error_bike_out_of_order),
        INVALID_ARRIVAL(4019),
        BIKE_HAS_NO_LOCATION(4020),
        BIKE_NEAR_STACK(4021, R.string.error_trip_end_critical_zone_near_from_stack),
        PICKUP_TOO_FAR(4022, R.string.error_trip_estimate_pickup_too_far),
        ARRIVAL_OUTSIDE_SERVICEABLE_AREA(4023, R.string.error_trip_arrival_outside_serviceable_area),
        ARRIVAL_INSIDE_FORBIDDEN_AREA(4024, R.string.error_trip_arrival_inside_forbidden_area),
        INVALID_USER_STATUS(4025),
        INVALID_BOOKING_STATUS(4026),
        FORBIDDEN(4027),
        PAYMENT_METHOD_NOT_GIVEN(4028),
        BIKE_CRITICAL_BATTERY(2033, R.string.error_trip_start_bike_critical_battery),
        STACKED_BIKE_OUT_OF_ORDER(2030),
        STACKED_BIKE_LOW_BATTERY(2032),
        BIKE_IN_USE(2034, R.string.error_trip_start_bike_in_use),
        BIKE_BOOKED(4033, R.string.error_trip_start_bike_booked),
        PRICING_UNKNOWN(4034),
        PRICING_INCOHERENT(4035),
        PRICING_HAS_INCOHERENT_RULE(4036),
        PAYMENT_NEEDS_CONFIRMATION(4037),
        PAYMENT_COULD_NOT_BE_PROCESSED(4038, R.string.error_payment_could_not_be_processed),
        TRIP_ENVIRONMENT_MISMATCH(4039),
        STATION_NOT_AVAILABLE(4041, R.string.error_end_station_not_available),
        LEASING_CONTRACT_NOT_FOUND(8002, R.string.error_leasing_contract_not_found),
        /**
         * The DEPRECATED_ constants keep their own numbers in the 40xx range. Several of them
         * reuse the message of a 20xx constant, for example 4018 and 2029 both give
         * error_bike_out_of_order.
         */
        DEPRECATED_UNAVAILABLE_BIKE(4007, R.string.error_trip_bike_unavailable),
        DEPRECATED_BIKE_LOW_BATTERY(4016, R.string.error_trip_start_bike_critical_battery),
        DEPRECATED_BIKE_OUT_OF_ORDER(4018, R.string.error_bike_out_of_order),
        DEPRECATED_BIKE_CRITICAL_BATTERY(4029, R.string.error_trip_start_bike_critical_battery),
        DEPRECATED_STACKED_BIKE_OUT_OF_ORDER(4030),
        DEPRECATED_STACKED_BIKE_LOW_BATTERY(4031),
        DEPRECATED_BIKE_IN_USE(4032, R.string.error_trip_start_bike_in_use)
        ;

        /**
         * Exposes stringRes through the interface so callers need not know the concrete enum.
         */
        override fun getString() = stringRes

        companion object {
            /**
             *  fromValue
             *  Get the enum value associated with a Int
             */
            fun fromValue(value: Int): TripErrorCode? {
                // Scans values() linearly and returns the first constant whose value equals the
                // argument. For example 4009 gives NO_BIKE_IN_RANGE, while 4040 matches nothing
                // and falls through to null.
                for (color in TripErrorCode.values()) {
                    if (color.value == value) {
                        return color
                    }
                }
                return null
            }
        }
    }

    // Gson serializer for TripErrorCode
    inner class TripErrorCodeSerializer : JsonSerializer<TripErrorCode>, JsonDeserializer<TripErrorCode> {
        override fun serialize(src: TripErrorCode, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            // Writes only the number, e.g. BIKE_NOT_FOUND becomes 2009, so serializing and then
            // deserializing gives back the same constant.
            return JsonPrimitive(src.value)
        }

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TripErrorCode? {
            // asInt needs a numeric primitive or a numeric string. Other element kinds make it
            // throw instead of returning null.
            val value = json.asInt

            // An unknown number becomes null instead of a parse failure, so the field holding this
            // enum ends up null.
            return TripErrorCode.fromValue(value)
        }
    }

    //endregion

    //region Auth Error Codes
    /*
        Define an enum class for all the errors
    */
    @JsonAdapter(AuthErrorCodeSerializer::class)
    enum class AuthErrorCode(override val value: Int, @StringRes val stringRes: Int =0): ZoovErrorCode{
        /**
         * Auth codes use the 3001–3008 range and lower camel case names. Only two of them carry a
         * message, so the rest get the generic text.
         */
        userAlreadyExists(3001),
        invalidVerificationCode(3002, R.string.error_code_confirmation),
        invalidToken(3003),
        invalidRefreshToken(3004),
        invalidPassword(3005),
        userNotFound(3006),
        invalidPhoneFormat(3007, R.string.error_wrong_phone),
        basicAuthNotSupportedForUser(3008);

        override fun getString() = stringRes

        companion object {
            /**
             *  fromValue
             *  Get the enum value associated with a Int
             */
            fun fromValue(value: Int): AuthErrorCode? {
                // Same linear lookup as the trip enum. Here, for example, 3007 gives
                // invalidPhoneFormat and 3000 gives null.
                for (color in AuthErrorCode.values()) {
                    if (color.value == value) {
                        return color
                    }
                }
                return null
            }
        }
    }

    // Gson serializer for AuthErrorCode
    inner class AuthErrorCodeSerializer : JsonSerializer<AuthErrorCode>, JsonDeserializer<AuthErrorCode> {
        override fun serialize(src: AuthErrorCode, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return JsonPrimitive(src.value)
        }

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AuthErrorCode? {
            val value = json.asInt

            // Mirrors the trip adapter, so an unmatched auth number deserializes to null.
            return AuthErrorCode.fromValue(value)
        }
    }

    //endregion

    //region User Error Codes
    /*
        Define an enum class for all the errors
    */
    @JsonAdapter(UserErrorCodeSerializer::class)
    enum class UserErrorCode(override val value: Int, @StringRes val stringRes: Int = 0): ZoovErrorCode{
        /**
         * User codes live in the 1001–1039 range with gaps, such as the jump from 1019 to 1032,
         * and any number in a gap has no constant.
         */
        USER_ALREADY_EXISTS(1001),
        MALFORMED_QUERY(1002),
        USER_NOT_FOUND(1004),
        PAYMENT_METHOD_CANNOT_BE_DELETED_WHILE_USED(1009, R.string.error_payment_method_already_used),
        PAYMENT_METHOD_CANNOT_BE_CREATED(1010, R.string.error_payment_method_invalid),
        UNKNOWN_COUPON(1011, R.string.error_payment_coupon_unknown),
        COUPON_ALREADY_USED(1012, R.string.error_payment_coupon_already_used),
        COUPON_EXPIRED(1013, R.string.error_payment_coupon_expired),
        INVALID_COUPON(1014, R.string.error_payment_coupon_invalid),
        EMAIL_ALREADY_ADDED(1015),
        EMAIL_PRIMARY_CANNOT_BE_REMOVED(1016),
        SUBSCRIPTION_ALREADY_ACTIVATED(1017),
        NOTE_NOT_FOUND(1018),
        REFERRAL_REQUIRE_NEW_USER(1019, R.string.error_payment_referral_not_new_user),
        RFID_SESSION_ALREADY_EXISTS(1032),
        /**
         * These five codes each carry their own anonymize message, and getUserMessage returns it
         * directly.
         */
        USER_HAS_CONTRACT(1035, R.string.error_anonymize_leasing_active),
        USER_HAS_DISCOUNT(1036, R.string.error_anonymize_subscription_active),
        USER_WALLET_FILLED(1037, R.string.error_anonymize_wallet_not_empty),
        USER_HAS_TRIP(1038, R.string.error_anonymize_user_has_trip),
        USER_IS_SUSPENDED(1039, R.string.error_anonymize_user_is_suspended)
        ;

        override fun getString() = stringRes

        companion object {
            /**
             *  fromValue
             *  Get the enum value associated with a Int
             */
            fun fromValue(value: Int): UserErrorCode? {
                for (color in UserErrorCode.values()) {
                    if (color.value == value) {
                        return color
                    }
                }
                return null
            }
        }
    }

    // Gson serializer for UserErrorCode
    inner class UserErrorCodeSerializer : JsonSerializer<UserErrorCode>, JsonDeserializer<UserErrorCode> {
        override fun serialize(src: UserErrorCode, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return JsonPrimitive(src.value)
        }

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UserErrorCode? {
            val value = json.asInt

            // An unmatched user number deserializes to null, like the other adapters.
            return UserErrorCode.fromValue(value)
        }
    }


    // endregion

    //region Stack Error Codes
    /*
        Define an enum class for all the errors
    */
    @JsonAdapter(StackErrorCodeSerializer::class)
    enum class StackErrorCode(override val value: Int, @StringRes val stringRes: Int = 0): ZoovErrorCode{
        /**
         * No stack constant sets a resource, so every stack code reaches the else branch of
         * getUserMessage and shows the generic message.
         */
        stackAlreadyExists(5001),
        malformedQuery(5002),
        stackNotFound(5004),
        stackIsFull(5005),
        noBikeAvailable(5006);

        override fun getString() = stringRes

        companion object {
            /**
             *  fromValue
             *  Get the enum value associated with a Int
             */
            fun fromValue(value: Int): StackErrorCode? {
                // 5003 falls in the gap between malformedQuery and stackNotFound and returns null.
                for (color in StackErrorCode.values()) {
                    if (color.value == value) {
                        return color
                    }
                }
                return null
            }
        }
    }


    // Gson serializer for StackErrorCode
    inner class StackErrorCodeSerializer : JsonSerializer<StackErrorCode>, JsonDeserializer<StackErrorCode> {
        override fun serialize(src: StackErrorCode, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return JsonPrimitive(src.value)
        }

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): StackErrorCode? {
            val value = json.asInt

            // An unmatched stack number deserializes to null, like the other adapters.
            return StackErrorCode.fromValue(value)
        }
    }


    // endregion

    companion object {
        /**
         * number defaults to 0 and is read only for WRONG_BIKE, where it is inserted into the
         * message text.
         */
        fun getUserMessage(c: Context, error: ServiceError, number: Int = 0): String {
            // Declared without a value. Kotlin's definite-assignment check requires each when
            // branch below to assign it exactly once.
            val message: String
            // A constant with a non-zero resource returns its text at once and skips the when. A
            // null code skips this block, and since null matches no constant in the when, it ends
            // in the generic message.
            error.code?.let {
                if (it.getString() != 0){
                    return c.getString(it.getString())
                }
            }

            // Matches by equality against trip constants only, so codes from the other enums
            // always end in else.
            when (error.code) {
                TripErrorCode.WRONG_BIKE -> {
                    // 0 means no bike number was supplied, so the generic text is shown. For
                    // example, number 42 formats error_trip_wrong_bike_free_floating with "42".
                    when (number){
                        0 -> message = c.getString(R.string.error_message_error_occurred)
                        else -> message = c.getString(R.string.error_trip_wrong_bike_free_floating,number.toString())
                    }
                }
                TripErrorCode.BIKE_HAS_NO_LOCATION -> {
                    // Only sessions holding this privilege get the detailed coordinates message,
                    // and all others see the generic error.
                    if (Session.hasPrivilege("apps.bike.setup_errors")){
                       message = c.getString(R.string.error_bike_needs_coordinates)
                    }
                    else{
                        message = c.getString(R.string.error_message_error_occurred)
                    }
                }
                TripErrorCode.TRIP_ENVIRONMENT_MISMATCH -> {
                    // Uses the same privilege gate as BIKE_HAS_NO_LOCATION, so changing the
                    // privilege name means updating both branches.
                    if (Session.hasPrivilege("apps.bike.setup_errors")){
                        message = c.getString(R.string.error_environment_mismatch)
                    }
                    else{
                        message = c.getString(R.string.error_message_error_occurred)
                    }

                }
                else -> {
                    // Fallback for every code that has no resource and no special branch, such as
                    // OK or FORBIDDEN.
                    message = c.getString(R.string.error_message_error_occurred)
                }
            }
            return message

        }
    }
}
