// Stand-in for the Zendesk SDK's MimeUtils (com.zendesk.util).
package com.zendesk.util

import android.webkit.MimeTypeMap

object MimeUtils {
    /**
     * "application/octet-stream" for an unknown extension.
     */
    @JvmStatic
    fun guessMimeTypeFromExtension(extension: String): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: "application/octet-stream"
}
