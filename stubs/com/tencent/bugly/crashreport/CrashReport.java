package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Tencent Bugly's crash reporting SDK (com.tencent.bugly:crashreport). The real SDK
 * sends its reports to its own servers and ends the process on an uncaught exception, which the
 * Robolectric host can't allow; this one only keeps the app id it was started with.
 */
public class CrashReport {
    public static String appId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }
}
