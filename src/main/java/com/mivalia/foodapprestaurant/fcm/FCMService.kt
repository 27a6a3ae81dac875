/*
 * Receives Firebase Cloud Messaging callbacks. A refreshed token is stored in AppSharedPreference,
 * and each data message becomes a system notification built from its title and message keys. To
 * build the notification, showNotification first calls pendingIntent. That call fills the shared
 * pendingIntent field with a LoginActivity intent carrying the payload, and for new orders it also
 * sends a local broadcast. showNotification then attaches that field as the content intent.
 */
package com.mivalia.foodapprestaurant.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.mvvm.ui.LoginActivity
import com.mivalia.foodapprestaurant.utilities.AppSharedPreference

class FCMService : FirebaseMessagingService() {
    var pendingIntent: PendingIntent? = null

    /**
     * Firebase calls this when the registration token changes, and the new token overwrites
     * AppSharedPreference.deviceTokenPref.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e("FCMService", "FcmToken  ==>  received")
        AppSharedPreference.deviceTokenPref = token
    }

    /**
     * Every incoming message is shown as a notification, whatever its data holds, after its data
     * map is logged.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e("TAG", "FcmResponse" + remoteMessage.data.toString())
        showNotification(remoteMessage)
    }

    private fun showNotification(remoteMessage: RemoteMessage) {
        // The same channel id is used on every call, so on Android O and later all notifications
        // share one channel.
        val channelId = "0"
        // Title and text come from the data map rather than a notification payload, and a missing
        // key gives null, so that field is left blank.
        val notificationBuilder = NotificationCompat.Builder(this)
            .setSmallIcon(R.drawable.notification_icon)
            .setColor(resources.getColor(R.color.colorPrimaryDark))
            .setContentTitle(remoteMessage.data["title"])
            .setAutoCancel(true)
            .setContentText(remoteMessage.data["message"])

        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26, and on older versions the builder is used
        // without a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED

            //must set notification channel for Android O
            notificationBuilder.setChannelId(channelId)

            nm.createNotificationChannel(notificationChannel)
        }

        // This must run before the next line, because it assigns the pendingIntent field that
        // setContentIntent reads.
        pendingIntent(remoteMessage)
        notificationBuilder.setContentIntent(pendingIntent);
        // A fixed id of 0 makes each new notification replace the one already shown.
        nm.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    private fun pendingIntent(remoteMessage: RemoteMessage) {
        // The type and message decide whether a broadcast is sent, and message may be null, which
        // makes the case-insensitive comparison false.
        val type = remoteMessage.data["notifyType"]
        val message = remoteMessage.data["message"]
        // Payload values are copied under their own keys, so the opened activity can read title,
        // notifyType and message from its extras.
        val bundle = Bundle()
        bundle.putString("title", remoteMessage.data["title"])
        bundle.putString("notifyType", remoteMessage.data["notifyType"])
        bundle.putString("message", remoteMessage.data["message"])
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("showMatch", "0")
        intent.putExtras(bundle)

        // Tell open screens that a new order has come in
        if (type == "newOrder" || message.equals("new incoming Order", true))
        {
            // The broadcast carries only the action string "notification" and no order data.
            val broadcast = Intent("notification")
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(broadcast)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras with this message's payload, so tapping a notification opens LoginActivity with
        // the latest data.
        pendingIntent =
                PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

}
