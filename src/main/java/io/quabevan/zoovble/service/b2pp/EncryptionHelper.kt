/*
 * Runs AES in ECB mode with PKCS7 padding over whole framed messages. A new Cipher is created on
 * every call, so calls share no cipher state. Encrypt rejects any key that is not 16 bytes long.
 * Decrypt does no check of its own and relies on Cipher.init to reject a bad key.
 */
package io.quabevan.zoovble.service.b2pp

import android.annotation.SuppressLint
import io.quabevan.zoovble.util.log.ZoovLog
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object EncryptionHelper {
    private const val B2PP_ENCRYPTION_ALGORITHM = "AES"
    private const val B2PP_ENCRYPTION_TRANSFORMATION = "AES/ECB/PKCS7Padding"

    /**
     * Suppresses the lint warning about requesting an ECB transformation.
     */
    @SuppressLint("GetInstance")
    internal fun decrypt(input: ByteArray, encryptionKey: ByteArray): ByteArray {
        val key = SecretKeySpec(encryptionKey, B2PP_ENCRYPTION_ALGORITHM)
        val cipher = Cipher.getInstance(B2PP_ENCRYPTION_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key)
        // getOutputSize may exceed the plaintext length because padding is stripped only in
        // doFinal. For example, a 32-byte ciphertext of 20 bytes sizes the buffer at 32, ctLength
        // ends at 20, and the final copyOf trims the result to 20.
        val decrypted = ByteArray(cipher.getOutputSize(input.size))
        var ctLength = cipher.update(input, 0, input.size, decrypted, 0)
        ctLength += cipher.doFinal(decrypted, ctLength)

        println(ctLength)

        return decrypted.copyOf(ctLength)
    }

    @SuppressLint("GetInstance")
    internal fun encrypt(input: ByteArray, encryptionKey: ByteArray): ByteArray {
        if (encryptionKey.size != 16) {
            ZoovLog.B2PP.d("Unable to encrypt, key is not 16 char")
            // Returns an empty array instead of throwing, so the sender would pass zero bytes to
            // sendData.
            return ByteArray(0)
        }

        val key: SecretKey = SecretKeySpec(encryptionKey, B2PP_ENCRYPTION_ALGORITHM)

        val cipher: Cipher = Cipher.getInstance(B2PP_ENCRYPTION_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)

        // With PKCS7 the output is the input rounded up to the next full 16-byte block (20 becomes
        // 32, 32 becomes 48), so the buffer is returned without trimming.
        val encrypted = ByteArray(cipher.getOutputSize(input.size))
        val ctLength = cipher.update(input, 0, input.size, encrypted, 0)
        cipher.doFinal(encrypted, ctLength)
        return encrypted
    }
}
