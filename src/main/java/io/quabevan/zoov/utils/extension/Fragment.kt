/*
 * Sets up the host activity's toolbar from a fragment. setupAppbarProgress first calls
 * setupAppbarExtension to install the toolbar as the support action bar and set its title, then
 * fills in a step counter and a progress bar.
 */
package io.quabevan.zoov.utils.extension

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.quabevan.zoov.databinding.LayoutAppBarProgressBinding
import io.quabevan.zoov.databinding.LayoutToolbarBinding

inline fun Fragment.setupAppbarExtension(
        toolbarBinding: LayoutToolbarBinding,
        @StringRes titleRes: Int,
) {
    (requireActivity() as AppCompatActivity).apply {
        setSupportActionBar(toolbarBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    // A titleRes of 0 means no resource, so the title is cleared instead of passing 0 to setText.
    if (titleRes != 0) {
        toolbarBinding.toolbarTitle.setText(titleRes)
    } else {
        toolbarBinding.toolbarTitle.text = null
    }
}

@SuppressLint("SetTextI18n")
inline fun Fragment.setupAppbarProgress(
    appbarBinding: LayoutAppBarProgressBinding,
    @StringRes titleRes: Int,
    step: Int,
    totalSteps: Int,
) {
    setupAppbarExtension(appbarBinding.toolbar, titleRes)

    // For step 2 of 5 the label reads "2/5" and the bar is 40% full.
    appbarBinding.textViewStep.text = "$step/$totalSteps"

    // max is set before progress so that a step above the old max is not clamped.
    appbarBinding.progressBarStep.max = totalSteps
    appbarBinding.progressBarStep.progress = step
}
