/*
 * Rebuilds a log file that a bike streams as a series of protobuf messages. A new_file message
 * opens an empty buffer, data messages append chunks to it, and EOF passes the buffer to
 * BikeFileManager as a LOGS file before resetting. An abort, or a CLOSE channel operation, throws
 * away any partial buffer. Both public entry points are synchronized, so closing and message
 * handling never interleave on the shared fields.
 */
package io.quabevan.zoovble.service.bike_file_receiver

import device.ctrl.Ctrl
import b2pp.logs.Logs
import io.quabevan.zoovble.util.extension.plus
import io.quabevan.zoovble.util.log.ZoovLog

class BikeLogsManager(private val bikeId: Int) {
    /**
     * data and newFile are both non-null only between new_file and the next EOF, abort or close.
     * Each handler checks that pair before it appends or saves.
     */
    private var data: ByteArray? = null
    private var newFile: Logs.new_file? = null
    private var startAt: Long? = null

    /**
     * A chunk that arrives before any new_file is logged and dropped, so stray data never creates
     * a buffer.
     */
    private fun handleNewData(dataTable: Logs.data_table) {
        if (data == null || newFile == null) {
            ZoovLog.BIKE_FILE.v("bike_logs - Ignore tram data, reason: new_file not received")
            return
        }
        data = data!!.plus(dataTable.data.toByteArray(), dataTable.dataLen)
    }

    private fun receiveNewFile(newFileMessage: Logs.new_file) {
        // A second new_file during a transfer replaces the partial buffer and restarts the timer.
        data = ByteArray(0)
        newFile = newFileMessage
        startAt = System.currentTimeMillis()
        ZoovLog.BIKE_FILE.i("bike_logs - Receiving new file. Bike: $bikeId, Timestamp: ${newFileMessage.timestamp}")
    }

    fun close() {
        newFile = null
        data = null
        startAt = null
    }

    @Synchronized
    fun receiveChannelOpMessage(message: Ctrl.channel_op) {
        when (message.op) {
            Ctrl.operation.CLOSE -> close()
            else -> {
                // Do nothing
            }
        }
    }

    @Synchronized
    fun receiveLogMessage(message: Logs.logs_message) {
        when (message.msgCase) {
            Logs.logs_message.MsgCase.NEW_FILE -> receiveNewFile(message.newFile)
            Logs.logs_message.MsgCase.DATA -> handleNewData(message.data)
            Logs.logs_message.MsgCase.EOF -> {
                if (data == null || newFile == null) {
                    ZoovLog.BIKE_FILE.v("bike_logs - Ignore EOF, reason: new_file not present")
                } else {
                    val viewingTime = startAt?.let {
                        System.currentTimeMillis() - it
                    }
                    ZoovLog.BIKE_FILE.i("bike_logs - EOF file received after $viewingTime milli seconds, file size: ${data!!.size}")

                    val bikeFileHolder = BikeFileHolder(bikeId, newFile!!, ZoovBikeFileType.LOGS)
                    BikeFileManager.saveFile(bikeFileHolder, data!!, ZoovBikeFileType.LOGS)
                }
                // The state is reset whether or not a file was saved, so the next transfer must
                // begin with a new new_file.
                close()
            }
            Logs.logs_message.MsgCase.ABORT -> {
                ZoovLog.BIKE_FILE.i("bike_logs - Abort received")
                close()
            }
            Logs.logs_message.MsgCase.MSG_NOT_SET -> ZoovLog.BIKE_FILE.i("bike_logs - Uncovered MSG_NOT_SET")
            else -> {
                // Do nothing
            }
        }
    }
}
