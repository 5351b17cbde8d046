// Stand-in for BottleRocket's SharedPreferenceVaultFactory (com.bottlerocketstudios.vault): builds
// an app-keyed AES-256 vault over a plain SharedPreferences file.
package com.bottlerocketstudios.vault

import android.content.Context
import android.util.Base64
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object SharedPreferenceVaultFactory {

    private const val SALT_SIZE = 16
    private const val ITERATIONS = 10000

    /**
     * The values go to the preference file [prefFileName]. The AES-256 key is derived from the
     * app (its package name) and [presharedSecret], with a random salt kept in the preference file
     * [keyFileName] under [keyAlias] for [keyVersion]. A new version gets a new salt, and the
     * values written under the old key are dropped.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun getAppKeyedCompatAes256Vault(
        context: Context,
        prefFileName: String,
        keyFileName: String,
        keyAlias: String,
        keyVersion: Int,
        presharedSecret: String
    ): SharedPreferenceVault {
        val prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
        val keyPrefs = context.getSharedPreferences(keyFileName, Context.MODE_PRIVATE)
        val versionKey = "$keyAlias.version"

        var salt = keyPrefs.getString(keyAlias, null)
        if (salt == null || keyPrefs.getInt(versionKey, -1) != keyVersion) {
            salt = Base64.encodeToString(ByteArray(SALT_SIZE).also { SecureRandom().nextBytes(it) }, Base64.NO_WRAP)
            prefs.edit().clear().commit()
            keyPrefs.edit().putString(keyAlias, salt).putInt(versionKey, keyVersion).commit()
        }
        return AesSharedPreferenceVault(prefs, deriveKey(context.packageName + presharedSecret, Base64.decode(salt, Base64.NO_WRAP)))
    }

    private fun deriveKey(password: String, salt: ByteArray): SecretKey {
        val spec = PBEKeySpec(password.toCharArray(), salt, ITERATIONS, 256)
        val encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        return SecretKeySpec(encoded, "AES")
    }
}
