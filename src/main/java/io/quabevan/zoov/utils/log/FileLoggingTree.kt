/*
 * Plants a Timber tree that appends each log line to an internal file, and sends log files to a
 * GCS bucket through signed URLs. Constructing the tree closes any existing current log with a
 * footer, moves it into the previous-log directory and starts a fresh file with a session header.
 * The companion holds the file locations that the instances and the upload helpers share. Because
 * those locations are lateinit, a tree must be constructed before the upload functions run.
 * Partial uploads are throttled by a one-minute deadline, and previous logs are deleted once they
 * have been uploaded.
 */
package io.quabevan.zoov.utils.log

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.api.raw_data.RawDataService
import io.quabevan.zoov.api.raw_data.model.GenerateGcsSignedUrlBody
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.utils.FileUtils
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoovble.util.extension.isoMillisPrint
import io.quabevan.zoov.utils.extension.newLineSystem
import io.quabevan.zoov.utils.extension.readFirstLine
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A logging implementation which logs to a file.
 */
class FileLoggingTree (context: Context) : Timber.DebugTree() {
	init {
		FileUtils.getInternalFile(context, "previous.log").delete()
		currentLogFile = FileUtils.getInternalFile(context, "current.log")
		previousLogDirectory = FileUtils.getInternalFile(context, "previous_log")
		ZoovLog.LOG_FILE.i("FileLoggingTree - init")
		
		try {
			// The footer is written before the move, so an archived file ends with a marker. Its
			// archive name comes from the header timestamp, which getLogFileName reads back.
			if (currentLogFile.exists()) {
				appendToLog(System.lineSeparator() + "---------- End of file ----------")
				
				val fileName = getLogFileName(currentLogFile)
				previousLogDirectory.mkdirs()
				val logFile = previousLogDirectory.resolve(fileName)
				// Clears any archive that already has the same name before the move.
				logFile.delete()
				currentLogFile.renameTo(logFile)
			}
			// Makes the new session start from an empty file whether or not the rename happened.
			currentLogFile.delete()
			
			val logEntry = buildString {
				val time = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
				val locale = Locale.getDefault()
				val timeZone = Calendar.getInstance().timeZone
				
				// Derived only from the build type string: "user" gives false, "userdebug" gives
				// true and any other value gives unknown.
				val isRooted = when (Build.TYPE) {
					"user" -> "false"
					"userdebug" -> "true"
					else -> "unknown"
				}
				
				// The first line is the raw epoch milliseconds with no prefix, so getLogFileName
				// can parse it with toLong when naming the archive.
				append(System.currentTimeMillis().toString())
				
				val current = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZ", Locale.getDefault())
					.format(Date()).toString()
				newLineSystem("Current date: $current - UTC: ${time.isoMillisPrint}")
				newLineSystem("Timezone: ${timeZone.getDisplayName(Locale.ENGLISH)} (${timeZone.id})")
				newLineSystem("App version: ${BuildConfig.RELEASE_TYPE.type}-1.40.5-hotfix04 (3155)")
				newLineSystem("Platform: Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT}) ; ${locale.toLanguageTag()}")
				newLineSystem("Device: ${Build.MANUFACTURER} ${Build.MODEL}")
				newLineSystem("Rooted: $isRooted")
				newLineSystem("---------- New App Session ----------")
			}
			appendToLog(logEntry)
		} catch (exception: NullPointerException) {
			ZoovLog.LOG_FILE.e(Throwable("Unable to initialise File Logging", exception))
		}
	}
	
	/**
	 * Opens the file in append mode on each call, so every message is flushed and closed at once.
	 * Messages are written exactly as given, so callers must put the line separator in front.
	 */
	@SuppressLint("LogNotTimber")
	fun appendToLog(message: String) {
		val writer = FileWriter(currentLogFile, true)
		try {
			writer.append(message)
			writer.flush()
		} catch (exception: IOException) {
			ZoovLog.LOG_FILE.e(exception, "Unable to log with Timber")
		} finally {
			writer.close()
		}
	}
	
	override fun createStackElementTag(element: StackTraceElement): String? {
		// Extends the default class tag with the method name and line number, giving the form
		// Tag.method():42.
		return String.format("%s.%s():%s", super.createStackElementTag(element), element.methodName, element.lineNumber)
	}
	
	override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
		val time = Calendar.getInstance().time
		val current = time.isoMillisPrint
		val logPriority = StringUtils.getLogPriority(priority)
		
		// Entries for these two tags drop the " - " separator, so time, priority, tag and message
		// are separated by single spaces only.
		val logEntry = if (tag == "[HTTP]" || tag == "[B2PP]") {
			"$current $logPriority $tag $message"
		} else {
			"$current $logPriority $tag - $message"
		}
		appendToLog(System.lineSeparator() + logEntry)
	}
	
	companion object {
		/**
		 * Shared by all instances and assigned in init. Reading it before any tree exists throws
		 * UninitializedPropertyAccessException.
		 */
		private lateinit var currentLogFile: File
		private lateinit var previousLogDirectory: File
		
		/**
		 * A System.nanoTime value before which partial uploads are skipped; null means no upload
		 * has started yet.
		 */
		var partialUploadDeadline: Long? = null
		
		val logFile: File? get() = currentLogFile
		
		/**
		 * If the first line is missing or is not a number, the file's lastModified time is used
		 * instead. Either value is read as UTC milliseconds and formatted with isoMillisPrint plus
		 * ".log".
		 */
		fun getLogFileName(file: File): String {
			val timeInMillis = try {
				file.readFirstLine { line -> line.toLong() }
			} catch (error: Throwable) {
				file.lastModified()
			}
			val date = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
				.apply { this.timeInMillis = timeInMillis }.time
			return date.isoMillisPrint + ".log"
		}
		
		fun uploadPartialLogFileToGcs(retries: Int = 1) {
			if (!currentLogFile.exists()) {
				return
			}
			if (
				partialUploadDeadline != null &&
				System.nanoTime() < partialUploadDeadline!!
			) {
				return
			}
			
			GlobalScope.launch(Dispatchers.IO) {
				// Set before the network call, so other calls within the minute return early.
				// 60_000 ms times 1_000_000 ns per ms gives 60 seconds in nanoseconds.
				partialUploadDeadline = System.nanoTime() + 1 * 60_000L * 1_000_000L
				val userId = Session.user?.id ?: "unknown"
				val filename = buildString {
					append("logs/")
					append(userId)
					append('/')
					append(BuildConfig.RELEASE_TYPE.type)
					append('/')
					append(getLogFileName(currentLogFile))
				}
				ZoovLog.LOG_FILE.i("Add partial logs file to GCS: Upload file \"$filename\"")
				try {
					val signedUrl = RawDataService.generateGcsSignedUrl(
						filename,
						GenerateGcsSignedUrlBody.BucketType.DROID_MISC,
					)
					RawDataService.uploadFile(signedUrl.url, currentLogFile)
					// A successful upload restarts the one-minute window from its end.
					partialUploadDeadline = System.nanoTime() + 1 * 60_000L * 1_000_000L
				} catch (exception: Throwable) {
					ZoovLog.LOG_FILE.i(exception, "Add partial logs file to GCS: Failed to upload file \"$filename\"")
					delay(10_000)
					if (retries >= 1) {
						uploadPartialLogFileToGcs(retries - 1)
					}
				}
			}
		}
		
		fun uploadPreviousLogFileToGcs() {
			if (!previousLogDirectory.exists()) {
				return
			}
			// Returns when the listing is empty, or when it is null because the path is not a
			// readable directory.
			if (previousLogDirectory.list()?.isEmpty() != false) {
				return
			}
			if (!previousLogDirectory.isDirectory) {
				previousLogDirectory.deleteRecursively()
			}
			// Each file uploads in its own coroutine. A file is deleted only after its upload
			// succeeds, so files that fail stay in place for the next call.
			previousLogDirectory.listFiles()?.forEach { logFile ->
				GlobalScope.launch(Dispatchers.IO) {
					val userId = Session.user?.id ?: "unknown"
					val filename = buildString {
						append("logs/")
						append(userId)
						append('/')
						append(BuildConfig.RELEASE_TYPE.type)
						append('/')
						append(logFile.name)
					}
					ZoovLog.LOG_FILE.i("Add logs to GCS: Upload file \"$filename\"")
					try {
						val signedUrl = RawDataService.generateGcsSignedUrl(
							filename,
							GenerateGcsSignedUrlBody.BucketType.DROID_MISC,
						)
						RawDataService.uploadFile(signedUrl.url, logFile)
						logFile.delete()
					} catch (exception: Throwable) {
						ZoovLog.LOG_FILE.i(exception, "Add logs to GCS: Failed to upload file \"$filename\"")
					}
				}
			}
		}
	}
}
