package io.quabevan.zoov.utils.ui

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import io.quabevan.cyclokiosk.R
import io.quabevan.zoov.viewmodel.MainViewModel

object MessageUtils {

    /**
     * Show a temporary message in the form of a Snackbar
     */
    private fun showSnackbar(activity: Activity, message: String, @ColorInt backgroundColor: Int, @ColorInt textColor: Int, model: MainViewModel?) {
        // This is looked up from the io.quabevan.cyclokiosk R class. When it is missing, the
        // snackbar stays at its default position.
        val baseContainer = activity.findViewById<ViewGroup>(R.id.base_containerMain)
        val container = activity.findViewById<ViewGroup>(io.quabevan.zoov.R.id.snackbar_container)
        // Snackbar.make climbs up from container to find a suitable parent, and it throws when no
        // such parent exists.
        val snackbar = Snackbar.make(container, message, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(backgroundColor)
        snackbar.setTextColor(textColor)

        val tv = snackbar.view.findViewById<TextView>(io.quabevan.zoov.R.id.snackbar_text)
        // Removes the default line limit so long messages are not cut off.
        tv.maxLines = Int.MAX_VALUE

        // Moving the snackbar to the top needs both the model for its insets and the base
        // container to be present.
        if (model != null && baseContainer != null) {
            val view = snackbar.view

            // Place the snackbar at the top, below the map's top inset.
            val params: CoordinatorLayout.LayoutParams =
                view.layoutParams as CoordinatorLayout.LayoutParams

            params.gravity = Gravity.TOP
            // Uses a margin of 0 when no map insets have been posted yet.
            params.topMargin = model.liveDataMapInsets.value?.top ?: 0

            view.layoutParams = params
            view.requestLayout()
        }

        snackbar.show()
    }

    /**
     * The parameters are ordered text before background, the reverse of showSnackbar, so the
     * arguments are swapped when passed on.
     */
    private fun postSnackbar(activity: Activity, model: MainViewModel?, message: String, @ColorInt textColor: Int, @ColorInt backgroundColor: Int) {
        // Lets the public helpers be called from background threads, such as Bluetooth callbacks.
        activity.runOnUiThread {
            showSnackbar(activity, message, backgroundColor, textColor, model)
        }
    }

    /**
     * Show an information message in the form of a Snackbar
     */
    fun showBluetoothMessage(activity: Activity, message: String, model: MainViewModel? = null) {
        postSnackbar(activity, model, message, Color.WHITE, ContextCompat.getColor(activity, io.quabevan.zoov.R.color.primary))
    }

    /**
     * Show an error message in the form of a Snackbar
     */
    fun showErrorMessage(activity: Activity, message: String, model: MainViewModel? = null) {
        postSnackbar(activity, model, message, Color.WHITE, ContextCompat.getColor(activity, io.quabevan.zoov.R.color.danger))
    }

    /**
     * Show a success message in the form of a Snackbar
     */
    fun showSuccessMessage(activity: Activity, message: String, model: MainViewModel? = null) {
        postSnackbar(activity, model, message, Color.WHITE, ContextCompat.getColor(activity, io.quabevan.zoov.R.color.colorPrimaryGreen))
    }
}
