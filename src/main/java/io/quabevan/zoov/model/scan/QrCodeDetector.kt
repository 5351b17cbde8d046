/*
 * Runs the back camera through Fotoapparat and sends each preview frame, via FrameToDetector, to a
 * QR-only barcode detector whose results go to a QrCodeProcessor that keeps only URLs beginning
 * with urlStart. It registers itself on the given lifecycle in init, so the camera starts on
 * resume and stops on pause, and the detector is released on destroy. Callers react to scans by
 * registering a handler on processor, and can switch the torch with toggleTorch.
 */
package io.quabevan.zoov.model.scan

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.selector.autoFlash
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.back
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.edof
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.macro
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch
import io.fotoapparat.view.CameraRenderer
import splitties.init.appCtx

class QrCodeDetector(
        ctx: Context,
        lifecycle: Lifecycle,
        cameraRenderer: CameraRenderer,
        urlStart: String
) : LifecycleObserver {

    val processor = QrCodeProcessor(urlStart)
    /**
     * Must be built before fotoapparat, whose frame processor wraps it.
     */
    val barcodeDetector = run {
        BarcodeDetector.Builder(appCtx)
                .setBarcodeFormats(Barcode.QR_CODE)
                .build()
                .apply { setProcessor(processor) }
    }
    private val fotoapparat = run {
        Fotoapparat.with(ctx)
                .into(cameraRenderer)
                .lensPosition(back())
                .focusMode(firstAvailable(
                        edof(),
                        continuousFocusPicture(),
                        autoFocus(),
                        macro(),
                        fixed()
                ))
                .flash(autoFlash())
                .frameProcessor(FrameToDetector(barcodeDetector))
                .previewResolution(highestResolution())
                .build()
    }

    /**
     * Starts false although the initial flash mode is automatic, so the first toggle turns the
     * torch on, and later toggles switch between torch and off.
     */
    private var torchOn: Boolean = false

    init {
        lifecycle.addObserver(this)
    }

    fun toggleTorch() {
        val flash = if (torchOn) off() else torch()
        fotoapparat.updateConfiguration(UpdateConfiguration.builder().flash(flash).build())
        torchOn = !torchOn
    }

    /**
     * ON_PAUSE always precedes this event, so the camera is stopped before the detector is
     * released.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        barcodeDetector.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        fotoapparat.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        fotoapparat.start()
    }
}
