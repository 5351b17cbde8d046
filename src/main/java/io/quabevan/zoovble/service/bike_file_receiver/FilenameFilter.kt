/*
 * Accepts a name when its lowercased form ends with the file type's extension, and only while the
 * directory still exists.
 */
package io.quabevan.zoovble.service.bike_file_receiver

import java.io.File
import java.util.Locale

class FilenameFilter(private val fileType: ZoovBikeFileType) : java.io.FilenameFilter {

    override fun accept(dir: File, name: String): Boolean {
        return dir.exists() && name.lowercase(Locale.ROOT).endsWith(fileType.extension)
    }
}
