/*
 * Reassembles incoming chunks into whole framed messages. Each chunk is decrypted first, or passed
 * through when no key is set. The first chunk's header gives the total size, and later chunks are
 * appended until that size is reached. The full buffer then goes to the callback. State is per
 * instance and unsynchronized, so chunks are expected in order.
 */
package io.quabevan.zoovble.service.b2pp

class B2ppReceiver(private val callback: B2ppTransportCallback) {
    private var buffer: ByteArray? = null
    private var bufferPosition = 0
    private var targetMessageSize = 0
    private var newMessage = true
    private var encryptionKey: ByteArray? = null

    fun onDataReceived(data: ByteArray?) {
        if (data != null) {
            val decryptedData = decrypt(data)
            handleData(decryptedData)
        }
    }

    private fun handleData(value: ByteArray) {
        if (newMessage) {
            // If the header yields no size, the chunk is dropped and the next chunk is again read
            // as a header.
            val size = B2ppHelper.getMessageSizeFromHeader(value) ?: return
            targetMessageSize = size
            bufferPosition = 0
            newMessage = false

            buffer = ByteArray(targetMessageSize).also {
                bufferPosition = B2ppHelper.copyMessageToBuffer(it, value, bufferPosition, true)
            }
        } else {
            bufferPosition = B2ppHelper.copyMessageToBuffer(buffer!!, value, bufferPosition, false)
        }

        // The message is complete once enough bytes have been copied into the buffer
        if (buffer != null && bufferPosition >= targetMessageSize) {
            // Resetting here makes the next chunk parse as a new header; clearing the buffer
            // afterwards frees the delivered array.
            newMessage = true
            forwardToChannelManager(buffer!!)
            buffer = null
        }
    }

    fun setEncryption(encryptionKey: ByteArray) {
        // copyOf(16) cuts longer keys and zero-pads shorter ones, so the stored key is always 16
        // bytes.
        this.encryptionKey = encryptionKey.copyOf(16)
    }

    private fun decrypt(data: ByteArray): ByteArray {
        val encryptionKey = this.encryptionKey ?: return data
        return EncryptionHelper.decrypt(data, encryptionKey)
    }

    private fun forwardToChannelManager(data: ByteArray) = callback.onReceiveData(data)
}
