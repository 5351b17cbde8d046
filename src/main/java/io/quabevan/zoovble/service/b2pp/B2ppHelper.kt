/*
 * Frames b2pp messages with a two-byte big-endian length prefix. createMessageWithHeader adds the
 * prefix, and getMessageSizeFromHeader reads it back. copyMessageToBuffer joins chunks into one
 * buffer and can drop the prefix. prettyPrintB2ppByte formats bytes with their channel name.
 */
package io.quabevan.zoovble.service.b2pp

import b2pp.B2Pp
import io.quabevan.zoovble.util.ParserUtils
import io.quabevan.zoovble.util.extension.shl
import kotlin.math.min

internal object B2ppHelper {
    private const val B2PP_MESSAGE_HEADER_SIZE = 2

    internal fun copyMessageToBuffer(
        destination: ByteArray,
        source: ByteArray,
        destStartPoint: Int,
        skipHeader: Boolean
    ): Int {
        val startPosition = if (skipHeader) {
            B2PP_MESSAGE_HEADER_SIZE
        } else {
            0
        }
        // Copies only what fits. For example, a 20-byte source with skipHeader and a 10-byte
        // destination starting at 4 copies min(18, 6) = 6 bytes and returns 10, which is the next
        // write position.
        val bytesCopiedToBuffer = min(
            source.size - startPosition,
            destination.size - destStartPoint
        )
        System.arraycopy(source, startPosition, destination, destStartPoint, bytesCopiedToBuffer)
        return destStartPoint + bytesCopiedToBuffer
    }

    internal fun createMessageWithHeader(message: ByteArray): ByteArray {
        val messageLength: Int = message.size

        val bytes = ByteArray(message.size + B2PP_MESSAGE_HEADER_SIZE)
        // Only the low 16 bits of the length are kept. For example, a length of 300 gives the
        // bytes 0x01 and 0x2C.
        bytes[0] = ((messageLength and 0x0000FF00) shr 8).toByte()
        bytes[1] = (messageLength and 0x000000FF).toByte()

        // Copy the message
        System.arraycopy(message, 0, bytes, B2PP_MESSAGE_HEADER_SIZE, messageLength)
        return bytes
    }

    internal fun getMessageSizeFromHeader(bytes: ByteArray): Int? {
        return if (bytes.size < 2) {
            null
        } else {
            // Big-endian two-byte length, as written by createMessageWithHeader
            val size: Int = (((bytes[0].shl(8)) or (bytes[1].toInt() and 0x000000FF))) and 0x0000FFFF
            size
        }
    }

    internal fun prettyPrintB2ppByte(
        data: ByteArray,
        b2ppChannel: B2Pp.B2pp_message.ChannelMsgCase?
    ): String {
        return "${b2ppChannel?.name ?: "unknown_channel"} - ${ParserUtils.byteArrayToPrettyString(data)}"
    }
}
