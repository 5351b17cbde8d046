// Part of the stand-in for BottleRocket's SharedPreferenceVault (com.bottlerocketstudios.vault):
// the vault itself, keeping each value AES-GCM encrypted (type tag + value) in a plain
// SharedPreferences; keys stay readable.
package com.bottlerocketstudios.vault

import android.content.SharedPreferences
import android.util.Base64
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONArray

/**
 * Stores each value as Base64 of a fresh random 12-byte IV followed by the AES-GCM ciphertext of
 * its tagged text. Reads decrypt that and cast it to the type asked, so a getter of the wrong type
 * throws ClassCastException, and a value that cannot be decoded or decrypted throws
 * SecurityException. The inner editor only collects changes, and encrypts them into the underlying
 * editor on commit or apply, clearing first when asked. Listeners are wrapped in relays kept in a
 * map, so change events name the vault as their source and can be unregistered.
 */
internal class AesSharedPreferenceVault(
    private val prefs: SharedPreferences,
    private val key: SecretKey
) : SharedPreferenceVault {

    private val listeners = HashMap<SharedPreferences.OnSharedPreferenceChangeListener, SharedPreferences.OnSharedPreferenceChangeListener>()

    private fun encrypt(value: Any): String {
        val text = when (value) {
            is String -> "S$value"
            is Int -> "I$value"
            is Long -> "L$value"
            is Float -> "F$value"
            is Boolean -> "B$value"
            is Set<*> -> "T" + JSONArray(value.toList()).toString()
            else -> throw IllegalArgumentException("Unsupported value type: ${value.javaClass}")
        }
        val iv = ByteArray(IV_SIZE).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    private fun decrypt(stored: String): Any {
        val text = try {
            val bytes = Base64.decode(stored, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
            String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            throw SecurityException("Unable to decrypt a vault value", e)
        } catch (e: IllegalArgumentException) {
            throw SecurityException("Unable to decode a vault value", e)
        }
        val payload = text.substring(1)
        return when (text[0]) {
            'S' -> payload
            'I' -> payload.toInt()
            'L' -> payload.toLong()
            'F' -> payload.toFloat()
            'B' -> payload.toBoolean()
            else -> JSONArray(payload).let { array -> (0 until array.length()).mapTo(HashSet()) { array.getString(it) } }
        }
    }

    private fun read(key: String): Any? = prefs.getString(key, null)?.let { decrypt(it) }

    override fun getAll(): Map<String, *> = prefs.all.mapValues { (_, value) -> (value as? String)?.let { decrypt(it) } }

    override fun getString(key: String, defValue: String?): String? = read(key)?.let { it as String } ?: defValue

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defValues: Set<String>?): Set<String>? = read(key)?.let { it as Set<String> } ?: defValues

    override fun getInt(key: String, defValue: Int): Int = read(key)?.let { it as Int } ?: defValue

    override fun getLong(key: String, defValue: Long): Long = read(key)?.let { it as Long } ?: defValue

    override fun getFloat(key: String, defValue: Float): Float = read(key)?.let { it as Float } ?: defValue

    override fun getBoolean(key: String, defValue: Boolean): Boolean = read(key)?.let { it as Boolean } ?: defValue

    override fun contains(key: String): Boolean = prefs.contains(key)

    override fun edit(): SharedPreferences.Editor = Editor()

    @Synchronized
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        val relay = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> listener.onSharedPreferenceChanged(this, key) }
        listeners[listener] = relay
        prefs.registerOnSharedPreferenceChangeListener(relay)
    }

    @Synchronized
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.remove(listener)?.let { prefs.unregisterOnSharedPreferenceChangeListener(it) }
    }

    /**
     * Collects the changes and writes them encrypted on commit or apply; a null value removes.
     */
    private inner class Editor : SharedPreferences.Editor {
        private val changes = LinkedHashMap<String, Any?>()
        private var clear = false

        private fun put(key: String, value: Any?) = apply { changes[key] = value }

        override fun putString(key: String, value: String?): SharedPreferences.Editor = put(key, value)

        override fun putStringSet(key: String, values: Set<String>?): SharedPreferences.Editor = put(key, values?.toSet())

        override fun putInt(key: String, value: Int): SharedPreferences.Editor = put(key, value)

        override fun putLong(key: String, value: Long): SharedPreferences.Editor = put(key, value)

        override fun putFloat(key: String, value: Float): SharedPreferences.Editor = put(key, value)

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor = put(key, value)

        override fun remove(key: String): SharedPreferences.Editor = put(key, null)

        override fun clear(): SharedPreferences.Editor = apply { clear = true }

        private fun encrypted(): SharedPreferences.Editor {
            val editor = prefs.edit()
            if (clear) editor.clear()
            changes.forEach { (key, value) ->
                if (value == null) editor.remove(key) else editor.putString(key, encrypt(value))
            }
            return editor
        }

        override fun commit(): Boolean = encrypted().commit()

        override fun apply() = encrypted().apply()
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
        val random = SecureRandom()
    }
}
