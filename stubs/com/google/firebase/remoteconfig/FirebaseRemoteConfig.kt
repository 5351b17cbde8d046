// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): there is no config server
// here, so the values are the in-app defaults read from the <defaultsMap> XML resource.
package com.google.firebase.remoteconfig

import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser
import splitties.init.appCtx

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()

    private var configSettings = FirebaseRemoteConfigSettings.Builder().build()

    /**
     * Kept but never read, since nothing is fetched.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /**
     * Reads <defaultsMap><entry><key/><value/></entry>...</defaultsMap> from the app's resources.
     */
    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void> {
        // Parsed on the calling thread, so the defaults are set before this returns.
        val parsed = HashMap<String, String>()
        val parser = appCtx.resources.getXml(resourceId)
        try {
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) parsed[key] = value ?: ""
                        if (parser.name == "entry") { key = null; value = null }
                        tag = null
                    }
                }
            }
        } finally {
            parser.close()
        }
        synchronized(defaults) {
            defaults.clear()
            defaults.putAll(parsed)
        }
        return Tasks.forResult(null)
    }

    /**
     * Completes at once: with no server there is no newer config to activate, hence false.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = synchronized(defaults) { defaults[key] } ?: ""

    /**
     * 0 for a missing key or a value that isn't a number.
     */
    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: 0L

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
