// Part of the stand-in for EasyImage (pl.aprilapps.easyphotopicker): the content provider
// (declared in the manifest, authority <package>.easyphotopicker.fileprovider) through which the
// camera app writes the photo into the app's cache folder.
package pl.aprilapps.easyphotopicker

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException

class EasyImageFileProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val folder = folder(context!!).canonicalFile
        val file = File(folder, uri.lastPathSegment ?: "").canonicalFile
        if (file.parentFile != folder) throw FileNotFoundException("$uri is not an EasyImage file")
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun getType(uri: Uri): String = "image/jpeg"

    /**
     * Returns no cursor, unlike androidx FileProvider, which answers with the file's display name
     * and size.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        internal fun folder(context: Context) = File(context.cacheDir, "EasyImage").apply { mkdirs() }

        internal fun uriFor(context: Context, file: File): Uri =
            Uri.parse("content://${context.packageName}.easyphotopicker.fileprovider/${file.name}")
    }
}
