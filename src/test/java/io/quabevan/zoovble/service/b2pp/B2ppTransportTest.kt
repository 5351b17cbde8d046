/*
 * Joins a B2ppSender and a B2ppReceiver through one callback object: frames the sender passes to
 * sendData collect in sent, and payloads the receiver passes to onReceiveData are parsed into
 * received. Each test then hands the sent frames back to the receiver itself. The first test sets
 * the same key on both ends and checks both the frame and the decoded values. The second never
 * calls setEncryption, dispatches two messages, and feeds their frames in 20-byte pieces to check
 * how the receiver rebuilds frames.
 */
package io.quabevan.zoovble.service.b2pp

import b2pp.B2Pp.B2pp_message
import bikestate.BikeState.lock_state
import bikestate.BikeState.maintenance_state
import bikestate.BikeState.trip_state
import com.google.protobuf.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A message goes out through B2ppSender (protobuf, 2-byte length header, AES) and comes back out
 * of B2ppReceiver on the other end. Robolectric for Android's AES/ECB/PKCS7Padding provider.
 */
@RunWith(RobolectricTestRunner::class)
class B2ppTransportTest {

    private val sent = ArrayList<ByteArray>()
    private val received = ArrayList<B2pp_message>()
    private val link = object : B2ppTransportCallback {
        override fun sendData(data: ByteArray) {
            sent += data
        }

        override fun onReceiveData(data: ByteArray) {
            received += B2pp_message.parseFrom(data)
        }
    }
    private val sender = B2ppSender(link)
    private val receiver = B2ppReceiver(link)

    @Test
    fun encryptedBikeStateMessageIsReadBackWithItsValues() {
        // Any 16 bytes serve as the AES key. The same key on both ends lets the receiver decrypt
        // what the sender produced.
        val key = ByteArray(16) { (it * 7 + 3).toByte() }
        sender.setEncryption(key)
        receiver.setEncryption(key)
        val message = B2ppMessageBuilder.buildBikeStateParamMessage(
            lock_state.lock_state_locked, trip_state.trip_state_in_pause,
            maintenance_state.maintenance_state_unchanged, 30
        )

        sender.dispatch(message)
        val frame = sent.single()
        // AES blocks, and the plain length header is not visible
        assertEquals(0, frame.size % 16)
        // For a message under 256 bytes, a plain header would be 0 followed by the size. This
        // checks that the frame does not begin that way.
        assertFalse(frame[0] == 0.toByte() && frame[1] == message.serializedSize.toByte())
        receiver.onDataReceived(frame)

        val extended = received.single().paramMsg.stateOperation.bikeStateExtended
        assertEquals(lock_state.lock_state_locked, extended.bikeState.lockState)
        assertEquals(trip_state.trip_state_in_pause, extended.bikeState.tripState)
        assertEquals(30, extended.lockTimeout)
        // Protobuf equality compares every field, so this also covers the maintenance state, which
        // is not asserted above.
        assertEquals(message, received.single())
    }

    @Test
    fun longFrameIsReassembledFromBlePacketsAndTheNextFrameStartsClean() {
        // 300 payload bytes take the serialized message past 255 bytes, so its length header needs
        // the high byte.
        val chunk = B2ppMessageBuilder.buildChunkMessage(ByteString.copyFrom(ByteArray(300) { it.toByte() }))
        val sync = B2ppMessageBuilder.buildSyncCtrlMessage()
        sender.dispatch(chunk)
        sender.dispatch(sync)
        // a length above 255 needs both header bytes, big-endian
        assertEquals(chunk.serializedSize shr 8, sent[0][0].toInt())

        // BLE notifications of 20 bytes, as with the default MTU
        sent.forEach { frame -> frame.toList().chunked(20).forEach { receiver.onDataReceived(it.toByteArray()) } }

        // Both messages arrive whole and in order. This shows the receiver kept no leftover bytes
        // from the first frame when the second began.
        assertEquals(listOf(chunk, sync), received)
        assertEquals(0x55AA55AA, received[1].ctrlMsg.sync.value)
    }
}
