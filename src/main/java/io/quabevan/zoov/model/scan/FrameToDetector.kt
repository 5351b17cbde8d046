/*
 * Feeds each camera preview frame to a Mobile Vision detector, wrapping the image bytes as an NV21
 * frame with a running id, a timestamp and a converted rotation.
 */
package io.quabevan.zoov.model.scan

import android.os.SystemClock
import com.google.android.gms.vision.Detector
import io.fotoapparat.preview.Frame
import io.fotoapparat.preview.FrameProcessor
import java.nio.ByteBuffer

/**
 * Acts as a bridge between [FrameProcessor] from [io.fotoapparat] and [Detector] from [com.google.android.gms.vision].
 */
class FrameToDetector<T>(private val detector: Detector<T>) : FrameProcessor {

    private var frameId = 0

    override fun process(frame: Frame) {
        // Catches any Throwable, so a failed frame is only logged and not rethrown.
        try {
            // Rotation becomes a quarter-turn index: 90 degrees gives (270 % 360) / 90 = 3, and 0
            // degrees gives 180 / 90 = 2.
            detector.receiveFrame(com.google.android.gms.vision.Frame.Builder()
                    .setId(frameId++)
                    .setTimestampMillis(SystemClock.elapsedRealtime())
                    .setImageData(ByteBuffer.wrap(frame.image), frame.size.width, frame.size.height, 17) // ImageFormat.NV21
                    .setRotation(((frame.rotation + 180) % 360) / 90)
                    .build())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
