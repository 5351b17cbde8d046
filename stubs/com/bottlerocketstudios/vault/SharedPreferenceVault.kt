// Stand-in for BottleRocket's SharedPreferenceVault (com.bottlerocketstudios.vault): a
// SharedPreferences whose values are kept AES-256 encrypted (see SharedPreferenceVaultFactory).
package com.bottlerocketstudios.vault

import android.content.SharedPreferences

/**
 * This stub declares nothing beyond SharedPreferences, unlike the library's interface, which adds
 * vault methods such as rekeying.
 */
interface SharedPreferenceVault : SharedPreferences
