/*
 * Describes the two kinds of bike file: each has a cache subfolder, an extension, a zip folder
 * name and an upload bucket. The directory getters build paths under the app cache and create the
 * folders on every access.
 */
package io.quabevan.zoovble.service.bike_file_receiver

import io.quabevan.zoovble.service.api.raw_data.model.GenerateGcsSignedUrlBody
import java.io.File
import java.util.Date
import kotlinx.coroutines.Job
import splitties.init.appCtx

enum class ZoovBikeFileType(
    val folder: String,
    val extension: String,
    val zipFolder: String,
    val bucket: GenerateGcsSignedUrlBody.BucketType
) {
    RAW_DATA("zoov_raw_data", ".zrd", "rawData", GenerateGcsSignedUrlBody.BucketType.BIKE),
    LOGS("zoov_logs", ".log", "logs", GenerateGcsSignedUrlBody.BucketType.BIKE_LOGS);

    /**
     * lastUploadStarted and job belong to the enum constant, so one value per file type is shared
     * across the whole process.
     */
    var lastUploadStarted: Date? = null

    var job: Job? = null

    val filesDirectoryPath: String
        get() = "${appCtx.cacheDir}/$folder/"

    val filesDirectory: File
        get() {
            val dir = File(filesDirectoryPath)
            dir.mkdirs()

            return dir
        }

    /**
     * The zip folder sits inside the type's own files folder.
     */
    val zipDirectoryPath: String
        get() = "${appCtx.cacheDir}/$folder/zip/"

    val zipDirectory: File
        get() {
            val dir = File(zipDirectoryPath)
            dir.mkdirs()

            return dir
        }

    /**
     * This builds the path only and does not create the zip folder; read zipDirectory first if the
     * folder may not exist yet.
     */
    val zipFile
        get() = File(zipDirectoryPath, "compressed.zip")
}
