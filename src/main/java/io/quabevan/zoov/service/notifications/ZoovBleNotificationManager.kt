/*
 * Shows and manages a Bluetooth status notification (id 1) and a delayed end-trip reminder (id 2)
 * on a high-importance channel. Construction prebuilds a scanning notification and, on Android
 * 8.0+, registers the channel that every builder here targets. updateNotification reposts id 1; a
 * clearable message schedules its removal two seconds later and drops any pending reminder, while
 * a persistent one cancels a pending clear. requestEndTrip posts the reminder after 30 seconds
 * unless cancelRequestEndTrip stops it first. The two job fields are the only state shared between
 * these calls.
 */
package io.quabevan.zoov.service.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import io.quabevan.zoov.R
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ZoovBleNotificationManager(context: Context) : NotificationManager(context) {

    /**
     * Built with the scanning text in init; nothing in this class posts it.
     */
    var notification: Notification

    /**
     * Pending reminder countdown; null or completed means no reminder is waiting.
     */
    private var requestEndTripJob: Job? = null
    /**
     * Pending two-second removal of notification 1.
     */
    private var scheduledClearJob: Job? = null

    init {
        notification = buildNotificationBuilder(context, context.getString(R.string.notification_ble_body_scanning)).build()
        // On Android 8.0+, a channel should be configured
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = context.getString(R.string.notification_ble_name)
            val description = context.getString(R.string.notification_ble_description)
            val importance = android.app.NotificationManager.IMPORTANCE_HIGH
            // This id must match the one buildNotificationBuilder uses, or notifications built
            // there have no channel on Android 8.0+.
            val mChannel = NotificationChannel("ble_notif_channel", name, importance)
            mChannel.description = description
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    fun updateNotification(context: Context, message: String, forceClear: Boolean = false) {
        ZoovLog.TRIP.d("update notification \"$message\"")
        val nBuilder: NotificationCompat.Builder = buildNotificationBuilder(context, message)
        nBuilder.setContentIntent(baseNotifyPendingIntent(context))
        // Only clearable messages are auto-cancelled when tapped.
        nBuilder.setAutoCancel(forceClear)
        notificationManager.notify(1, nBuilder.build())
        // A clearable message ends the ride flow here, so the reminder is dropped; a persistent
        // message cancels an earlier scheduled clear so it is not removed two seconds later.
        if (forceClear) {
            scheduleNotificationClear()
            cancelRequestEndTrip()
        } else {
            scheduledClearJob?.cancel()
        }
    }

    // Removes the status notification two seconds after it was marked as clearable
    fun scheduleNotificationClear() {
        // Cancelling first keeps at most one pending clear, so the two seconds always count from
        // the latest call.
        scheduledClearJob?.cancel()
        scheduledClearJob = GlobalScope.launch(Dispatchers.Main) {
            delay(2000L)
            notificationManager.cancel(1)
        }
    }

    fun buildNotificationBuilder(context: Context, contentText: String): NotificationCompat.Builder {
        val nBuilder =
            NotificationCompat.Builder(context, "ble_notif_channel")
                .setColor(ContextCompat.getColor(context, R.color.primary))
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.ic_zoov_white)
                .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
                .setContentText(contentText)
                .setSubText("Bluetooth")
                .setOnlyAlertOnce(true)
                .setAutoCancel(false)
        return nBuilder
    }

    fun cancelRequestEndTrip() {
        // The log only fires when a countdown existed, but notification 2 is cancelled either way.
        if (requestEndTripJob != null) {
            ZoovLog.NOTIFICATION.i("Cancel request end trip notification")
            requestEndTripJob?.cancel()
        }
        requestEndTripJob = null
        notificationManager.cancel(2)
    }

    fun requestEndTrip(context: Context) {
        // A countdown still waiting is kept, so repeated disconnects do not restart it:
        // disconnects at 0 s and 10 s still give one reminder at 30 s.
        if (requestEndTripJob?.isCompleted == false) {
            return
        }

        ZoovLog.NOTIFICATION.i("Bike disconnected from BLE, request end trip notification")
        requestEndTripJob?.cancel()
        requestEndTripJob = GlobalScope.launch(Dispatchers.Main) {
            delay(30000L)
            val notificationIntent = Intent(context, MainActivity::class.java)
            // Tapping starts MainActivity in a fresh task, clearing any existing one.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val contentIntent = PendingIntent.getActivity(
                context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
            val notifTitle = context.getString(R.string.notification_ble_forgot_end_trip_title)
            val notifContent = context.getString(R.string.notification_ble_forgot_end_trip_content)
            val nBuilder = buildNotificationBuilder(context, notifTitle)
            nBuilder.setAutoCancel(true)
            // These replace the text and expanded style the base builder set from its argument.
            nBuilder.setContentText(notifContent)
            nBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(notifContent))
            nBuilder.setContentIntent(contentIntent)

            ZoovLog.NOTIFICATION.i("Bike disconnected from BLE, display end trip notification")
            // A separate id from the status notification, so both can show together.
            notificationManager.notify(2, nBuilder.build())
        }
    }
}
