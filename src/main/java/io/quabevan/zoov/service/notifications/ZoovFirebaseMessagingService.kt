/*
 * Handles Firebase push messages and token refreshes for the app. Each message is first offered to
 * the Zendesk chat push provider, and only its MESSAGE and END types are passed to
 * ChatNotificationManager. Separately, any message that carries a notification payload is shown as
 * a system notification. New tokens are registered with the same provider so that chat pushes keep
 * reaching this device.
 */
package io.quabevan.zoov.service.notifications

import android.app.NotificationChannel
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.quabevan.zoov.R
import io.quabevan.zoov.utils.ConstantUtils
import io.quabevan.zoov.utils.log.ZoovLog
import zendesk.chat.Chat
import zendesk.chat.PushData

class ZoovFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        ZoovLog.NOTIFICATION.i("Receive new notification from Firebase: ${remoteMessage.from} <${remoteMessage.data}>")

        // The provider can be null; that is only logged, and the null then flows through the safe
        // calls below.
        val provider = Chat.INSTANCE.providers()?.pushNotificationsProvider()
        if (provider == null) {
            ZoovLog.SUPPORT.e("Unable to handle chat notification, provider is null")
        }

        // With no provider, or no result from processing, pushData stays null and the when below
        // takes its empty branch.
        val pushData = provider?.processPushNotification(remoteMessage.data)
        if (pushData == null) {
            ZoovLog.SUPPORT.e("Unable to handle chat notification: $pushData")
        }

        // Only new messages and chat end produce a chat notification; every other type is ignored.
        when (pushData?.type) {
            PushData.Type.MESSAGE -> {
                ChatNotificationManager.notifyNewMessage(this, pushData)
                ZoovLog.NOTIFICATION.i("Support chat notification: NEW MESSAGE $pushData")
            }
            PushData.Type.END -> {
                ChatNotificationManager.notifyEnd(this, pushData)
                ZoovLog.NOTIFICATION.i("Support chat notification: END $pushData")
            }
            else -> {
            }
        }

        // This runs whatever the chat handling did, so a single message can produce both a chat
        // notification and this one.
        if (remoteMessage.notification != null) {
            showRemoteNotification(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        // With no provider the token is not registered at all, and the method returns.
        val provider = Chat.INSTANCE.providers()?.pushNotificationsProvider() ?: run {
            ZoovLog.SUPPORT.e("Unable to initialize chat, provider is null")
            return
        }

        provider.registerPushToken(token)
        ZoovLog.NOTIFICATION.i("Notification for support token changed and reinitialized")
    }

    fun showRemoteNotification(remoteMessage: RemoteMessage) {
        // The same string also serves as the channel's user-visible name below.
        val channelId = getString(R.string.notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_zoov_white)
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(remoteMessage.notification?.body))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change its importance, so repeating
            // this on every message is allowed.
            val channel = NotificationChannel(
                channelId,
                channelId,
                android.app.NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Every call uses the same id, so each remote notification replaces the previous one
        // instead of stacking.
        notificationManager.notify(ConstantUtils.INSTANCE.notificationId, notificationBuilder.build())
    }
}
