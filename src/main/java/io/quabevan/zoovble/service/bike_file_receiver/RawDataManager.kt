/*
 * Rebuilds a raw-data file that a bike streams in messages. new_file opens an empty buffer and
 * starts a timer, data chunks append to the buffer, EOF saves it through BikeFileManager as
 * RAW_DATA, and abort discards it. Unlike the log path, a data or EOF message that arrives with no
 * open file also sends an analytics event tagged with the current firmware version. All messages
 * enter through the synchronized receiveRawMessage, which routes each case to one private handler;
 * close is public but not synchronized.
 */
package io.quabevan.zoovble.service.bike_file_receiver

import android.os.Bundle
import b2pp.raw_data.RawData
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.service.b2pp.B2ppChannelManager
import io.quabevan.zoovble.util.Analytics
import io.quabevan.zoovble.util.extension.plus
import io.quabevan.zoovble.util.log.ZoovLog
import splitties.init.appCtx

class RawDataManager(private val bikeId: Int) {
    private var newFile: RawData.new_file? = null
    private var rawData: ByteArray? = null
    private var startAt: Long? = null

    private fun handleAbort(abort: RawData.abort) {
        ZoovLog.BIKE_FILE_RAW_DATA.i("Abort received")
        close()
    }

    private fun handleData(dataTable: RawData.data_table) {
        if (rawData == null || newFile == null) {
            // If no BikeData is present, the firmware version is null and the bundle stores a null
            // string.
            val firmwareVersion = (B2ppChannelManager.bikeData.value as BikeData?)
                ?.firmwareVersion?.prettyPrintVersion()

            Analytics.logEvent(
                appCtx,
                "extra_raw_data_tram_no_new_file",
                Bundle().apply {
                    putString("firmware_version", firmwareVersion)
                }
            )

            ZoovLog.BIKE_FILE_RAW_DATA.v("Ignore tram data, reason: new_file not received")
            return
        }
        // The buffer grows with each chunk. The whole file stays in memory until EOF.
        rawData = rawData!!.plus(dataTable.data.toByteArray(), dataTable.dataLen)
    }

    private fun handleEof(eof: RawData.end_of_file) {
        if (rawData == null || newFile == null) {
            ZoovLog.BIKE_FILE_RAW_DATA.v("Ignore EOF, reason: new_file not present")

            val firmwareVersion = (B2ppChannelManager.bikeData.value as BikeData?)
                ?.firmwareVersion?.prettyPrintVersion()

            Analytics.logEvent(
                appCtx,
                "extra_raw_data_eof_no_new_file",
                Bundle().apply {
                    putString("firmware_version", firmwareVersion)
                }
            )
        } else {
            // Milliseconds since new_file arrived. For example, with startAt at 1000 and the
            // current time at 3500, the result is 2500.
            val viewingTime = startAt?.let {
                System.currentTimeMillis() - it
            }
            ZoovLog.BIKE_FILE_RAW_DATA.i("EOF file received after $viewingTime milli seconds, file size: ${rawData!!.size}")

            val bikeFileHolder = BikeFileHolder(bikeId, newFile!!, ZoovBikeFileType.RAW_DATA)
            BikeFileManager.saveFile(bikeFileHolder, rawData!!, ZoovBikeFileType.RAW_DATA)
        }
        // The reset runs on both branches, so a repeated EOF is only logged and reported.
        close()
    }

    private fun handleNewFile(newFileMessage: RawData.new_file) {
        // A repeated new_file discards the bytes gathered so far and starts again.
        rawData = ByteArray(0)
        newFile = newFileMessage
        startAt = System.currentTimeMillis()
        ZoovLog.BIKE_FILE_RAW_DATA.i("Receiving new file. Bike: $bikeId, Timestamp: ${newFileMessage.timestamp}")
    }

    fun close() {
        newFile = null
        rawData = null
        startAt = null
    }

    @Synchronized
    fun receiveRawMessage(message: RawData.raw_data_message) {
        when (message.msgCase) {
            RawData.raw_data_message.MsgCase.NEW_FILE -> handleNewFile(message.newFile)
            RawData.raw_data_message.MsgCase.DATA -> handleData(message.data)
            RawData.raw_data_message.MsgCase.EOF -> handleEof(message.eof)
            RawData.raw_data_message.MsgCase.ABORT -> handleAbort(message.abort)
            RawData.raw_data_message.MsgCase.MSG_NOT_SET -> ZoovLog.BIKE_FILE_RAW_DATA.i("Uncovered MSG_NOT_SET")
            else -> {
                // Do nothing
            }
        }
    }
}
