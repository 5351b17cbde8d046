/*
 * Runs an over-the-air firmware update for one bike over the B2PP update channel, publishing each
 * stage as an OtaStatus in the shared bikeData LiveData. Construction asks BikeRepository for the
 * latest firmware, and when the bike's version needs an update the update channel is opened. Its
 * OPEN operation starts the download, disk save, CRC computation and the announcement to the bike.
 * The bike's GO_FOR_UPDATE reply sets chunk size and ack frequency; chunks then go out in batches,
 * each ok ACK triggers the next batch until EOF is sent, and the ACK after EOF marks the update
 * Done. A channel CLOSE or any error stops the sequence and resets the transfer counters.
 */
package io.quabevan.zoovble.service.ota

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import device.ctrl.Ctrl
import b2pp.update.Update
import com.google.protobuf.ByteString
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.model.bike.OtaStatus
import io.quabevan.zoovble.model.firmware.BikeFirmware
import io.quabevan.zoovble.service.api.bike.BikeRepository
import io.quabevan.zoovble.service.api.file.FileService
import io.quabevan.zoovble.service.b2pp.B2ppChannelManager
import io.quabevan.zoovble.service.b2pp.B2ppMessageBuilder
import io.quabevan.zoovble.service.b2pp.B2ppSender
import io.quabevan.zoovble.util.Analytics
import io.quabevan.zoovble.util.log.ZoovLog
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import splitties.init.appCtx
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.roundToInt

/**
 * sender is nullable, so every dispatch is skipped silently when it is null while progress
 * bookkeeping still advances.
 */
internal class OTAManager(
    private val channelManager: B2ppChannelManager,
    private val sender: B2ppSender?,
    private val bikeSerialNumber: Int,
    private var bikeData: MutableLiveData<BikeData>
) {

    private lateinit var fileData: ByteArray
    /**
     * Number of chunks sent per batch before waiting for an ACK, taken from GO_FOR_UPDATE.
     */
    private var ackFrequency: Int = 0
    /**
     * Allows exactly one automatic re-download; it is set on the first failure and never cleared
     * here.
     */
    private var retried: Boolean = false
    private var chunkSize: Int = 0
    /**
     * Offset of the next chunk in fileData; after the last chunk it can pass fileSize, since it
     * always grows by a full chunkSize.
     */
    private var sentBytes = 0
    /**
     * Decides whether the next ok ACK finishes the update or requests another batch.
     */
    private var eofSent = false
    private var fileSize = 0
    private var fileCrc32: Long = 0
    /**
     * Reset when GO_FOR_UPDATE arrives, so duration and rate measure only the chunk transfer.
     */
    private var startSendMillis: Long = 0
    /**
     * Set only when a newer firmware is found; onUpdateChannelOpened checks isInitialized before
     * reading it.
     */
    private lateinit var bikeFirmwareResponse: BikeFirmware
    /**
     * When cancelUpdate is true, the firmware update won't proceed (the firmware updates are stopped even if they have already been started)
     */
    private var cancelUpdate = false

    /**
     * Runs on a channel CLOSE; the flag makes pending download callbacks, announcements and ACK
     * handling return early.
     */
    private fun cancelUpdateInternally() {
        cancelUpdate = true
        clearValues()
    }

    /**
     * The result arrives asynchronously; success hands the firmware description to
     * handleBikeFirmwareResponse and failure is only logged.
     */
    private fun checkUpdate() {
        BikeRepository.getFirmware(bikeSerialNumber)
                .subscribeBy(
                        onError = {
                            ZoovLog.b2PP_OTA.e(it, "Unable to check last version")
                        },
                        onSuccess = {
                            ZoovLog.b2PP_OTA.i("Check last version available: $it")
                            handleBikeFirmwareResponse(it.firmware)
                        }
                )
    }

    /**
     * Resets transfer counters but leaves fileData, ackFrequency, eofSent and retried untouched.
     */
    private fun clearValues() {
        chunkSize = 0
        sentBytes = 0
        fileSize = 0
        fileCrc32 = 0
    }

    /**
     * On the first failure it starts a new download of the same URL; if a retry already happened
     * it only resets the counters and publishes no error.
     */
    private fun downloadError(fileUrl: String) {
        clearValues()
        if (!retried) {
            retried = true
            fetchFirmwareUpdate(fileUrl)
        }
    }

    /**
     * Publishes the failure in bikeData and closes the update channel, so the bike side also ends
     * the session.
     */
    private fun error(errCode: String) {
        bikeData.value = bikeData.value?.copy(otaStatus = OtaStatus.Error(errCode))
        ZoovLog.b2PP_OTA.i("Abort update - $errCode")
        channelManager.closeChannel(Ctrl.channel.UPDATE)
        clearValues()
    }

    /**
     * Callbacks check cancelUpdate first, so a download finishing after a CLOSE is ignored.
     */
    private fun fetchFirmwareUpdate(fileUrl: String) {
        ZoovLog.b2PP_OTA.i("Download firmware file")

        FileService.getFile(fileUrl)
            .subscribeBy(
                onError = {
                    ZoovLog.b2PP_OTA.e(it, "Unable to download firmware file")
                    if (cancelUpdate) return@subscribeBy
                    if (retried) error("Firmware download failed") else downloadError(fileUrl)
                },
                onSuccess = {
                    ZoovLog.b2PP_OTA.i("Firmware file downloaded")
                    if (cancelUpdate) return@subscribeBy
                    onFirmwareDownloaded(fileUrl, it)
                }
            )
    }

    /**
     * A not-ok ACK aborts the whole update and logs an analytics event instead of resending.
     */
    private fun handleAckMessage(ackMessage: Update.ack) {
        if (!ackMessage.ok) {
            error("No ok on ack")
            val context = appCtx
            Analytics.logEvent(context, "extra_ota_error_validating")
            return
        }
        when {
            // The ACK after sendEof is the bike's confirmation of the complete file.
            eofSent -> handleAckMessageEof()
            else -> handleAckMessageNotEof()
        }
    }

    private fun handleAckMessageEof() {
        channelManager.closeChannel(Ctrl.channel.UPDATE)

        // Elapsed realtime since GO_FOR_UPDATE, unaffected by wall-clock changes.
        val updateDurationMillis = SystemClock.elapsedRealtime() - startSendMillis

        bikeData.value?.let { previousBikeData ->
            val previousOtaStatus = previousBikeData.otaStatus
            if (previousOtaStatus is OtaStatus.Uploading) {
                ZoovLog.b2PP_OTA.i("FW Update Duration: ${updateDurationMillis / 1000} seconds - Rate: ${previousOtaStatus.otaUploadRate} B/s")
            }
        }
        bikeData.value = bikeData.value?.copy(otaStatus = OtaStatus.Done(otaUploadDuration = updateDurationMillis))
    }

    /**
     * Publishes progress, then continues: another batch while bytes remain, otherwise EOF once
     * sentBytes has reached fileSize.
     */
    private fun handleAckMessageNotEof() {
        if (cancelUpdate) {
            return
        }
        // Progress is logged only when it differs from the previously published value, but the
        // status is republished on every ACK.
        val progress = OtaManagerHelper.getProgress(sentBytes, fileSize)
        val rate = OtaManagerHelper.getRateAsBytePerSecond(startSendMillis, sentBytes).roundToInt()

        bikeData.value?.let { previousBikeData ->
            val previousOtaStatus = previousBikeData.otaStatus
            if (previousOtaStatus is OtaStatus.Uploading) {
                if (progress != previousOtaStatus.otaUploadProgress) {
                    ZoovLog.b2PP_OTA.i("FW Update Progress: $progress%. Rate=$rate B/s")
                }
            }
        }

        bikeData.value = bikeData.value?.copy(otaStatus = OtaStatus.Uploading(otaUploadProgress = progress, otaUploadRate = rate))
        if (sentBytes >= fileSize) {
            sendEof()
        } else {
            sendChunkBatch()
        }
    }

    /**
     * Nothing happens when bikeData has no firmwareVersion yet, apart from a warning.
     */
    private fun handleBikeFirmwareResponse(response: BikeFirmware) {
        bikeData.value?.firmwareVersion?.let { bikeFirmwareVersion ->

            if (bikeFirmwareVersion.needsUpdateComparedTo(response.gteFirmwareVersionArray())) {
                ZoovLog.b2PP_OTA.i("Needs firmware update ${bikeFirmwareVersion.prettyPrintVersion()} -> ${response.prettyPrintVersion()}")

                // Init status and the target version are published even when auto update is off;
                // the transfer then waits for the channel to be opened elsewhere.
                bikeData.value = bikeData.value?.copy(otaStatus = OtaStatus.Init, otaUploadVersion = response)
                bikeFirmwareResponse = response
                if (ZoovBLE.enableAutoFirmwareUpdate) {
                    channelManager.openUpdateChannel()
                }
            } else {
                ZoovLog.b2PP_OTA.i("No firmware update needed  ${bikeFirmwareVersion.prettyPrintVersion()} -> ${response.prettyPrintVersion()}")
            }
        } ?: run { ZoovLog.b2PP_OTA.w("Unable to check firmware update, no bike information") }
    }

    /**
     * Validates the bike's parameters before any chunk is sent.
     */
    private fun handleGoForUpdate(msg: Update.go_for_update) {
        if (msg.error != null && msg.error != Update.update_error.UPDATE_NO_ERROR) {
            error(msg.error.name)
        } else if (msg.ackFrequency <= 0 || msg.chunkSize <= 0) {
            error("Invalid update parameters")
        } else {
            ackFrequency = msg.ackFrequency
            chunkSize = msg.chunkSize
            ZoovLog.b2PP_OTA.i("GO FOR UPDATE received - ackFrequency: $ackFrequency - chunkSize: $chunkSize")
            // Starts the clock for the rate and duration figures and resets progress to 0% at 0
            // B/s.
            startSendMillis = SystemClock.elapsedRealtime()
            bikeData.value = bikeData.value?.copy(otaStatus = OtaStatus.Uploading(0, 0), otaUploadStartMillis = startSendMillis)
            sendChunkBatch()
        }
    }

    /**
     * The bike's reply to the ack-frequency request; its value is passed on as the announced ack
     * frequency.
     */
    private fun handleMaxAckMessage(msg: Update.get_max_ack_frequency) {
        sendFwAvailableMessage(msg.ackFrequency)
    }

    /**
     * Any save or read failure goes through downloadError, so at most one re-download is
     * attempted.
     */
    private fun onFirmwareDownloaded(fileUrl: String, bytes: ResponseBody) {
        val fileSavedOnDisk = saveFile(bytes)
        fileSavedOnDisk?.let {
            try {
                fileData = it.readBytes()
                fileSize = fileData.size
                // Size and CRC must be set before startSendFile, because the announcement carries
                // both.
                fileCrc32 = OtaManagerHelper.crc32(fileData)
                startSendFile()
            } catch (e: IOException) {
                e.printStackTrace()
                downloadError(fileUrl)
            }
        } ?: run {
            ZoovLog.b2PP_OTA.i("send firmware: content is null !")
            downloadError(fileUrl)
        }
    }

    /**
     * Called when the channel opens; without a stored firmware description the channel is closed
     * again right away.
     */
    private fun onUpdateChannelOpened() {
        ZoovLog.b2PP_OTA.i("Update channel opened")
        if (!::bikeFirmwareResponse.isInitialized) {
            ZoovLog.b2PP_OTA.i("Unable to start OTA update, bike firmware is not correctly setup")
            channelManager.closeChannel(Ctrl.channel.UPDATE)
            return
        }
        // Clears a previous CLOSE so this session's callbacks are not ignored.
        cancelUpdate = false
        fetchFirmwareUpdate(bikeFirmwareResponse.url)
    }

    /**
     * Streams the body to firmware_update.bin in the app files directory, overwriting any earlier
     * copy, and returns null on failure.
     */
    private fun saveFile(body: ResponseBody): File? {
        return try {
            ZoovLog.b2PP_OTA.i("Save firmware file on disk")
            val context = appCtx
            val file = File(context.filesDir.toString() + File.separator + "firmware_update.bin")
            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                // Copies in 4096-byte blocks until read returns -1.
                val fileReader = ByteArray(4096)

                input = body.byteStream()
                output = FileOutputStream(file)
                while (true) {
                    val read = input.read(fileReader)
                    if (read == -1) break
                    output.write(fileReader, 0, read)
                }
                output.flush()
                file
            } catch (e: IOException) {
                ZoovLog.b2PP_OTA.e(e, "- OTA - saveFile - Exception 1")
                null
            } finally {
                input?.close()
                output?.close()
            }
        } catch (e: IOException) {
            ZoovLog.b2PP_OTA.e(e, "- OTA - saveFile - Exception 2")
            null
        }
    }

    /**
     * Runs on an IO coroutine and returns immediately; the next batch starts only from the next
     * ACK. Example: fileSize 1000, chunkSize 300, ackFrequency 2 sends bytes 0-300 and 300-600,
     * leaving sentBytes at 600.
     */
    private fun sendChunkBatch() {
        CoroutineScope(Dispatchers.IO).launch {
            var i = 0
            // Stops after ackFrequency chunks or when the file is exhausted, whichever comes
            // first.
            while (i < ackFrequency && sentBytes < fileSize) {
                sendChunkMessage()
                // Adds in Long and caps at Int.MAX_VALUE so a large chunkSize cannot wrap
                // sentBytes negative. Continuing the example, the second batch sends 600-900 and
                // 900-1000, and sentBytes ends at 1200.
                sentBytes = (sentBytes.toLong() + chunkSize).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                i++
            }
        }
    }

    /**
     * Reads from fileData at sentBytes; the caller advances sentBytes afterwards.
     */
    private fun sendChunkMessage() {
        // With 100 bytes left and chunkSize 300, only the remaining 100 bytes are copied.
        val chunkData = if (chunkSize >= fileSize - sentBytes) {
            ZoovLog.b2PP_OTA.i("Sending last chunk")
            // Limit the chunk to the available bytes
            fileData.copyOfRange(sentBytes, fileSize)
        } else {
            fileData.copyOfRange(sentBytes, sentBytes + chunkSize)
        }
        sender?.dispatch(
            B2ppMessageBuilder.buildChunkMessage(ByteString.copyFrom(chunkData))
        )
    }

    /**
     * eofSent is set after dispatch, so the next ok ACK is handled by handleAckMessageEof.
     */
    private fun sendEof() {
        sender?.dispatch(B2ppMessageBuilder.buildEOFMessage())
        eofSent = true
    }

    /**
     * Announces version, CRC, size and ack frequency; the bike is expected to answer with
     * GO_FOR_UPDATE.
     */
    @Throws(IOException::class)
    private fun sendFwAvailableMessage(bikeMaxAckFrequency: Int) {
        if (cancelUpdate) return
        ZoovLog.b2PP_OTA.i("Send <fw available> to bike, wait GO FOR UPDATE")
        // crc uses toInt, which keeps the low 32 bits of fileCrc32.
        sender?.dispatch(
            B2ppMessageBuilder.buildFWAvailableMessage(
                major = bikeFirmwareResponse.major,
                minor = bikeFirmwareResponse.minor,
                bugfix = bikeFirmwareResponse.bugfix,
                crc = fileCrc32.toInt(),
                fileSize = fileSize,
                ackFrequency = bikeMaxAckFrequency
            )
        )
    }

    /**
     * Chooses between announcing directly and first negotiating the ack frequency.
     */
    @Throws(IOException::class)
    private fun startSendFile() {
        // Without a known bike firmware version, negotiation is skipped and an ack frequency of 1
        // is announced.
        if (bikeData.value?.firmwareVersion == null) {
            sendFwAvailableMessage(1)
            return
        }
        // Ask the bike for its maximum ack frequency before announcing the firmware
        sender?.dispatch(B2ppMessageBuilder.buildOtaGetAckNumber(16))
    }

    /**
     * Synchronized, so OPEN and CLOSE handling do not interleave with each other.
     */
    @Synchronized
    internal fun receiveChannelOpMessage(message: Ctrl.channel_op) {
        when (message.op) {
            Ctrl.operation.OPEN -> onUpdateChannelOpened()
            Ctrl.operation.CLOSE -> cancelUpdateInternally()
            else -> {}
        }
    }

    /**
     * Entry point for update-channel messages; unknown cases are ignored.
     */
    internal fun receiveUpdateMessage(message: Update.update_message) {
        when (message.msgCase) {
            Update.update_message.MsgCase.GO_FOR_UPDATE -> {
                handleGoForUpdate(message.goForUpdate)
            }
            // Chunks from the bike are only logged.
            Update.update_message.MsgCase.CHUNK -> {
                ZoovLog.b2PP_OTA.i("OTA - CHUNK received")
            }
            Update.update_message.MsgCase.ACK -> {
                handleAckMessage(message.ack)
            }
            Update.update_message.MsgCase.MAX_ACK_FREQUENCY -> {
                handleMaxAckMessage(message.maxAckFrequency)
            }
            else -> {
            }
        }
    }

    /**
     * Construction itself starts the firmware check, so each new instance triggers one network
     * request.
     */
    init {
        startSendMillis = SystemClock.elapsedRealtime()

        clearValues()
        cancelUpdate = false
        checkUpdate()
    }
}
