/*
 * Started service that promotes itself to the foreground as soon as it is created.
 * createNotification first registers a low-importance channel on Android 8.0 and later, then
 * builds an ongoing notification with the app name and text. Binding is not offered.
 */
package com.velvadex.weather.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.velvadex.weather.R

/**
 * 常驻前台服务，带一条常驻通知。
 */
class MainService : Service() {
    companion object {
        private const val CHANNEL_ID = "main_service"
        /**
         * startForeground needs a non-zero id; this service posts only one notification, under id
         * 1.
         */
        private const val NOTIFICATION_ID = 1
    }

    override fun onCreate() {
        super.onCreate()
        startForeground(NOTIFICATION_ID, createNotification())
    }

    /**
     * START_STICKY asks the system to recreate the service after killing it; onStartCommand is
     * then called again, possibly with a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    private fun createNotification(): Notification {
        // 8.0 以上的通知必须有渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_LOW
            )
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.notification_text))
            .setOngoing(true)
            .build()
    }
}
