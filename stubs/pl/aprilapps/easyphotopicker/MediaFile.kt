// Stand-in for EasyImage's result types (pl.aprilapps.easyphotopicker): a picked image, where it
// came from, and which pickers the chooser offers.
package pl.aprilapps.easyphotopicker

import android.net.Uri
import java.io.File

/**
 * [uri] is where the image was picked, [file] the app's own copy of it.
 */
class MediaFile(val uri: Uri, val file: File)

enum class MediaSource { CAMERA_IMAGE, CHOOSER }

enum class ChooserType { CAMERA_AND_GALLERY }
