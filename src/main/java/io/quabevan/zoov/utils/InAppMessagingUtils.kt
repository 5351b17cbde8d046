/*
 * Registers the in-app message display component through a plain lambda: each message that
 * Firebase asks to show is passed, together with its display callbacks, to the given handler.
 */
package io.quabevan.zoov.utils

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage

// Extension function to set display callback using block callback
fun FirebaseInAppMessaging.onDisplayRequested(
    handler: (InAppMessage, FirebaseInAppMessagingDisplayCallbacks) -> Unit
) {
    setMessageDisplayComponent { inAppMessage, displayCallbacks ->
        handler(inAppMessage, displayCallbacks)
    }
}
