/*
 * Holds resource ids for one tutorial screen's title, its media and its two instructions, plus an
 * integer media type.
 */
package io.quabevan.zoov.view.tutorial

import androidx.annotation.StringRes

data class TutorialInfo(
    @StringRes var titleId: Int,
    var mediaType: Int,
    var mediaResId: Int,
    @StringRes var instructionPrimaryId: Int,
    @StringRes var instructionSecondaryId: Int
)
