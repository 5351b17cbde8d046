/*
 * Keeps one running support-chat notification that collects pushed chat messages in a
 * MessagingStyle conversation and opens the chat screen when tapped. The singleton registers its
 * channel and starts an empty conversation on first use. Each push adds a message and reposts the
 * whole conversation under one fixed id, so the notification grows instead of multiplying.
 * notifyEnd adds a closing line and sets isFinished. The next push of either kind then starts a
 * new, empty conversation before adding its message.
 */
package io.quabevan.zoov.service.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import io.quabevan.zoov.R
import io.quabevan.zoov.view.support.HelpMenuFragment
import splitties.init.appCtx
import zendesk.chat.ChatEngine
import zendesk.chat.PushData
import zendesk.messaging.MessagingActivity

object ChatNotificationManager : NotificationManager(appCtx) {

    /**
     * This holds every message since the last reset. Only initMessages replaces it, so the history
     * carries over from one push to the next for as long as this object lives.
     */
    private lateinit var messages: NotificationCompat.MessagingStyle
    var isFinished = false

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = appCtx.getString(R.string.notification_support_chat_channel_name)

            notificationManager.createNotificationChannel(
                NotificationChannel(
                    NOTIFICATION_CHANNEL_SUPPORT_CHAT,
                    channelName,
                    android.app.NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        initMessages()
    }

    private fun createNotificationBuilder(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_SUPPORT_CHAT)
            .setColor(ContextCompat.getColor(context, R.color.primary))
            .setSmallIcon(R.drawable.ic_zoov_white)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
    }

    /**
     * The Person given to MessagingStyle stands for the device user. Incoming messages carry their
     * own Person built from the push author.
     */
    private fun initMessages() {
        val person = Person.Builder().setName("Zoover").build()

        messages = NotificationCompat.MessagingStyle(person)
            .setConversationTitle(
                appCtx.getString(R.string.notification_support_chat_title)
            )
    }

    /**
     * A new conversation is started only after a chat has ended, so messages from an ended chat do
     * not mix with the next one.
     */
    private fun resetFinished() {
        if (isFinished) {
            isFinished = false
            initMessages()
        }
    }

    private fun showNotification(context: Context) {
        MessagingActivity.builder().withEngines(ChatEngine.engine())
        val chatIntent = MessagingActivity.builder().withEngines(ChatEngine.engine())
            .intent(context, HelpMenuFragment.generateBaseChat())
        // NEW_TASK is required to start an activity from a non-activity context. CLEAR_TASK makes
        // the chat open in a fresh task.
        chatIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
        // extras on every repost.
        val chatPendingIntent = PendingIntent.getActivity(
            context, 0, chatIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationBuilder = createNotificationBuilder(context)
        notificationBuilder.setStyle(messages)
        notificationBuilder.setContentIntent(chatPendingIntent)

        notificationManager.notify(NOTIFICATION_ID_SUPPORT_CHAT, notificationBuilder.build())
    }

    fun notifyNewMessage(context: Context, pushData: PushData) {
        resetFinished()
        val person = Person.Builder().setName(pushData.author).build()
        messages.addMessage(pushData.message, pushData.timestamp, person)
        showNotification(context)
    }

    /**
     * resetFinished runs before isFinished is set. Because of that, a second end in a row clears
     * the old conversation before adding its closing line.
     */
    fun notifyEnd(context: Context, pushData: PushData) {
        resetFinished()
        isFinished = true
        val person = Person.Builder()
            .setName(context.getString(R.string.notification_support_chat_ended_chat_title))
            .build()
        val message = context.getString(R.string.notification_support_chat_ended_chat_content)
        messages.addMessage(message, pushData.timestamp, person)
        showNotification(context)
    }

}
