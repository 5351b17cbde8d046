// Stand-in for Fotoapparat's camera preview views (io.fotoapparat.view): a plain black view, as
// there is no camera here to preview.
package io.fotoapparat.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

interface CameraRenderer

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CameraRenderer {
    init {
        setBackgroundColor(Color.BLACK)
    }
}
