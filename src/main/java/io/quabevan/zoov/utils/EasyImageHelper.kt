/*
 * Returns a new EasyImage builder preset so that several images can be picked from the camera or
 * the gallery, with copies saved to a public gallery folder named after the app.
 */
package io.quabevan.zoov.utils

import android.content.Context
import io.quabevan.zoov.R
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.EasyImage

object EasyImageHelper {

    /**
     * Prepares a pre-configured [EasyImage.Builder] to use in the app.
     */
    fun getDefaultBuilder(context: Context): EasyImage.Builder = EasyImage.Builder(context).apply {
        allowMultiple(true)
        setCopyImagesToPublicGalleryFolder(true)
        setFolderName(context.getString(R.string.zoov_app_name))
        setChooserTitle(context.getString(R.string.report_parking_add_pictures_title))
        setChooserType(ChooserType.CAMERA_AND_GALLERY)
    }
}
