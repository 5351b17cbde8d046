package io.quabevan.zoovble.service.ota

import b2pp.B2Pp.B2pp_message
import b2pp.update.Update
import com.sun.net.httpserver.HttpServer
import device.ctrl.Ctrl
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.GattVersion
import io.quabevan.zoovble.model.bike.OtaStatus
import io.quabevan.zoovble.service.b2pp.B2ppChannelManager
import io.quabevan.zoovble.service.b2pp.FakeBike
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.CRC32
import kotlin.random.Random
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Firmware update as the channel manager starts it on a V2 bike: the server says 2.4.0 is current
 * (the bike runs 2.3.4), the firmware is downloaded, announced with its CRC and size, and sent in
 * chunks that the bike acknowledges every ack_frequency chunks, then EOF.
 */
@RunWith(RobolectricTestRunner::class)
class OtaUpdateTest {

    /** Local server for GET bikes/{sn}/firmware and the firmware file, one per sandbox like BikeRepository. */
    private object Server {
        val firmware = Random(3).nextBytes(1000)
        val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/bikes/42/firmware") { exchange ->
                val body = """{"data":{"id":1,"major":2,"minor":4,"bugfix":0,"binary_link":"${url}fw.bin"}}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            createContext("/fw.bin") { exchange ->
                exchange.sendResponseHeaders(200, firmware.size.toLong())
                exchange.responseBody.use { it.write(firmware) }
            }
            start()
        }
        val url get() = "http://127.0.0.1:${http.address.port}/"
    }

    private var chunkSize = 64
    private lateinit var announced: Update.fw_available
    private val uploaded = ByteArrayOutputStream()
    private val batches = ArrayList<Int>()
    private var inBatch = 0
    private var chunksBeforeAck = 0

    @Before
    fun setUp() {
        ZoovBLE.url = Server.url
        ZoovBLE.enableAutoFirmwareUpdate = true
    }

    private fun update(message: Update.update_message.Builder) =
        B2pp_message.newBuilder().setUpdateMsg(message).build()

    /** The bike's side of the UPDATE channel: at most 4 chunks between acks, CRC checked at EOF. */
    private fun FakeBike.answerUpdate(message: B2pp_message): B2pp_message? {
        if (!message.hasUpdateMsg()) return standardAnswer(message)
        val msg = message.updateMsg
        val reply = Update.update_message.newBuilder()
        when (msg.msgCase) {
            Update.update_message.MsgCase.MAX_ACK_FREQUENCY ->
                reply.setMaxAckFrequency(Update.get_max_ack_frequency.newBuilder().setAckFrequency(4))
            Update.update_message.MsgCase.FW_AVAILABLE -> {
                announced = msg.fwAvailable
                reply.setGoForUpdate(Update.go_for_update.newBuilder().setAckFrequency(4).setChunkSize(chunkSize))
            }
            Update.update_message.MsgCase.CHUNK -> {
                // a batch starts only once the app has the previous ack
                if (inBatch == 0 && delivered < answered) chunksBeforeAck++
                uploaded.write(msg.chunk.data.toByteArray())
                inBatch++
                if (inBatch < 4 && uploaded.size() < announced.size) return null
                batches += inBatch
                inBatch = 0
                reply.setAck(Update.ack.newBuilder().setOk(true))
            }
            Update.update_message.MsgCase.EOF -> {
                val crc = CRC32().apply { update(uploaded.toByteArray()) }.value.toInt()
                reply.setAck(Update.ack.newBuilder().setOk(crc == announced.crc))
            }
            else -> return null
        }
        return update(reply)
    }

    private fun startOnV2Bike(): FakeBike {
        val bike = FakeBike(42) { answerUpdate(it) }
        bike.manager.sync(GattVersion.V2).subscribe()
        return bike
    }

    @Test
    fun firmwareIsSentInAcknowledgedChunksWithItsCrc() {
        val bike = startOnV2Bike()
        bike.runUntil { B2ppChannelManager.bikeData.value?.otaStatus is OtaStatus.Done }

        assertEquals(16, bike.received.first { it.updateMsg.hasMaxAckFrequency() }.updateMsg.maxAckFrequency.ackFrequency)
        assertEquals(listOf(2, 4, 0), announced.version.let { listOf(it.major, it.minor, it.bugfix) })
        assertEquals(1000, announced.size)
        assertEquals(CRC32().apply { update(Server.firmware) }.value.toInt(), announced.crc)
        // the bike's maximum is the frequency announced
        assertEquals(4, announced.ackFrequency)
        assertArrayEquals(Server.firmware, uploaded.toByteArray())
        assertTrue(bike.received.filter { it.updateMsg.hasChunk() }.all { it.updateMsg.chunk.data.size() <= 64 })
        assertEquals(listOf(4, 4, 4, 4), batches)
        assertEquals(0, chunksBeforeAck)
        val close = bike.received.last { it.ctrlMsg.hasChannelOp() }.ctrlMsg.channelOp
        assertEquals(Ctrl.channel.UPDATE to Ctrl.operation.CLOSE, close.chan to close.op)
    }

    @Test
    fun invalidUpdateParametersAbortWithoutSendingChunks() {
        chunkSize = 0
        val bike = startOnV2Bike()
        bike.runUntil { B2ppChannelManager.bikeData.value?.otaStatus is OtaStatus.Error }

        assertEquals("Invalid update parameters", (B2ppChannelManager.bikeData.value?.otaStatus as OtaStatus.Error).error)
        assertTrue(bike.received.none { it.updateMsg.hasChunk() })
        val close = bike.received.last { it.ctrlMsg.hasChannelOp() }.ctrlMsg.channelOp
        assertEquals(Ctrl.channel.UPDATE to Ctrl.operation.CLOSE, close.chan to close.op)
    }
}
