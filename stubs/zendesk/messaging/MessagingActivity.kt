// Stand-in for the Zendesk messaging screen (zendesk.messaging): a plain page (no chat service
// here), started from the builder's intent. Declared in the manifest.
package zendesk.messaging

import android.content.Context
import android.content.Intent
import zendesk.configurations.Configuration
import zendesk.configurations.PlainScreenActivity

interface Engine : Configuration

class MessagingActivity : PlainScreenActivity() {

    class Builder internal constructor() {
        private val engines = ArrayList<Engine>()

        fun withEngines(vararg engines: Engine) = apply { this.engines.addAll(engines) }

        fun intent(context: Context, vararg configurations: Configuration): Intent =
            intent(context, MessagingActivity::class.java, "Messaging", engines + configurations)

        fun show(context: Context, vararg configurations: Configuration) =
            start(context, intent(context, *configurations))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
