/*
 * Reads and writes app settings in the default SharedPreferences under fixed string keys. BaseUrl
 * holds server and environment choices: its getters trim values, treat blank as null, and the
 * computed getters fall back to built-in defaults. Debug holds debug toggles, and the top-level
 * members store the introduction-finished flag. Most settings have one overload taking
 * SharedPreferences and one taking Context, which resolves the preferences through
 * getSharedPreferences.
 */
package io.quabevan.zoov.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.utils.firebase.model.ClusterUrl

object AppSettings {

    object BaseUrl {

        fun getClientId(settings: SharedPreferences): String? {
            // The value is trimmed before the blank check, so " abc " gives "abc" and "   " gives
            // null.
            return settings.getString("client_id", null)?.trim()?.let {
                if (it.isBlank())
                    null
                else
                    it
            }
        }

        fun getEndpoint(settings: SharedPreferences): String? {
            return settings.getString("endpoint", null)?.trim()
                ?.let { if (it.isBlank()) null else it }
        }

        fun getEnvName(settings: SharedPreferences): String? {
            return settings.getString("name_env", null)?.trim()?.let {
                if (it.isBlank())
                    null
                else
                    it
            }
        }

        fun getStripeEnv(settings: SharedPreferences): ClusterUrl.TokenStripeType? {
            // The stored text is the enum constant name written by setStripeEnv. A name with no
            // matching constant gives null instead of throwing.
            return settings.getString("stripe_env", null)?.trim()?.let {
                if (it.isBlank())
                    null
                else try {
                    ClusterUrl.TokenStripeType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }

        fun setClientId(context: Context, value: String?) {
            // The core-ktx edit block applies asynchronously by default. Writing null for a string
            // is the same as removing the key.
            getSharedPreferences(context).edit {
                putString("client_id", value)
            }
        }

        fun getClientId(context: Context): String? {
            return getClientId(getSharedPreferences(context))
        }

        fun setEndpoint(context: Context, value: String?) {
            getSharedPreferences(context).edit {
                putString("endpoint", value)
            }
        }

        fun setEnvName(context: Context, value: String?) {
            getSharedPreferences(context).edit {
                putString("name_env", value)
            }
        }

        fun setStripeEnv(context: Context, value: ClusterUrl.TokenStripeType?) {
            getSharedPreferences(context).edit {
                putString("stripe_env", value?.name)
            }
        }

        fun getEndpoint(context: Context): String? {
            return getEndpoint(getSharedPreferences(context))
        }

        fun getEnvName(context: Context): String? {
            return getEnvName(getSharedPreferences(context))
        }

        fun getStripeEnv(context: Context): ClusterUrl.TokenStripeType? {
            return getStripeEnv(getSharedPreferences(context))
        }

        /** @return Endpoint or default one.
         */
        fun getComputedBaseUrl(context: Context): String {
            // Falls back to the built-in gateway URL when no endpoint is stored or it is blank.
            return getEndpoint(context)?.let {
                if (it.isBlank())
                    null
                else
                    it
            } ?: "https://gateway.prod.example"
        }

        fun getComputedEnvName(context: Context): String {
            // Falls back to the built-in environment label when none is stored.
            return getEnvName(context)?.let {
                if (it.isBlank())
                    null
                else
                    it
            } ?: "bikestation prod"
        }
    }

    object Debug {

        /** Test if debug settings can be activated or not regarding the actual account
         * @return True if the option can be activated
         */
        fun debugOptionCanBeEnabled(): Boolean {
            // This depends on the account's privileges in Session, not on any stored preference.
            return Session.hasPrivilege("apps.debug.ble_view")
        }

        /** Get a Shared preference value
         */
        fun getBatteryEnabled(settings: SharedPreferences): Boolean {
            // An absent key reads as false, as it does for every debug toggle here.
            return settings.getBoolean("debug_battery", false)
        }

        /** Get a Shared preference value
         */
        fun getBatteryEnabled(context: Context): Boolean {
            return getBatteryEnabled(getSharedPreferences(context))
        }

        /** Get a Shared preference value
         */
        fun getBikeDataEnabled(settings: SharedPreferences): Boolean {
            return settings.getBoolean("debug_bike_data_summary", false)
        }

        /** Get a Shared preference value
         */
        fun getBikeDataEnabled(context: Context): Boolean {
            return getBikeDataEnabled(getSharedPreferences(context))
        }

        /** Get a Shared preference value
         */
        fun getDebugMenuEnabled(context: Context): Boolean {
            return getDebugMenuEnabled(getSharedPreferences(context))
        }

        /** Get a Shared preference value
         */
        fun getDebugMenuEnabled(settings: SharedPreferences): Boolean {
            return settings.getBoolean("debug_menu_global", false)
        }

        /** Get a Shared preference value
         */
        fun getMapInsetsEnabled(settings: SharedPreferences): Boolean {
            return settings.getBoolean("debug_map_insets", false)
        }

        /** Get a Shared preference value
         */
        fun getMapInsetsEnabled(context: Context): Boolean {
            return getMapInsetsEnabled(getSharedPreferences(context))
        }

        /** Get a Shared preference value
         */
        fun getSpeedEnabled(settings: SharedPreferences): Boolean {
            return settings.getBoolean("debug_speed", false)
        }

        /** Get a Shared preference value
         */
        fun getSpeedEnabled(context: Context): Boolean {
            return getSpeedEnabled(getSharedPreferences(context))
        }

        /** Set a Shared preference value
         */
        fun setBikeDataEnabled(settings: SharedPreferences, value: Boolean) {
            // commit writes synchronously, unlike the asynchronous edit blocks in BaseUrl.
            settings.edit().putBoolean("debug_bike_data_summary", value).commit()
        }

        /** Set a Shared preference value
         */
        fun setDebugMenuEnabled(settings: SharedPreferences, value: Boolean) {
            // Enabling the menu while none of its sections is on also turns on the bike data
            // summary, so the menu is never empty. For example, bike data, battery and speed all
            // false with value true stores debug_bike_data_summary true and then debug_menu_global
            // true. Disabling the menu leaves the section flags unchanged.
            if (value) {
                if (!getBikeDataEnabled(settings)
                    && !getBatteryEnabled(settings)
                    && !getSpeedEnabled(settings)) {
                    // This is a separate commit, so the section flag is saved even if the menu
                    // write below fails.
                    setBikeDataEnabled(settings, true)
                }
            }

            settings.edit().putBoolean("debug_menu_global", value).commit()
        }

        /** Set a Shared preference value
         */
        fun setDebugMenuEnabled(context: Context, value: Boolean) {
            setDebugMenuEnabled(getSharedPreferences(context), value)
        }

    }

    fun getIntroductionFinished(settings: SharedPreferences): Boolean {
        return settings.getBoolean("introduction_finished", false)
    }

    fun getIntroductionFinished(context: Context?): Boolean {
        // A null context reports the introduction as finished, rather than false.
        return context?.let { getIntroductionFinished(getSharedPreferences(context)) }
                ?: true
    }

    fun getSharedPreferences(context: Context): SharedPreferences {
        // The app-wide default preferences file, so preference screens that use the same default
        // file see these keys.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun setIntroductionFinished(settings: SharedPreferences, value: Boolean) {
        // Saved with apply, so the write finishes in the background after this returns.
        settings.edit().putBoolean("introduction_finished", value).apply()
    }

    fun setIntroductionFinished(context: Context?, value: Boolean) {
        // With a null context nothing is written.
        context
                ?.let {
                    setIntroductionFinished(getSharedPreferences(it), value)
                }
    }
}
