/*
 * Base for the app's notification posters. It wraps the platform notification service for
 * subclasses, supplies a tap action that opens the main screen, and keeps the channel names and
 * notification ids in one place. All five ids are distinct, so posting under one never replaces
 * another.
 */
package io.quabevan.zoov.service.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import io.quabevan.zoov.view.MainActivity

open class NotificationManager(context: Context) {

    protected val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT gives every caller the same pending intent, which
     * opens MainActivity as a main-entry launch.
     */
    protected fun baseNotifyPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        return PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    // ids
    companion object {
        const val NOTIFICATION_CHANNEL_BLE = "ble_notif_channel"

        const val NOTIFICATION_ID_BLE = 1
        const val NOTIFICATION_ID_BLE_REQUEST_END_TRIP = 2

        const val NOTIFICATION_CHANNEL_BIKE = "notification_channel_bike"

        const val NOTIFICATION_ID_BIKE_SOC_20 = 3
        const val NOTIFICATION_ID_BIKE_SOC_25 = 4

        const val NOTIFICATION_CHANNEL_SUPPORT_CHAT = "notification_channel_support_chat"

        const val NOTIFICATION_ID_SUPPORT_CHAT = 5
    }
}
