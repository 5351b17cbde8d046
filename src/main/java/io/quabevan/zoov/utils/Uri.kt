package io.quabevan.zoov.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import io.quabevan.zoov.utils.log.ZoovLog

/**
 * Opens url with whatever handles it: the browser for a web page, or this app for one of its own
 * links. A URL that nothing can open is only logged.
 */
fun Context.handleUri(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        // Without an app to handle the URI this throws ActivityNotFoundException, caught so the
        // caller does not crash.
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        ZoovLog.UI.e(e, "No activity to open $url")
    }
}
