// Stand-in for Firebase In-App Messaging's message model (com.google.firebase.inappmessaging.model).
package com.google.firebase.inappmessaging.model

abstract class InAppMessage

/**
 * Lacks the SDK's landscape image and background colour.
 */
class CardMessage(
    val title: Text,
    val body: Text?,
    val primaryAction: Action,
    val secondaryAction: Action?,
    val portraitImageData: ImageData?
) : InAppMessage()

class Action(val actionUrl: String?, val button: Button?)

class Button(val text: Text)

class Text(val text: String?)

class ImageData(val imageUrl: String)
