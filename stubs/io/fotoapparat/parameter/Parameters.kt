// Stand-in for Fotoapparat's camera parameters (io.fotoapparat.parameter): lens, focus, flash and
// resolution values that the selectors choose from.
package io.fotoapparat.parameter

enum class LensPosition { Back }

enum class FocusMode { Fixed, Macro, Auto, ContinuousFocusPicture, Edof }

enum class Flash { Off, Auto, Torch }

data class Resolution(val width: Int, val height: Int) {
    val area: Int
        get() = width * height
}
