package io.quabevan.zoov.utils

import android.content.Context
import java.io.File
import kotlin.jvm.JvmStatic
import kotlin.jvm.Throws

object FileUtils {

    /**
     * Checks if a file exists in the app's private internal storage
     */
    @JvmStatic
    fun fileExists(context: Context, filename: String): Boolean {
        // getFileStreamPath resolves against the same directory as filesDir, so this agrees with
        // getInternalFile.
        return context.getFileStreamPath(filename).exists()
    }

    /**
     * Returns a file in the app's private internal storage
     */
    @JvmStatic
    @Throws(NullPointerException::class)
    fun getInternalFile(context: Context, filename: String): File {
        // Only builds the path; the file is neither created nor checked for existence.
        return File(context.filesDir, filename)
    }

}
