// Stand-in for the Zendesk help centre screens (zendesk.support.guide): plain pages (no help
// centre here), started from the builders' intents. Both activities are declared in the manifest.
package zendesk.support.guide

import android.content.Context
import android.content.Intent
import zendesk.configurations.Configuration
import zendesk.configurations.PlainScreenActivity

class HelpCenterActivity : PlainScreenActivity() {

    class Builder internal constructor() {
        private var contactUsButtonVisible = true
        private var showConversationsMenuButton = true

        fun withContactUsButtonVisible(visible: Boolean) = apply { contactUsButtonVisible = visible }

        fun withShowConversationsMenuButton(show: Boolean) = apply { showConversationsMenuButton = show }

        /**
         * Both flags only travel as intent extras: the plain page shows neither a contact-us
         * button nor a conversations menu, unlike the SDK's help centre, which shows or hides
         * them.
         */
        fun intent(context: Context, vararg configurations: Configuration): Intent =
            intent(context, HelpCenterActivity::class.java, "Help centre", configurations.toList())
                .putExtra(EXTRA_CONTACT_US_BUTTON_VISIBLE, contactUsButtonVisible)
                .putExtra(EXTRA_SHOW_CONVERSATIONS_MENU_BUTTON, showConversationsMenuButton)

        fun show(context: Context, vararg configurations: Configuration) =
            start(context, intent(context, *configurations))
    }

    companion object {
        const val EXTRA_CONTACT_US_BUTTON_VISIBLE = "zendesk.contactUsButtonVisible"
        const val EXTRA_SHOW_CONVERSATIONS_MENU_BUTTON = "zendesk.showConversationsMenuButton"

        @JvmStatic
        fun builder() = Builder()
    }
}

class ViewArticleActivity : PlainScreenActivity() {

    /**
     * The article's settings, handed to the help centre for the articles opened from it.
     */
    class ArticleConfiguration internal constructor(val articleId: Long?, val contactUsButtonVisible: Boolean) : Configuration

    class Builder internal constructor(private val articleId: Long?) {
        private var contactUsButtonVisible = true

        fun withContactUsButtonVisible(visible: Boolean) = apply { contactUsButtonVisible = visible }

        fun config(): Configuration = ArticleConfiguration(articleId, contactUsButtonVisible)

        fun intent(context: Context): Intent =
            intent(context, ViewArticleActivity::class.java, "Article ${articleId ?: ""}".trim(), listOf(config()))

        fun show(context: Context) = start(context, intent(context))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder(null)

        @JvmStatic
        fun builder(articleId: Long) = Builder(articleId)
    }
}
