/*
 * Stand-in for the bike, a Bluetooth LE device, played on Robolectric's Bluetooth shadows (the Android host here).
 * Each bike of the back-end stand-in (stubs/backend) advertises its serial under manufacturer id 0x7FE, as BLEScanner
 * matches it; accepts a GATT connection with the service and the V2 write and notify characteristics that
 * BikeBleManager looks up; and answers the app's B2PP messages (sync without encryption, channels, state operations,
 * stack status, firmware update, log and raw-data files), reporting its speed and battery on the INFO channel. Its state
 * lives on the back end's Bike, so that it outlives the app's process: lock, battery, the rider's speed, firmware; its
 * trip state is the one of its trip at the back end, which it pauses and resumes, and it takes no trip state that the
 * back end's trip does not allow (the app then refuses its answer).
 */
package bike

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import b2pp.B2Pp.B2pp_message
import b2pp.info.Info
import b2pp.logs.Logs
import b2pp.parameter.Parameter
import b2pp.raw_data.RawData
import b2pp.update.Update
import backend.Backend
import backend.Bike
import backend.BackendStandIn
import backend.setTripState
import backend.tripState
import bikestate.BikeState
import bikestate.BikeState.lock_state
import com.google.protobuf.ByteString
import device.ctrl.Ctrl
import io.quabevan.zoovble.service.b2pp.B2ppReceiver
import io.quabevan.zoovble.service.b2pp.B2ppSender
import io.quabevan.zoovble.service.b2pp.B2ppTransportCallback
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.CRC32
import kotlin.math.roundToInt
import org.robolectric.Shadows.shadowOf

/** The bikes, installed by the tests and the start command (App.pointAtBackend); [ride], [pass] and [pull] are the rider's doing. */
object BikeStandIn {
    private val SERVICE = UUID.fromString("00000000-4269-726F-7461-000000000000")
    private val WRITE = UUID.fromString("00000002-4269-726F-7461-000000000000")
    private val NOTIFY = UUID.fromString("00000003-4269-726F-7461-000000000000")
    private val CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    private val main = Handler(Looper.getMainLooper())
    private val links = CopyOnWriteArrayList<Link>()

    /** Every second: the bikes advertise to the scans running and report to the apps connected. */
    private val tick = object : Runnable {
        override fun run() {
            val scans = BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner?.let { shadowOf(it).activeScans }.orEmpty()
                .mapNotNull { it.scanCallback() }
            if (scans.isNotEmpty()) BackendStandIn.locked { fleet.bikes.keys.toList() }.orEmpty().forEach { serial ->
                val advert = advert(serial)
                scans.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advert) }
            }
            links.forEach(Link::report)
            main.postDelayed(this, 1000)
        }
    }

    /** Starts the bikes; idempotent (again after a test, whose end clears the main looper). */
    fun install() {
        if (!main.hasCallbacks(tick)) main.post(tick)
    }

    /** The rider rides the bikes in trip at [kmh] (0 stops them). */
    fun ride(kmh: Double) = BackendStandIn.locked {
        trips.values.filter { it.status == 3 }.mapNotNull { fleet.bikes[it.serial] }.forEach { it.speed = (kmh * 10).roundToInt() }
    }

    /** The rider puts the bike's RFID pass on its reader, read by a bike waiting for one; false when none waits. */
    fun pass() = BackendStandIn.locked { readPasses() } == true

    /** A person pulls the bike the app is connected to out of its stack; false when the app is connected to none. */
    fun pull() = links.filter { shadowOf(it.gatt).isConnected }
        .onEach { link -> BackendStandIn.locked { fleet.bikes.getValue(link.serial).pulledOut = true } }.isNotEmpty()

    /** The bike's advertisement: its serial, big-endian, under manufacturer id 0x7FE. */
    private fun advert(serial: Int): ScanResult {
        val id = ByteBuffer.allocate(4).putInt(serial).array()
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:B1:" + id.joinToString(":") { "%02X".format(it) })
        shadowOf(device).setGattConnectionInterceptor { gatt -> connect(serial, gatt) }
        val record = ScanRecord.parseFromBytes(byteArrayOf(7, 0xFF.toByte(), 0xFE.toByte(), 0x07) + id)
        return ScanResult(device, record, -60, SystemClock.elapsedRealtimeNanos())
    }

    /** The bike offers its service to a new GATT connection and accepts it. */
    private fun connect(serial: Int, gatt: BluetoothGatt) {
        val notify = BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        notify.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
        val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE))
        service.addCharacteristic(notify)
        val shadow = shadowOf(gatt)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notify)
        val link = Link(serial, gatt, shadow.gattCallback, notify)
        shadow.setGattCallback(link)
        links += link
        main.post { gatt.connect() }
    }

    /** One GATT connection: the shadow's callbacks go on to the app's; what the app writes is answered by notifications. */
    private class Link(val serial: Int, val gatt: BluetoothGatt, val app: BluetoothGattCallback,
                       val notify: BluetoothGattCharacteristic) : BluetoothGattCallback() {
        private var info = false
        private var reported: Pair<Int, Int>? = null
        private var announced: Update.fw_available? = null
        private val firmware = ByteArrayOutputStream()
        private var inBatch = 0

        private val sender = B2ppSender(object : B2ppTransportCallback {
            override fun sendData(data: ByteArray) {
                main.postDelayed({
                    if (shadowOf(gatt).isConnected) {
                        notify.value = data
                        @Suppress("DEPRECATION") app.onCharacteristicChanged(gatt, notify)
                    }
                }, 10)
            }
            override fun onReceiveData(data: ByteArray) = Unit
        })
        private val receiver = B2ppReceiver(object : B2ppTransportCallback {
            override fun sendData(data: ByteArray) = Unit
            override fun onReceiveData(data: ByteArray) = answer(B2pp_message.parseFrom(data)).forEach(sender::dispatch)
        })

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) links -= this
            app.onConnectionStateChange(gatt, status, newState)
        }
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)
        override fun onDescriptorWrite(gatt: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(gatt, d, status)
        override fun onCharacteristicWrite(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            receiver.onDataReceived(c.value)
            app.onCharacteristicWrite(gatt, c, status)
        }

        private fun <T> bike(f: Backend.(Bike) -> T): T = BackendStandIn.locked { f(fleet.bikes.getValue(serial)) }!!

        @Synchronized
        private fun answer(m: B2pp_message): List<B2pp_message> {
            val ctrl = m.ctrlMsg
            val reply = Ctrl.ctrl_message.newBuilder()
            when (ctrl.msgCase) {
                Ctrl.ctrl_message.MsgCase.SYNC -> reply.setSync(ctrl.sync)
                Ctrl.ctrl_message.MsgCase.INFO -> bike { b -> reply.setInfo(Ctrl.info.newBuilder().setVersionMajor(b.firmware[0])
                    .setVersionMinor(b.firmware[1]).setVersionBugfix(b.firmware[2]).setProduct(Ctrl.product.forNumber(1))) }
                Ctrl.ctrl_message.MsgCase.HANDSHAKE -> reply.setHandshake(Ctrl.handshake.getDefaultInstance())
                Ctrl.ctrl_message.MsgCase.CHANNEL_OP ->
                    return listOf(B2pp_message.newBuilder().setCtrlMsg(reply.setChannelOp(ctrl.channelOp)).build()) + channel(ctrl.channelOp)
                else -> return listOfNotNull(when {
                    m.paramMsg.hasStateOperation() -> state(m)
                    m.paramMsg.hasRequestInfo() && m.paramMsg.requestInfo.msg == Parameter.e_info_message.LOCATION -> stack()
                    m.hasUpdateMsg() -> update(m.updateMsg)
                    else -> null
                })
            }
            return listOf(B2pp_message.newBuilder().setCtrlMsg(reply).build())
        }

        /** An opened INFO channel gets the reports, LOGS and RAW_DATA a file each; closing the UPDATE channel drops the update. */
        private fun channel(op: Ctrl.channel_op): List<B2pp_message> {
            val open = op.op == Ctrl.operation.OPEN
            when (op.chan) {
                Ctrl.channel.INFO -> info = open.also { reported = null }
                Ctrl.channel.UPDATE -> announced = null
                Ctrl.channel.LOGS, Ctrl.channel.RAW_DATA -> if (open) return file(op.chan == Ctrl.channel.LOGS)
                else -> Unit
            }
            return listOf()
        }

        /** While the INFO channel is open: the speed (the rider's, while in trip and unlocked) and the battery, as they change. */
        @Synchronized
        fun report() {
            if (!info || !shadowOf(gatt).isConnected) return
            val now = bike { b -> (if (!b.locked && tripState(b) == 3) b.speed else 0) to b.soc }
            if (now == reported) return
            reported = now
            sender.dispatch(info { setSpeed(Info.speed.newBuilder().setSpeed(now.first)) })
            sender.dispatch(info { setBatteryCommunity(Info.battery.newBuilder().setStateOfCharge(now.second).setStatus(Info.battery_status.STARTED)) })
        }

        private fun info(f: Info.info_message.Builder.() -> Unit) = B2pp_message.newBuilder().setInfoMsg(Info.info_message.newBuilder().apply(f)).build()

        /** Applies the asked lock and trip state (the *_unchanged fields left as they are), unless its trip at the back end
         *  does not allow that trip state (in trip or in pause while it runs, available once it has ended). */
        private fun state(m: B2pp_message): B2pp_message {
            val asked = m.paramMsg.stateOperation.bikeStateExtended.bikeState
            val state = bike { b ->
                val trip = tripState(b)
                val to = asked.tripStateValue.takeIf { it != 0 } ?: trip
                val takes = to == trip || (to != 1 && trip != 1)
                if (takes && asked.lockState != lock_state.lock_state_unchanged) b.locked = asked.lockState == lock_state.lock_state_locked
                // its trip pauses or resumes at the back end once the answer has reached the app
                if (takes && to != trip) main.postDelayed({ BackendStandIn.locked { setTripState(b, to) } }, 20)
                BikeState.bike_state.newBuilder().setLockState(if (b.locked) lock_state.lock_state_locked else lock_state.lock_state_unlocked)
                    .setTripStateValue(if (takes) to else trip).build()
            }
            return B2pp_message.newBuilder().setParamMsg(m.paramMsg.toBuilder().setStateOperation(m.paramMsg.stateOperation.toBuilder()
                .setBikeStateExtended(BikeState.bike_state_extended.newBuilder().setBikeState(state)))).build()
        }

        /** Whether the bike stands in a stack (until a person pulls it out), which the app asks before a pause and when releasing it. */
        private fun stack(): B2pp_message = bike { b ->
            val inStack = if (b.stackId != null && !b.pulledOut) Info.in_stack.IN_STACK else Info.in_stack.NOT_IN_STACK
            info { setLocation(Info.location.newBuilder().setLatitude((b.at.lat * 1e7).roundToInt()).setLongitude((b.at.lng * 1e7).roundToInt())
                .setStack(Info.stack.newBuilder().setInStack(inStack))) }
        }

        /** A log or raw-data file: the bike's state as text, sent as new_file, data, end_of_file. */
        private fun file(logs: Boolean): List<B2pp_message> {
            val (text, version) = bike { b -> "bike ${b.serial}: locked ${b.locked}, trip state ${tripState(b)}, battery ${b.soc}%\n" to b.firmware }
            val data = ByteString.copyFromUtf8(text)
            val now = (System.currentTimeMillis() / 1000).toInt()
            return if (logs) listOf(
                Logs.logs_message.newBuilder().setNewFile(Logs.new_file.newBuilder().setTimestamp(now).setFirmwareMajor(version[0])
                    .setFirmwareMinor(version[1]).setFirmwareBugfix(version[2])),
                Logs.logs_message.newBuilder().setData(Logs.data_table.newBuilder().setData(data).setDataLen(data.size())),
                Logs.logs_message.newBuilder().setEof(Logs.end_of_file.getDefaultInstance())
            ).map { B2pp_message.newBuilder().setLogsMsg(it).build() }
            else listOf(
                RawData.raw_data_message.newBuilder().setNewFile(RawData.new_file.newBuilder().setTimestamp(now).setFirmwareMajor(version[0])
                    .setFirmwareMinor(version[1]).setFirmwareBugfix(version[2])),
                RawData.raw_data_message.newBuilder().setData(RawData.data_table.newBuilder().setData(data).setDataLen(data.size())),
                RawData.raw_data_message.newBuilder().setEof(RawData.end_of_file.getDefaultInstance())
            ).map { B2pp_message.newBuilder().setRawDataMsg(it).build() }
        }

        /** The firmware update: chunks of 128 bytes, acknowledged every 4; at the end of file the CRC is checked and the version taken. */
        private fun update(msg: Update.update_message): B2pp_message? {
            val reply = Update.update_message.newBuilder()
            when (msg.msgCase) {
                Update.update_message.MsgCase.MAX_ACK_FREQUENCY -> reply.setMaxAckFrequency(Update.get_max_ack_frequency.newBuilder().setAckFrequency(4))
                Update.update_message.MsgCase.FW_AVAILABLE -> {
                    announced = msg.fwAvailable
                    firmware.reset()
                    inBatch = 0
                    reply.setGoForUpdate(Update.go_for_update.newBuilder().setAckFrequency(4).setChunkSize(128))
                }
                Update.update_message.MsgCase.CHUNK -> {
                    val size = announced?.size ?: return null
                    firmware.write(msg.chunk.data.toByteArray())
                    if (++inBatch < 4 && firmware.size() < size) return null
                    inBatch = 0
                    reply.setAck(Update.ack.newBuilder().setOk(true))
                }
                Update.update_message.MsgCase.EOF -> {
                    val fw = announced ?: return null
                    val ok = firmware.size() == fw.size && CRC32().apply { update(firmware.toByteArray()) }.value.toInt() == fw.crc
                    if (ok) bike { it.firmware = listOf(fw.version.major, fw.version.minor, fw.version.bugfix) }
                    reply.setAck(Update.ack.newBuilder().setOk(ok))
                }
                else -> return null
            }
            return B2pp_message.newBuilder().setUpdateMsg(reply).build()
        }
    }
}
