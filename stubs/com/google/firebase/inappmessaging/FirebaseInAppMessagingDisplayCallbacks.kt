// Stand-in for Firebase In-App Messaging's display callbacks (com.google.firebase.inappmessaging):
// what the display reports back about a shown message.
package com.google.firebase.inappmessaging

import com.google.firebase.inappmessaging.model.Action

interface FirebaseInAppMessagingDisplayCallbacks {

    /**
     * Only CLICK here; the SDK has more dismiss types.
     */
    enum class InAppMessagingDismissType { CLICK }

    enum class InAppMessagingErrorReason { UNSPECIFIED_RENDER_ERROR }

    fun impressionDetected()

    fun messageClicked(action: Action)

    fun messageDismissed(dismissType: InAppMessagingDismissType)

    fun displayErrorEncountered(errorReason: InAppMessagingErrorReason)
}
