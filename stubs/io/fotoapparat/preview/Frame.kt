// Stand-in for Fotoapparat's preview frames (io.fotoapparat.preview): one NV21 preview image and
// the processor that receives them.
package io.fotoapparat.preview

import io.fotoapparat.parameter.Resolution

class Frame(val size: Resolution, val image: ByteArray, val rotation: Int)

interface FrameProcessor {
    fun process(frame: Frame)
}
