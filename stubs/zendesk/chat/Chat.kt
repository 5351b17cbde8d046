// Stand-in for the Zendesk Chat SDK (zendesk.chat): there is no chat service here, so the push
// provider keeps the device token and finds no chat message in any push.
package zendesk.chat

import zendesk.configurations.Configuration
import zendesk.messaging.Engine

enum class Chat {
    INSTANCE;

    private val providers = ChatProvidersStore()

    fun providers(): ChatProvidersStore? = providers
}

class ChatProvidersStore internal constructor() {
    private val pushNotificationsProvider = PushNotificationsProvider()

    fun pushNotificationsProvider(): PushNotificationsProvider? = pushNotificationsProvider
}

class PushNotificationsProvider internal constructor() {
    @Volatile
    private var token: String? = null

    /**
     * Only keeps the token; the real SDK also registers it with the chat service.
     */
    fun registerPushToken(token: String) {
        this.token = token
    }

    /**
     * Null: no push comes from a chat service here.
     */
    fun processPushNotification(data: Map<String, String>): PushData? = null
}

class PushData(val type: Type, val author: String?, val message: String?, val timestamp: Long) {

    enum class Type { MESSAGE, END }

    override fun toString() = "PushData($type, $author, $message, $timestamp)"
}

class ChatConfiguration private constructor(val preChatFormEnabled: Boolean) : Configuration {

    class Builder internal constructor() {
        private var preChatFormEnabled = true

        fun withPreChatFormEnabled(enabled: Boolean) = apply { preChatFormEnabled = enabled }

        fun build() = ChatConfiguration(preChatFormEnabled)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class ChatEngine private constructor() : Engine {
    companion object {
        @JvmStatic
        fun engine(): Engine = ChatEngine()
    }
}
