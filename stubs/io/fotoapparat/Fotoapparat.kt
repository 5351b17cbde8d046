// Stand-in for Fotoapparat (io.fotoapparat), a camera library: there is no camera here, so the
// camera it builds opens nothing, and hands its FrameProcessor only the frames the host shows its
// lens (see).
package io.fotoapparat

import android.content.Context
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.preview.Frame
import io.fotoapparat.preview.FrameProcessor
import io.fotoapparat.view.CameraRenderer

/**
 * The lens, focus, flash and resolution selectors are only stored and never applied. Fotoapparat
 * applies them to what the camera offers when it opens the camera.
 */
class Fotoapparat internal constructor(
    private val context: Context,
    private val renderer: CameraRenderer,
    private val lensPosition: Iterable<LensPosition>.() -> LensPosition?,
    private val focusMode: Iterable<FocusMode>.() -> FocusMode?,
    private var flash: Iterable<Flash>.() -> Flash?,
    private val frameProcessor: FrameProcessor?,
    private val previewResolution: Iterable<Resolution>.() -> Resolution?
) {
    fun start() {
        cameras += this
    }

    fun stop() {
        cameras -= this
    }

    fun updateConfiguration(configuration: UpdateConfiguration) {
        configuration.flash?.let { flash = it }
    }

    companion object {
        private val cameras = LinkedHashSet<Fotoapparat>()

        @JvmStatic
        fun with(context: Context) = FotoapparatBuilder(context)

        /** The host's part: [frame] is what the lens sees, handed to the processor of each started camera; false when none is. */
        @JvmStatic
        fun see(frame: Frame): Boolean = cameras.toList().onEach { it.frameProcessor?.process(frame) }.isNotEmpty()
    }
}

class FotoapparatBuilder internal constructor(private val context: Context) {
    private var renderer: CameraRenderer? = null
    private var lensPosition: Iterable<LensPosition>.() -> LensPosition? = { firstOrNull() }
    private var focusMode: Iterable<FocusMode>.() -> FocusMode? = { firstOrNull() }
    private var flash: Iterable<Flash>.() -> Flash? = { firstOrNull() }
    private var frameProcessor: FrameProcessor? = null
    private var previewResolution: Iterable<Resolution>.() -> Resolution? = { firstOrNull() }

    fun into(renderer: CameraRenderer) = apply { this.renderer = renderer }

    fun lensPosition(selector: Iterable<LensPosition>.() -> LensPosition?) = apply { lensPosition = selector }

    fun focusMode(selector: Iterable<FocusMode>.() -> FocusMode?) = apply { focusMode = selector }

    fun flash(selector: Iterable<Flash>.() -> Flash?) = apply { flash = selector }

    fun frameProcessor(processor: FrameProcessor) = apply { frameProcessor = processor }

    fun previewResolution(selector: Iterable<Resolution>.() -> Resolution?) = apply { previewResolution = selector }

    fun build(): Fotoapparat = Fotoapparat(
        context,
        checkNotNull(renderer) { "A CameraRenderer must be set with into()" },
        lensPosition, focusMode, flash, frameProcessor, previewResolution
    )
}
