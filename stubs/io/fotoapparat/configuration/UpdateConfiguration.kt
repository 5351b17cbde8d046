// Stand-in for Fotoapparat's UpdateConfiguration (io.fotoapparat.configuration): the settings
// changed on a running camera (here only the flash).
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash

class UpdateConfiguration private constructor(val flash: (Iterable<Flash>.() -> Flash?)?) {

    class Builder internal constructor() {
        private var flash: (Iterable<Flash>.() -> Flash?)? = null

        fun flash(selector: Iterable<Flash>.() -> Flash?) = apply { flash = selector }

        fun build() = UpdateConfiguration(flash)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
