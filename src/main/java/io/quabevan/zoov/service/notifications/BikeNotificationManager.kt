/*
 * Posts low-battery notifications for the bike on its own high-importance channel, which is
 * registered on Android O and later whenever an instance is built. The entry point is the
 * companion's onReceiveBatteryCommunity. It computes a charge percentage from a battery message
 * and, while currentTripId is set, checks a private preferences file. That file stores, for each
 * alert, the trip id it was last shown for, so each alert appears at most once per trip.
 * cancelSocNotification clears both alerts from the tray.
 */
package io.quabevan.zoov.service.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import b2pp.info.Info
import io.quabevan.zoov.R
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoovble.ZoovBLE
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.util.extension.getBatteryCommunityComputed
import splitties.init.appCtx

class BikeNotificationManager(context: Context) : NotificationManager(context) {

    /**
     * Registering a channel whose id already exists updates it, so repeating this for every new
     * instance is harmless. Below O there are no channels, and the builder's channel id is
     * ignored.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.notification_bike_name)
            val description = context.getString(R.string.notification_bike_description)
            val importance = android.app.NotificationManager.IMPORTANCE_HIGH
            val channel =
                NotificationChannel(NOTIFICATION_CHANNEL_BIKE, name, importance)
            channel.description = description
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * This is the shared base for both battery alerts. Auto-cancel dismisses the alert once the
     * user taps it.
     */
    private fun createNotificationBuilder(context: Context, title: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_BIKE)
            .setColor(ContextCompat.getColor(context, R.color.primary))
            .setSmallIcon(R.drawable.ic_zoov_white)
            .setContentTitle(title)
            .setAutoCancel(true)
    }

    /**
     * This only removes the alerts from the tray. The per-trip record is left as it is, so the
     * same trip will not show them again.
     */
    fun cancelSocNotification() {
        notificationManager.cancel(NOTIFICATION_ID_BIKE_SOC_20)
        notificationManager.cancel(NOTIFICATION_ID_BIKE_SOC_25)
    }

    fun soc20(context: Context) {
        ZoovLog.NOTIFICATION.i("Show notification for bike battery is lower then 20%")
        val title = context.getString(R.string.notification_internal_battery_soc_20_title)
        val message = context.getString(R.string.notification_internal_battery_soc_20_body)
        val builder = createNotificationBuilder(context, title).setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(Notification.DEFAULT_ALL).setContentText(message)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(message)
            ).setContentIntent(baseNotifyPendingIntent(context))
        // This id differs from the soc25 id, so the two alerts can show together, and a repeat of
        // soc20 replaces its own earlier copy.
        notificationManager.notify(NOTIFICATION_ID_BIKE_SOC_20, builder.build())
    }

    fun soc25(context: Context) {
        ZoovLog.NOTIFICATION.i("Show notification for bike battery is lower then 25%")
        val title = context.getString(R.string.notification_internal_battery_soc_25_title)
        val message = context.getString(R.string.notification_internal_battery_soc_25_body)
        val builder = createNotificationBuilder(context, title).setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(Notification.DEFAULT_ALL).setContentText(message)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(message)
            ).setContentIntent(baseNotifyPendingIntent(context))
        notificationManager.notify(NOTIFICATION_ID_BIKE_SOC_25, builder.build())
    }

    companion object {

        /**
         * While this is null, battery messages post nothing and the stored record is not touched.
         */
        var currentTripId: String? = null

        fun onReceiveBatteryCommunity(batteryCommunity: Info.battery) {
            val context = appCtx

            val bikeData: BikeData? = ZoovBLE.bikeData.value
            // The cutoff comes from the last known bike data. It is null when ZoovBLE has no bike
            // data yet.
            val socPercent = batteryCommunity.getBatteryCommunityComputed(
                bikeData?.assistCutoffSoc
            )
            val tripId = currentTripId
            if (tripId != null) {
                val sharedPreferences = context.getSharedPreferences("trip_notification", Context.MODE_PRIVATE)
                val n20ID = sharedPreferences.getString("notification_soc20", null)
                val n25ID = sharedPreferences.getString("notification_soc25", null)
                // Example for trip "A" with nothing stored: a reading of 0 shows soc20 and stores
                // "A" under both keys, so a later 3 on "A" shows nothing. If 3 arrives first,
                // soc25 is shown and only its key is stored, leaving soc20 free to appear once the
                // reading hits 0.
                val send20: String?
                val send25: String?
                if ((n20ID == null || !n20ID.contentEquals(tripId)) && socPercent == 0) {
                    // an empty battery also marks the 25% notification as shown for this trip
                    send20 = tripId
                    send25 = tripId
                    BikeNotificationManager(context).soc20(context)
                } else if ((n25ID == null || !n25ID.contentEquals(tripId)) && socPercent in 1..5) {
                    send20 = n20ID
                    send25 = tripId
                    BikeNotificationManager(context).soc25(context)
                } else {
                    // This covers readings above 5 or below 0, or an alert already shown for this
                    // trip. Both stored ids are written back unchanged.
                    send20 = n20ID
                    send25 = n25ID
                }
                // Ids left over from an earlier trip stay stored. They simply fail the comparison
                // with a new trip id.
                sharedPreferences.edit().putString("notification_soc20", send20).putString("notification_soc25", send25)
                    .apply()
            }
        }
    }
}
