// Stand-in for EasyImage (pl.aprilapps.easyphotopicker): opens the camera or a picker by intent and
// hands the chosen images back as files in the app's cache through handleActivityResult.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException

class EasyImage private constructor(
    private val context: Context,
    private val chooserTitle: String,
    private val folderName: String,
    private val allowMultiple: Boolean,
    private val chooserType: ChooserType,
    private val copyImagesToPublicGalleryFolder: Boolean
) {

    interface Callbacks {
        fun onImagePickerError(error: Throwable, source: MediaSource)
        fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)
        fun onCanceled(source: MediaSource)
    }

    class Builder(private val context: Context) {
        private var chooserTitle = ""
        private var folderName = "EasyImage"
        private var allowMultiple = false
        private var chooserType = ChooserType.CAMERA_AND_GALLERY
        private var copyImagesToPublicGalleryFolder = false

        fun setChooserTitle(title: String) = apply { chooserTitle = title }

        fun setFolderName(name: String) = apply { folderName = name }

        fun allowMultiple(allow: Boolean) = apply { allowMultiple = allow }

        fun setChooserType(type: ChooserType) = apply { chooserType = type }

        fun setCopyImagesToPublicGalleryFolder(copy: Boolean) = apply { copyImagesToPublicGalleryFolder = copy }

        fun build() = EasyImage(context.applicationContext ?: context, chooserTitle, folderName, allowMultiple, chooserType, copyImagesToPublicGalleryFolder)
    }

    private val pending = context.getSharedPreferences("easyimage", Context.MODE_PRIVATE)

    fun openCameraForImage(fragment: Fragment) {
        fragment.startActivityForResult(cameraIntent(), REQUEST_CAMERA)
    }

    /**
     * The chooser offers the gallery and, for CAMERA_AND_GALLERY, the camera.
     */
    fun openChooser(fragment: Fragment) {
        val gallery = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        val chooser = Intent.createChooser(gallery, chooserTitle)
        if (chooserType == ChooserType.CAMERA_AND_GALLERY) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent()))
        }
        fragment.startActivityForResult(chooser, REQUEST_CHOOSER)
    }

    /**
     * The camera writes into a new file of the cache folder, kept as pending until its result.
     */
    private fun cameraIntent(): Intent {
        val file = File(EasyImageFileProvider.folder(context), "IMG_${System.currentTimeMillis()}.jpg")
        pending.edit().putString(PENDING_CAMERA_FILE, file.path).apply()
        val uri = EasyImageFileProvider.uriFor(context, file)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            .apply { clipData = ClipData.newRawUri(file.name, uri) }
    }

    /**
     * Ignores request codes that are not its own. A picker's result is copied into the cache
     * folder; a result without picked images is the camera's photo.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity, callbacks: Callbacks) {
        val source = when (requestCode) {
            REQUEST_CAMERA -> MediaSource.CAMERA_IMAGE
            REQUEST_CHOOSER -> MediaSource.CHOOSER
            else -> return
        }
        val cameraFile = pending.getString(PENDING_CAMERA_FILE, null)?.let { File(it) }
        pending.edit().remove(PENDING_CAMERA_FILE).apply()
        if (resultCode != Activity.RESULT_OK) {
            cameraFile?.delete()
            callbacks.onCanceled(source)
            return
        }
        val files = try {
            val picked = pickedUris(data)
            if (picked.isEmpty()) {
                if (cameraFile == null || cameraFile.length() == 0L) throw IOException("The camera gave no image")
                if (copyImagesToPublicGalleryFolder) copyToGallery(activity, cameraFile)
                arrayOf(MediaFile(Uri.fromFile(cameraFile), cameraFile))
            } else {
                picked.map { MediaFile(it, copyToCache(activity, it)) }.toTypedArray()
                    .also { cameraFile?.delete() }
            }
        } catch (e: Exception) {
            callbacks.onImagePickerError(e, source)
            return
        }
        callbacks.onMediaFilesPicked(files, source)
    }

    private fun pickedUris(data: Intent?): List<Uri> {
        val clip = data?.clipData
        val uris = if (clip != null && clip.itemCount > 0) {
            (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        } else {
            listOfNotNull(data?.data)
        }
        return if (allowMultiple) uris else uris.take(1)
    }

    private fun copyToCache(context: Context, uri: Uri): File {
        val extension = context.contentResolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString()).ifEmpty { "jpg" }
        val file = File.createTempFile("IMG_", ".$extension", EasyImageFileProvider.folder(context))
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Unable to read $uri")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    /**
     * Puts a copy of the photo in Pictures/<folder name>; the photo is handed back even when that
     * copy can't be made.
     */
    private fun copyToGallery(context: Context, file: File) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folderName)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
                resolver.openOutputStream(uri)?.use { output -> file.inputStream().use { it.copyTo(output) } }
            } else {
                @Suppress("DEPRECATION")
                val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName)
                val copy = file.copyTo(File(folder.apply { mkdirs() }, file.name), overwrite = true)
                MediaScannerConnection.scanFile(context, arrayOf(copy.path), arrayOf("image/jpeg"), null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private companion object {
        const val REQUEST_CAMERA = 34961
        const val REQUEST_CHOOSER = 34962
        const val PENDING_CAMERA_FILE = "pendingCameraFile"
    }
}
