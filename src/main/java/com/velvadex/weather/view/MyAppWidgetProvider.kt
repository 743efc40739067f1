/*
 * Builds one RemoteViews from the widget layout and makes its text view open SplashActivity when
 * tapped. The same views are applied to every widget id passed to onUpdate.
 */
package com.velvadex.weather.view

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.velvadex.weather.R
import com.velvadex.weather.ui.SplashActivity

/**
 * 桌面小部件：显示应用名，点击打开应用。
 */
class MyAppWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = RemoteViews(context.packageName, R.layout.widget_layout)
        // Android 12 and later require a mutability flag on a PendingIntent, and request code 0
        // with the same intent gives every update a matching PendingIntent.
        val open = PendingIntent.getActivity(
            context, 0, Intent(context, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(R.id.widget_text, open)
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }
}
