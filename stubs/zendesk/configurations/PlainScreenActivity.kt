// Part of the stand-in for the Zendesk SDK's screens (zendesk.messaging, zendesk.support.guide):
// there is no Zendesk account here, so each screen is a plain page naming what it would show.
package zendesk.configurations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

abstract class PlainScreenActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        title = intent.getStringExtra(EXTRA_TITLE)
        setContentView(TextView(this).apply {
            text = title
            setPadding(padding, padding, padding, padding)
        })
    }

    companion object {
        const val EXTRA_TITLE = "zendesk.title"
        const val EXTRA_CONFIGURATIONS = "zendesk.configurations"

        fun intent(context: Context, screen: Class<out PlainScreenActivity>, title: String, configurations: List<Configuration>): Intent =
            Intent(context, screen)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CONFIGURATIONS, ArrayList(configurations))

        /**
         * Starts [intent], as a new task when [context] is no activity.
         */
        fun start(context: Context, intent: Intent) {
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
