package io.quabevan.zoovble.service.b2pp

import android.os.Handler
import android.os.Looper
import b2pp.B2Pp.B2pp_message
import bikestate.BikeState
import device.ctrl.Ctrl
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: plays the bike and the BLE link around one B2ppChannelManager. What the app sends
 * is reassembled by a B2ppReceiver and parsed; the bike's answers go through a B2ppSender into the
 * app's receiver on the main looper, where the BLE library delivers notifications. The app side is
 * joined as BleService joins it. [answer] gives the bike's reply to each message (null: none).
 */
internal class FakeBike(bikeId: Int, private val answer: FakeBike.(B2pp_message) -> B2pp_message?) {
    val received = CopyOnWriteArrayList<B2pp_message>()
    var bikeState: BikeState.bike_state = BikeState.bike_state.getDefaultInstance()
    /** Answers the bike has sent, and those the app has been handed. */
    @Volatile var answered = 0
    @Volatile var delivered = 0
    /** A bike that refuses trip state changes (answers with its current one). */
    var keepsTripState = false

    private val main = Handler(Looper.getMainLooper())
    private val bikeReceiver: B2ppReceiver = B2ppReceiver(object : B2ppTransportCallback {
        override fun sendData(data: ByteArray) = Unit
        override fun onReceiveData(data: ByteArray) {
            val message = B2pp_message.parseFrom(data)
            received += message
            answer(message)?.let {
                answered++
                bikeSender.dispatch(it)
            }
        }
    })
    private val bikeSender: B2ppSender = B2ppSender(object : B2ppTransportCallback {
        override fun sendData(data: ByteArray) {
            main.postDelayed({
                delivered++
                appReceiver.onDataReceived(data)
            }, 10)
        }
        override fun onReceiveData(data: ByteArray) = Unit
    })
    private val appLink: B2ppTransportCallback = object : B2ppTransportCallback {
        override fun sendData(data: ByteArray) = bikeReceiver.onDataReceived(data)
        override fun onReceiveData(data: ByteArray) = manager.dispatch(B2pp_message.parseFrom(data))
    }
    val appSender: B2ppSender = B2ppSender(appLink)
    private val appReceiver: B2ppReceiver = B2ppReceiver(appLink)
    val manager: B2ppChannelManager = B2ppChannelManager(appSender, appReceiver, bikeId)

    /** Answers of a bike that syncs without encryption, opens every channel and applies states. */
    fun standardAnswer(message: B2pp_message): B2pp_message? {
        val ctrl = message.ctrlMsg
        val reply = Ctrl.ctrl_message.newBuilder()
        when (ctrl.msgCase) {
            Ctrl.ctrl_message.MsgCase.SYNC -> reply.setSync(ctrl.sync)
            Ctrl.ctrl_message.MsgCase.INFO -> reply.setInfo(Ctrl.info.newBuilder().setVersionMajor(2).setVersionMinor(3)
                .setVersionBugfix(4).setProduct(Ctrl.product.forNumber(1)))
            Ctrl.ctrl_message.MsgCase.HANDSHAKE -> reply.setHandshake(Ctrl.handshake.getDefaultInstance())
            Ctrl.ctrl_message.MsgCase.CHANNEL_OP -> reply.setChannelOp(ctrl.channelOp)
            else -> return if (message.paramMsg.hasStateOperation()) stateAnswer(message) else null
        }
        return B2pp_message.newBuilder().setCtrlMsg(reply).build()
    }

    /** Applies the requested bike state, leaving the *_unchanged fields as they are. */
    private fun stateAnswer(message: B2pp_message): B2pp_message {
        val asked = message.paramMsg.stateOperation.bikeStateExtended.bikeState
        val state = bikeState.toBuilder()
        if (asked.lockState != BikeState.lock_state.lock_state_unchanged) state.lockState = asked.lockState
        if (asked.tripState != BikeState.trip_state.trip_state_unchanged && !keepsTripState) state.tripState = asked.tripState
        bikeState = state.build()
        return B2pp_message.newBuilder().setParamMsg(message.paramMsg.toBuilder().setStateOperation(
            message.paramMsg.stateOperation.toBuilder().setBikeStateExtended(
                BikeState.bike_state_extended.newBuilder().setBikeState(bikeState)))).build()
    }

    /** Runs the main looper (1 s of its clock per step) until [done], or fails after 20 s. */
    fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; bike received ${received.size} messages" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }
}
