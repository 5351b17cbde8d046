/*
 * Filters QR detections down to URLs with the configured prefix and hands each match to a
 * registered handler. When the handler accepts one, further detections are ignored for one second.
 */
package io.quabevan.zoov.model.scan

import android.graphics.Point
import androidx.core.util.forEach
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import io.quabevan.zoov.utils.log.ZoovLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QrCodeProcessor(private val urlStart: String) : Detector.Processor<Barcode> {

    private var busy = false
    /**
     * The default rejects everything, so nothing starts the cooldown until onUrlDetected replaces
     * it.
     */
    private var urlHandler: (url: String, cornerPoints: Array<Point>) -> Boolean = { _, _ -> false }

    fun onUrlDetected(handler: (url: String, cornerPoints: Array<Point>) -> Boolean) {
        urlHandler = handler
    }

    override fun receiveDetections(detections: Detector.Detections<Barcode>) {
        if (busy) return
        // forEach is inline, so the return below leaves receiveDetections and skips the remaining
        // barcodes in this batch.
        detections.detectedItems.forEach { _, barcode ->
            with(barcode) {
                val url = displayValue
                val cornerPoints = cornerPoints
                ZoovLog.QR_CODE.i("URL: $url")
                if (url.startsWith(urlStart)) {
                    // A false result keeps checking the other barcodes in the batch.
                    if (urlHandler(url, cornerPoints)) {
                        busy = true
                        startCooldown()
                        return
                    }
                }
            }
        }
    }

    override fun release() {
        // Empty
    }

    /**
     * Waits one second before accepting detections again.
     */
    private fun startCooldown() {
        GlobalScope.launch {
            delay(1000)
            busy = false
        }
    }
}
