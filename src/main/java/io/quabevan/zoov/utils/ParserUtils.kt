/*
 * Pulls bike ids out of QR code text, converts between bytes and hex text, packs an Int into
 * bytes, and compares firmware version arrays. Every method is stateless. The only shared data is
 * the upper-case digit table used by byteArrayToPrettyString.
 */
package io.quabevan.zoov.utils

import io.quabevan.zoovble.util.extension.shr

import okhttp3.internal.and

import java.nio.ByteBuffer
import java.util.regex.Matcher
import java.util.regex.Pattern

object ParserUtils {
    //QR code utils
    fun isZoovQrCode(value: String): Boolean {
        // The pattern may match anywhere in the text and ignores case, so a payload like
        // "...?BIKE_ID=42&x=1" is accepted.
        val regex = "bike_id=[0-9]+"
        val r: Pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        val m: Matcher = r.matcher(value)
        return m.find()
    }

    fun getBikeId(value: String): Int {
        val regex ="bike_id=[0-9]+"
        val r: Pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        val m: Matcher = r.matcher(value)
        var id = 0

        if(m.find()) {
            // Only the first match is used. Stripping the prefix leaves the digits, so
            // "Bike_Id=0042" gives 42. With no match the result stays 0, and a digit run too large
            // for Int makes toInt throw.
            id = m.group().replace("bike_id=", "", ignoreCase = true).toInt()
        }
        return id;
    }

    //Hexa string utils
    fun hexStringToByteArray(string: String): ByteArray {
        val length = string.length
        val b = ByteArray(length / 2)

        var i = 0
        // Each pair of characters becomes one byte, so "1A" gives (1 shl 4) + 10 = 26. An odd
        // length makes string[i + 1] run past the end.
        while (i < length) {
            b[i / 2] = ((Character.digit(string[i], 16) shl 4) + Character.digit(string[i + 1], 16)).toByte()
            i += 2
        }
        return b
    }

    private val hexDigits = "0123456789ABCDEF".toCharArray()

    fun byteToHex(value: Byte): String {
        val result = CharArray(2)
        result[0] = Character.forDigit(value shr 4 and 0x0F, 16)
        // Character.forDigit yields lower-case letters, so this output differs in case from
        // byteArrayToPrettyString.
        result[1] = Character.forDigit(value and 0x0F, 16)
        return String(result)
    }

    fun byteArrayToHexString(byteArray: ByteArray): String {
        val stringBuffer = StringBuffer()
        for (i in byteArray) {
            stringBuffer.append(byteToHex(i))
        }
        return stringBuffer.toString()
    }

    fun byteArrayToPrettyString(input: ByteArray?): String {
        if (input == null || input.isEmpty()) return ""
        // Final size is 3 * input size - 1, a bit of simple math is easier than fiddling with string builders
        val result = CharArray(3 * input.size - 1)

        for ((i, byte) in input.withIndex()) {
            // Masking with 0xFF maps negative bytes into 0..255, so the shift and mask both index
            // 0..15. For example, [0x0A, -1] prints as "(0x) 0A-FF".
            val value = byte.toInt() and 0xFF
            result[i * 3] = hexDigits[value ushr 4]
            result[i * 3 + 1] = hexDigits[value and 0x0F]
            if (i != input.size - 1) result[i * 3 + 2] = '-'
        }
        return "(0x) " + String(result)
    }

    fun intToByteArray(value: Int, size:Int): ByteArray {
        // putInt writes four big-endian bytes, so (1, 4) gives 00 00 00 01. A size below 4 throws,
        // and a size above 4 leaves trailing zero bytes.
        val b = ByteBuffer.allocate(size)
        b.putInt(value)
        return b.array()
    }

    fun isFirmwareEqual(baseVersion: IntArray, isEqual: IntArray): Boolean {
        return baseVersion.contentEquals(isEqual)
    }

    /**
     * Returns true when firmwareB is equal to or newer than firmwareA, and false if either is
     * null. The first differing component decides: A=[1,2,3] and B=[1,3,0] give true. The loop
     * runs over B's length, so A must have at least that many components.
     */
    fun isFirmwareSupOrEqual(firmwareA: IntArray?, firmwareB: IntArray?): Boolean {
        if (firmwareA == null || firmwareB == null) return false
        for (i in firmwareB.indices) {
            if (firmwareB[i] != firmwareA[i])
                return firmwareB[i] > firmwareA[i]
        }
        return true
    }
}
