/*
 * Collects bike files of each type from their source directory, stages up to 25 settled ones per
 * batch in a zip folder, packs them into one zip and uploads it to a signed storage URL from
 * RawDataService. startLoop runs an endless coroutine that calls uploadFilesBatchGlobal every two
 * minutes, and that runs uploadFilesBatch for each enabled type. Each ZoovBikeFileType holds the
 * shared state lastUploadStarted and job, which keep one batch running per type and let a batch
 * older than ten minutes be cancelled. A zip left by an earlier round must upload before new files
 * are staged. saveFile writes incoming bytes into the files that later batches pick up.
 */
package io.quabevan.zoovble.service.bike_file_receiver

import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.service.api.raw_data.RawDataService
import io.quabevan.zoovble.util.log.ZoovLog
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal object BikeFileManager {
    /**
     * 120000 ms is the two-minute pause between batch rounds.
     */
    private const val timeDelay = 120000L
    /**
     * Set once by startLoop; its isInitialized check stops a second loop from starting.
     */
    lateinit var loop: Job

    private fun uploadFilesBatchGlobal() {
        if (ZoovBLE.enableRawDataLog) {
            uploadFilesBatch(ZoovBikeFileType.RAW_DATA)
        }
        if (ZoovBLE.enableBikeLog) {
            uploadFilesBatch(ZoovBikeFileType.LOGS)
        }
    }

    private fun uploadFilesBatch(fileType: ZoovBikeFileType) {
        ZoovLog.BIKE_FILE.i("${fileType.folder} - Request to create a new upload batch")
        fileType.lastUploadStarted?.let {
            val tenMinutesAgo = Calendar.getInstance().apply {
                add(Calendar.MINUTE, -10)
            }.time
            // A batch started less than 10 minutes ago is considered still running
            if (!it.before(tenMinutesAgo)) {
                ZoovLog.BIKE_FILE.i("${fileType.folder} - Last batch still in progress (less then 10min) - $it")
                return
            }
            // The stale job is cancelled, and the new batch overwrites lastUploadStarted as soon
            // as it starts.
            ZoovLog.BIKE_FILE.w("${fileType.folder} - Last batch still in progress but too old -> cancel (more then 10min) - $it")
            fileType.job?.cancel()
        }

        // The job is stored on fileType so a later round's staleness check can cancel it.
        val scope = CoroutineScope(Dispatchers.IO)
        fileType.job = scope.launch {
            try {
                fileType.lastUploadStarted = Date()
                // A leftover zip means an earlier upload failed. If it still fails, the batch
                // stops and clears lastUploadStarted so the next round retries.
                if (fileType.zipFile.exists() && !uploadFile(fileType)) {
                    fileType.lastUploadStarted = null
                    ZoovLog.BIKE_FILE.e(RuntimeException("${fileType.folder} - Failed to upload last batch"))
                    return@launch
                }

                // The result also holds files left in the staging folder by earlier rounds.
                val files = moveFileToZipFolder(fileType)
                if (files.isEmpty()) {
                    fileType.lastUploadStarted = null
                    return@launch
                }
                ZoovLog.BIKE_FILE.i("${fileType.folder} - Start new batch")

                createZip(files, fileType)
                // The result is ignored: a failed zip stays on disk and is retried first next
                // round.
                uploadFile(fileType)
                fileType.lastUploadStarted = null
            } catch (e: OutOfMemoryError) {
                ZoovLog.BIKE_FILE.e(e)
            }
        }
    }

    private fun haveFileToUpload(): Boolean {
        // Returns true if a zip exists or any source file has the type's extension; a null
        // listFiles result counts as zero.
        if (ZoovBikeFileType.RAW_DATA.zipFile.exists() || ZoovBikeFileType.LOGS.zipFile.exists()) {
            return true
        }
        val rawDataFileCount = ZoovBikeFileType.RAW_DATA.filesDirectory
            .listFiles { _, filePath -> filePath.endsWith(ZoovBikeFileType.RAW_DATA.extension) }?.size ?: 0
        val logsFileCount = ZoovBikeFileType.LOGS.filesDirectory
            .listFiles { _, filePath -> filePath.endsWith(ZoovBikeFileType.LOGS.extension) }?.size ?: 0
        return rawDataFileCount > 0 || logsFileCount > 0
    }

    private fun createZip(
        files: ArrayList<BikeFileHolder>,
        fileType: ZoovBikeFileType
    ) {
        val zipFile = fileType.zipFile
        // On any failure the partial zip is deleted so the next round won't upload a broken
        // archive. The staged files remain and are zipped again.
        try {
            val dest = FileOutputStream(zipFile)
            val out = ZipOutputStream(BufferedOutputStream(dest))
            val buffer = ByteArray(6144)
            for (fileHolder in files) {
                val fi = FileInputStream(fileHolder.file)
                val origin = BufferedInputStream(fi, 6144)
                // Each entry is placed under the type's zipFolder inside the archive.
                val entry = ZipEntry("${fileType.zipFolder}/" + fileHolder.filePath)
                out.putNextEntry(entry)

                while (true) {
                    val count = origin.read(buffer, 0, 6144)
                    if (count == -1) {
                        break
                    }
                    out.write(buffer, 0, count)
                }
                origin.close()
            }
            out.close()
        } catch (e: Exception) {
            ZoovLog.BIKE_FILE.e(e)
            zipFile.delete()
        }
    }

    private fun moveFileToZipFolder(fileType: ZoovBikeFileType): ArrayList<BikeFileHolder> {
        val zipDirectory = fileType.zipDirectory
        val zipAlreadyExistFiles =
            fileType.zipDirectory.listFiles { _, filePath -> filePath.endsWith(fileType.extension) }
        val filesNotZiped =
            fileType.filesDirectory.listFiles { _, filePath -> filePath.endsWith(fileType.extension) }
        val filesToZip = ArrayList<BikeFileHolder>()
        zipDirectory.mkdirs()
        // Files already in the staging folder are always included, with no count limit.
        zipAlreadyExistFiles?.forEach { filesToZip.add(BikeFileHolder(it)) }

        if (filesNotZiped != null) {
            val timeLimit = System.currentTimeMillis() - 1000 * 5 // 5 sec
            // takeWhile stops at the first file modified within the last 5 s. For files aged 10 s,
            // 2 s and 8 s in list order, only the first is moved.
            val files = filesNotZiped.takeWhile { it.lastModified() < timeLimit }
            // At most 25 new files are moved per batch, and the rest wait for later rounds.
            files.take(25).forEach {
                val file = File(zipDirectory, it.name)
                it.renameTo(file)
                filesToZip.add(BikeFileHolder(file))
            }
            return filesToZip
        }

        return filesToZip
    }

    suspend fun uploadFile(fileType: ZoovBikeFileType, lastTry: Boolean = false): Boolean {
        val zipFileToUpload: File = fileType.zipFile
        if (!zipFileToUpload.exists())
            return false

        ZoovLog.BIKE_FILE.i("${fileType.folder} - Trying to upload file \"${zipFileToUpload.name}\"")
        try {
            // A nanoTime-based name under compressed/ gives each upload its own object path.
            val objectPath = "compressed/" + System.nanoTime() + ".zip"
            val getGcsSignedUrlResponse = RawDataService.generateGcsSignedUrl(objectPath, fileType.bucket)
            RawDataService.uploadFile(getGcsSignedUrlResponse.url, zipFileToUpload)
            ZoovLog.BIKE_FILE.i("${fileType.folder} - Succeed upload of file \"${zipFileToUpload.name}\"")
            zipFileToUpload.delete()
            // After success the staging folder is removed so its files are not zipped again.
            fileType.zipDirectory.deleteRecursively()
            return true
        } catch (e: HttpException) {
            ZoovLog.BIKE_FILE.i(e, "${fileType.folder} - Failed to upload file \"${zipFileToUpload.name}\"")
            return false
        } catch (t: Throwable) {
            ZoovLog.BIKE_FILE.i(t, "${fileType.folder} - Failed to upload file \"${zipFileToUpload.name}\"")
            return false
        } finally {
            // With lastTry the staged files are dropped even when the upload fails, but the zip
            // itself is kept.
            if (lastTry) {
                fileType.zipDirectory.deleteRecursively()
            }
        }
    }

    fun saveFile(zrd: BikeFileHolder, rawData: ByteArray, fileType: ZoovBikeFileType) {
        ZoovLog.BIKE_FILE.i("${fileType.folder} - Saving new file")
        val fileOutputStream = FileOutputStream(zrd.file)
        try {
            fileOutputStream.write(rawData)
            ZoovLog.BIKE_FILE.i("${fileType.folder} - Saved zrd file at ${zrd.file.absolutePath}")
        } catch (ex: IOException) {
            ex.printStackTrace()
            // A failed write deletes the partial file so a batch never picks it up.
            zrd.file.delete()
        } catch (e: NullPointerException) {
            zrd.file.delete()
        } finally {
            // Closed in finally, so the stream is released on success and on both caught errors.
            fileOutputStream.close()
        }
    }

    fun startLoop() {
        // With both logs disabled no loop is started.
        if (!ZoovBLE.enableRawDataLog && !ZoovBLE.enableBikeLog)
            return

        if (this::loop.isInitialized)
            return
        val scope = CoroutineScope(Dispatchers.Default)
        loop = scope.launch {
            while (true) {
                uploadFilesBatchGlobal()
                // The delay comes after each round, so the first batch runs as soon as the loop
                // starts.
                delay(timeDelay)
            }
        }
    }
}
