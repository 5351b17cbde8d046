/*
 * Turns a B2pp_message into bytes for the wire. The message is serialized, prefixed with a header,
 * encrypted once a key is set, and then handed to the callback's sendData. Dispatch holds the
 * instance lock, so concurrent sends cannot interleave.
 */
package io.quabevan.zoovble.service.b2pp

import b2pp.B2Pp
import io.quabevan.zoovble.util.extension.prettyPrint
import io.quabevan.zoovble.util.log.ZoovLog

class B2ppSender(private val callback: B2ppTransportCallback) {
    private var encryptionKey: ByteArray? = null

    @Synchronized
    internal fun dispatch(b2ppMessage: B2Pp.B2pp_message) {
        // The message is logged in full before sending, whether or not encryption is active.
        val print = b2ppMessage.prettyPrint()
        ZoovLog.B2PP.v("--> $print")
        sendMessage(b2ppMessage)

    }

    private fun sendMessage(msg: B2Pp.B2pp_message) {
        val rawMessage = serialize(msg)
        val messageWithHeader = B2ppHelper.createMessageWithHeader(rawMessage)
        // The header is encrypted along with the body, so the receiver must decrypt before it can
        // read the size.
        val encryptedMessageWithHeader = encrypt(messageWithHeader)
        send(encryptedMessageWithHeader)
    }

    private fun serialize(b2ppMessage: B2Pp.B2pp_message): ByteArray = b2ppMessage.toByteArray()

    private fun send(data: ByteArray) = callback.sendData(data)

    fun setEncryption(encryptionKey: ByteArray) {
        // Padding or cutting to 16 bytes matches the exact key length that
        // EncryptionHelper.encrypt requires.
        this.encryptionKey = encryptionKey.copyOf(16)
    }

    private fun encrypt(data: ByteArray): ByteArray {
        val encryptionKey = this.encryptionKey ?: return data
        return EncryptionHelper.encrypt(data, encryptionKey)
    }
}
