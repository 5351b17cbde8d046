/*
 * Gathers the data of a support report and decides whether it can be sent. The screen hands the
 * current item list to onReportDataChanged, which rebuilds tags from the selected items. isValid
 * then checks bike, tags, photo and comment in that order. The caller sets isCritical and
 * requireComment, which decide whether a photo or comment is demanded.
 */
package io.quabevan.zoov.model.support

import com.mapbox.geojson.Point
import io.quabevan.zoov.R
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.trip.Rate
import java.io.File
import pl.aprilapps.easyphotopicker.MediaFile
import unnamed.StringChecks

class ReportForm {

    /**
     * 0 means no bike is set, and isValid rejects it.
     */
    var bikeId = 0
    var tripId: String? = null
    var areaId: String? = null
    var rate: Rate? = null
    var location: Point? = null
    var items: MutableList<ReportItem> = mutableListOf()
    /**
     * Holds only the tags of selected items and is cleared and refilled on each data change.
     */
    var tags = ArrayList<String>()
    var causeTag: String? = null
    var images: MutableList<File> = mutableListOf()
    var comment = ""
    var isCritical = false
    var isOtherProblem = false
    var requireComment = true
    var pricing: Pricing? = null

    /**
     * Appends the file of each picked media, and earlier images are kept.
     */
    fun addImages(imageFiles: Array<MediaFile>) {
        imageFiles.forEach { images.add(it.file) }
    }

    fun containsPhoto(): Boolean = images.isNotEmpty()

    fun hasTags() = tags.isNotEmpty()

    // Also refreshes isOtherProblem from the currently selected items
    val isValid: Boolean
        get() {
            if (bikeId == 0) return false
            else if (!hasTags()) return false
            else if (needsPhoto() && !containsPhoto()) return false

            // Reset before the scan so an "other" item that was deselected no longer counts.
            isOtherProblem = false
            for (item in items) {
                if (item.isSelected) {
                    if (item.nameId == R.string.report_issue_other || item.nameId == R.string.report_parking_other) {
                        isOtherProblem = true
                    }
                }
            }
            // Runs after the scan, and a blank comment fails only when requireComment is true.
            if (needsComment() && StringChecks.isBlank(comment)) return false
            return true
        }

    fun needsComment() = requireComment

    fun needsPhoto() = isCritical

    fun onReportDataChanged(data: MutableList<ReportItem>) {
        items = data
        tags.clear()
        data.forEach {
            if (it.isSelected) {
                tags.add(it.tag)
            }
        }
    }
}
