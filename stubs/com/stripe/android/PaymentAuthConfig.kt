// Stand-in for the Stripe Android SDK's PaymentAuthConfig (com.stripe.android): the 3-D Secure 2
// settings (timeout, label style) of the authentication screens; kept, as there is no such
// screen here.
package com.stripe.android

class PaymentAuthConfig private constructor(val stripe3ds2Config: Stripe3ds2Config) {

    class Builder {
        private var stripe3ds2Config = Stripe3ds2Config.Builder().build()

        fun set3ds2Config(config: Stripe3ds2Config) = apply { stripe3ds2Config = config }

        fun build() = PaymentAuthConfig(stripe3ds2Config)
    }

    class Stripe3ds2Config private constructor(val timeout: Int, val uiCustomization: Stripe3ds2UiCustomization?) {
        class Builder {
            private var timeout = 5
            private var uiCustomization: Stripe3ds2UiCustomization? = null

            fun setTimeout(timeout: Int) = apply { this.timeout = timeout }

            fun setUiCustomization(uiCustomization: Stripe3ds2UiCustomization) = apply { this.uiCustomization = uiCustomization }

            fun build() = Stripe3ds2Config(timeout, uiCustomization)
        }
    }

    class Stripe3ds2UiCustomization private constructor(val labelCustomization: Stripe3ds2LabelCustomization?) {
        class Builder {
            private var labelCustomization: Stripe3ds2LabelCustomization? = null

            fun setLabelCustomization(labelCustomization: Stripe3ds2LabelCustomization) = apply { this.labelCustomization = labelCustomization }

            fun build() = Stripe3ds2UiCustomization(labelCustomization)
        }
    }

    class Stripe3ds2LabelCustomization private constructor(val textFontSize: Int?) {
        class Builder {
            private var textFontSize: Int? = null

            fun setTextFontSize(size: Int) = apply { textFontSize = size }

            fun build() = Stripe3ds2LabelCustomization(textFontSize)
        }
    }

    companion object {
        @Volatile
        private var instance = Builder().build()

        @JvmStatic
        fun init(config: PaymentAuthConfig) {
            // The config is only stored and never read back here. In the library, the 3-D Secure 2
            // screens take their timeout and label style from it.
            instance = config
        }
    }
}
