/*
 * Parses bike ids out of scanned QR text, converts between integers, byte arrays and hex text, and
 * orders firmware versions held as IntArrays of components. Hex output comes in two styles: an
 * uppercase, dash-separated form with a "(0x) " prefix, and a plain lowercase form built one byte
 * at a time.
 */
package io.quabevan.zoovble.util

import io.quabevan.zoovble.util.extension.shr

import java.nio.ByteBuffer
import java.util.Arrays
import java.util.regex.Pattern

import okhttp3.internal.and

object ParserUtils {

    /**
     * Returns 0 when there is no match. For "x?bike_id=42&y" the match is "bike_id=42", which
     * gives 42; a digit run beyond Int range throws NumberFormatException.
     */
    fun getBikeId(value: String): Int {
        val p = Pattern.compile(ConstantUtils.ZOOV_QR_CODE_REGEX, Pattern.CASE_INSENSITIVE)
        val m = p.matcher(value)
        return if (m.find()) {
            val tmp = m.group()
            // Replace ignores case like the match, so "BIKE_ID=12" also loses its prefix.
            tmp.replace(ConstantUtils.ZOOV_QR_CODE_BIKE_ARGUMENT, "", ignoreCase = true).toInt()
        } else
            0
    }

    fun isZoovQrCode(value: String): Boolean =
        Pattern.compile(ConstantUtils.ZOOV_QR_CODE_REGEX, Pattern.CASE_INSENSITIVE).matcher(value)
            .run {
                find()
            }

    /**
     * putInt writes four big-endian bytes, so a capacity below 4 throws BufferOverflowException
     * and any extra capacity stays zero at the end. For example, 1 with capacity 4 gives 00 00 00
     * 01.
     */
    fun intToByteArray(value: Int, capacity: Int): ByteArray {
        val buffer: ByteBuffer = ByteBuffer.allocate(capacity)
        buffer.putInt(value)
        return buffer.array()
    }

    private val HEX_ARRAY = "0123456789ABCDEF".toCharArray()

    private fun byteToHex(byte: Byte): String {
        val hexDigits = CharArray(2)
        hexDigits[0] = Character.forDigit(byte shr 4 and 0xf, 16)
        hexDigits[1] = Character.forDigit(byte and 0xf, 16)
        return String(hexDigits)
    }

    fun byteArrayToPrettyString(data: ByteArray?): String {
        if (data == null || data.isEmpty()) return ""
        // Three chars per byte, minus the dash that the last byte omits: three bytes fill eight
        // chars, as in "AB-CD-EF".
        val hexChars = CharArray(data.size * 3 - 1)
        for (j in data.indices) {
            val v: Int = data[j] and 0xFF
            hexChars[j * 3] = HEX_ARRAY[v ushr 4]
            hexChars[j * 3 + 1] = HEX_ARRAY[v and 0x0F]
            if (j != data.size - 1) {
                hexChars[j * 3 + 2] = '-'
            }
        }
        return "(0x) " + String(hexChars)
    }

    /**
     * Expects an even count of hex digits; with an odd length, the last pair reads past the end
     * and throws.
     */
    fun hexStringToByteArray(string: String): ByteArray {
        val len = string.length
        val data = ByteArray(len / 2)
        run {
            var i = 0
            while (i < len) {
                data[i / 2] = ((Character.digit(string[i], 16) shl 4)
                        + Character.digit(string[i + 1], 16)).toByte()
                i += 2
            }
        }
        return data
    }

    fun byteArrayToHexString(byteArray: ByteArray): String {
        val sb = StringBuffer()
        for (aBArray in byteArray) {
            sb.append(byteToHex(aBArray))
        }
        return sb.toString()
    }

    fun isFirmwareEqual(baseVersion: IntArray, isEqual: IntArray) = Arrays.equals(
        baseVersion, isEqual
    )

    /**
     * Decides at the first index where the arrays differ; equal arrays give true and either null
     * gives false. Base [1,11,2] against [1,12,0] first differs at index 1, so the result is 12 >
     * 11, which is true. baseVersion must be at least as long as the other array.
     */
    fun isFirmwareSupOrEqual(baseVersion: IntArray?, isSuperiorOrEqual: IntArray?): Boolean {
        return if (isSuperiorOrEqual != null && baseVersion != null) {
            isSuperiorOrEqual.indices.find {
                isSuperiorOrEqual[it] != baseVersion[it]
            }?.let {
                isSuperiorOrEqual[it] > baseVersion[it]
            } ?: true
        } else false
    }
}
