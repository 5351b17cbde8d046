/*
 * Names and holds the local file for a file received from a bike. Both secondary constructors pass
 * the bike id and the received metadata to getFileName, which builds a slash-separated path and
 * flattens it with '@' into one name inside the file type's directory; filePath reverses that
 * flattening.
 */
package io.quabevan.zoovble.service.bike_file_receiver

import b2pp.logs.Logs
import b2pp.raw_data.RawData
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.service.b2pp.B2ppChannelManager
import io.quabevan.zoovble.util.extension.isoPrint
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class BikeFileHolder(val file: File) {
    constructor(bikeId: Int, info: RawData.new_file, fileType: ZoovBikeFileType)
            : this(File(fileType.filesDirectory, getFileName(
                fileType,
                bikeId,
                info.timestamp,
                info.firmwareMajor,
                info.firmwareMinor,
                info.firmwareBugfix,
                info.projectType.toString().lowercase(),
                info.boardId
            )))
    constructor(bikeId: Int, info: Logs.new_file, fileType: ZoovBikeFileType)
            : this(File(fileType.filesDirectory, getFileName(
                fileType,
                bikeId,
                info.timestamp,
                info.firmwareMajor,
                info.firmwareMinor,
                info.firmwareBugfix,
                info.projectType.toString().lowercase(),
                info.boardId
            )))

    // The stored file name encodes the path segments with '@' instead of '/'
    val filePath: String
        get() {
            return file.name.replace('@', '/')
        }

    companion object {
        private fun getFileName(
            fileType: ZoovBikeFileType,
            bikeId: Int,
            timestamp: Int,
            firmwareMajor: Int,
            firmwareMinor: Int,
            firmwareBugfix: Int,
            projectType: String,
            boardId: Int
        ): String {
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // The timestamp is in seconds; widening to Long before multiplying keeps large values
            // from overflowing Int, e.g. 2,000,000,000 s becomes 2,000,000,000,000 ms.
            cal.timeInMillis = timestamp.toLong() * 1000
            val fileName: String = (
                    cal.time.isoPrint
                    + fileType.extension)
            val firmwareVersion = "$firmwareMajor.$firmwareMinor.$firmwareBugfix"
            // Reads the product from the shared bike data, lowercased with "product_" removed, so
            // "product_abc" gives "abc"; with no bike data or no product the segment is
            // "unknown_product".
            val product = (B2ppChannelManager.bikeData.value as BikeData?)?.product?.name?.lowercase(Locale.getDefault())?.replace(
                "product_",
                ""
            ) ?: "unknown_product"
            // Segment order is product, bike id, firmware version, project type, board id, then
            // the timestamp name with the type's extension.
            val filePath = "$product/$bikeId/$firmwareVersion/$projectType/$boardId/$fileName"
            // Flatten the path into a single file name
            return filePath.replace('/', '@')
        }
    }
}
