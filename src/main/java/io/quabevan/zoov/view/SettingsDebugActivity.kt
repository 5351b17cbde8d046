/*
 * Hosts a preference screen of debug switches: the activity sets its binding as content and, only
 * on first creation, puts SettingsFragment into the binding's settings container. The fragment
 * builds the screen in code, with one SwitchPreferenceCompat per key, so each switch stores its
 * boolean under that key through the preference manager. Changing the menu switch calls
 * Debug.setDebugMenuEnabled first, then re-reads the bike data value so the switch on screen
 * matches what was stored.
 */
package io.quabevan.zoov.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import io.quabevan.zoov.databinding.SettingsDebugActivityBinding
import io.quabevan.zoov.utils.AppSettings.Debug

/**
 * Debug settings: switches over the AppSettings.Debug preferences read by the debug menu overlay
 * (BikeDebugMenu).
 */
class SettingsDebugActivity : AppCompatActivity() {

    /**
     * Created on the first read of binding, which setContentView in onCreate triggers.
     */
    private val bindingLazy = lazy { SettingsDebugActivityBinding.inflate(layoutInflater) }
    val binding get() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The fragment manager restores the fragment itself after a configuration change.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.settings.id, SettingsFragment())
                .commit()
        }
    }

    class SettingsFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            val context = preferenceManager.context
            val screen = preferenceManager.createPreferenceScreen(context)
            // Keys are the names each switch saves its value under; titles are only what the
            // screen shows.
            listOf(
                "debug_menu_global" to "Debug menu",
                "debug_bike_data_summary" to "Bike data",
                "debug_speed" to "Speed",
                "debug_battery" to "Battery",
                "debug_map_insets" to "Map insets",
            ).forEach { (key, title) ->
                screen.addPreference(SwitchPreferenceCompat(context).also {
                    it.key = key
                    it.title = title
                })
            }
            preferenceScreen = screen

            // Turning the menu on goes through AppSettings, which also turns bike data on when
            // every section is off.
            findPreference<SwitchPreferenceCompat>("debug_menu_global")?.setOnPreferenceChangeListener { _, newValue ->
                Debug.setDebugMenuEnabled(context, newValue as Boolean)
                // Re-read after the call because setDebugMenuEnabled may have changed the stored
                // bike data value; without this the switch would show a stale state.
                findPreference<SwitchPreferenceCompat>("debug_bike_data_summary")?.isChecked =
                    Debug.getBikeDataEnabled(context)
                // Returning true lets the switch store and show the new menu value.
                true
            }
        }
    }
}
