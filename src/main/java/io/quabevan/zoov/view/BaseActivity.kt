/*
 * Gives activities helpers for system bar styling. The navigation bar changes apply only when the
 * isGesturalNavigationMode extension reports true.
 */
package io.quabevan.zoov.view

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import io.quabevan.zoov.utils.extension.isGesturalNavigationMode

abstract class BaseActivity : AppCompatActivity() {

    @Suppress("UNUSED_PARAMETER")
    fun setStatusBarLight(isLight: Boolean) {}

    /**
     * The status bar is coloured only below API level 23 (M).
     */
    fun initSystemBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.window.statusBarColor = Color.parseColor("#99000000")
        }
    }

    fun initSystemNavigationBar(mainView: View) {
        // A transparent bar together with these flags lets mainView lay out behind the navigation
        // bar with stable insets.
        if (this.isGesturalNavigationMode) {
            window.navigationBarColor = Color.TRANSPARENT
            mainView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
}
