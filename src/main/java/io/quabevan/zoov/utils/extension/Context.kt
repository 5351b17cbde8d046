/*
 * Context helpers for a Bluetooth readiness check, two navigation-mode probes, a guarded activity
 * start, margin setting and toasts.
 */
package io.quabevan.zoov.utils.extension

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import io.quabevan.zoov.utils.log.ZoovLog
import pub.devrel.easypermissions.EasyPermissions

/**
 * A missing adapter counts as enabled, since null != false is true. On Android 12 and later, the
 * connect and scan runtime permissions must also be granted.
 */
fun Context.hasBLEActivatedAndAuthorized(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (BluetoothAdapter.getDefaultAdapter()?.isEnabled != false)
                && EasyPermissions.hasPermissions(
            this, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
        )
    } else {
        BluetoothAdapter.getDefaultAdapter()?.isEnabled != false
    }

val ContextWrapper.isGesturalNavigationMode
    get(): Boolean {
        // Looks up the system integer resource by name. If it is not found, the id is 0 and the
        // result stays false; only the value 2 returns true.
        val resId =
            resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
        var result = false
        if (resId > 0) {
            result = resources.getInteger(resId) == 2
        }
        return result
    }

val ContextWrapper.isGestureNavigationMode
    get(): Boolean {
        // Reads the secure setting, defaulting to 0 when it is absent; only 2 returns true.
        val mode = Settings.Secure.getInt(contentResolver, "navigation_mode", 0)
        return mode == 2
    }

/**
 * Resolving first means an intent nothing can handle is logged on APP_NAV instead of startActivity
 * throwing.
 */
fun Context.safeStartActivity(intent: Intent) {
    val resolveInfo: ResolveInfo? = packageManager.resolveActivity(intent, 0)
    if (resolveInfo != null) {
        startActivity(intent)
    } else {
        ZoovLog.APP_NAV.e(
            IllegalStateException("No activity can resolve this intent $intent")
        )
    }
}

fun setMargins(
    context: Context?,
    v: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
) {
    // Views without margin layout params are left unchanged, and context is not used.
    if (v.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = v.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(left, top, right, bottom)
        v.requestLayout()
    }
}

/**
 * A duration of 0 is Toast.LENGTH_SHORT.
 */
fun Context?.toast(message: CharSequence, duration: Int = 0) {
    Toast.makeText(this, message, duration).show()
}
