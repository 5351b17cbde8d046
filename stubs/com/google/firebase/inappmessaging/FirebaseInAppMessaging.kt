// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging): there is no campaign
// server here, so no message comes on its own; displayMessage (called only by tests) hands one to
// the display component.
package com.google.firebase.inappmessaging

import com.google.firebase.inappmessaging.model.InAppMessage

class FirebaseInAppMessaging private constructor() {

    @Volatile
    private var messagesSuppressed = false

    @Volatile
    private var display: FirebaseInAppMessagingDisplay? = null

    fun setMessagesSuppressed(suppressed: Boolean) {
        messagesSuppressed = suppressed
    }

    fun setMessageDisplayComponent(display: FirebaseInAppMessagingDisplay?) {
        this.display = display
    }

    /**
     * Shows [message] through the display component, unless messages are suppressed or no
     * component is set. Returns whether it was handed to the display.
     */
    fun displayMessage(message: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks): Boolean {
        val display = display
        if (messagesSuppressed || display == null) return false
        display.displayMessage(message, callbacks)
        return true
    }

    companion object {
        private val shared by lazy { FirebaseInAppMessaging() }

        /**
         * No FirebaseApp needed here; the SDK's getInstance throws if the default app isn't
         * initialized.
         */
        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = shared
    }
}

fun interface FirebaseInAppMessagingDisplay {
    fun displayMessage(inAppMessage: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks)
}
