/*
 * Static wrappers over Android notification, vibration, receiver and canvas APIs. Channel builders
 * pair fixed ids with NotificationManager importance levels, and the lookups return a channel
 * previously registered under the same id. Channels made here have no effect until passed to
 * NotificationManager.createNotificationChannel, and setters such as enableBadge and disableSound
 * only matter if applied before that.
 */
package com.veldevo.online.legacy.view.ui.activities;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.VibrationEffect;

import android.content.BroadcastReceiver;

public abstract class NotificationChannels {
    public static Notification.Builder newAssetPackNotificationBuilder(Context context) {
        // Shares its channel id with newAssetPackChannel, so notifications built here post to that
        // channel once it is registered.
        return new Notification.Builder(context, "playcore-assetpacks-service-notification-channel");
    }

    public static NotificationChannel newAssetPackChannel(String name) {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW, which shows the notification without
        // sound.
        return new NotificationChannel("playcore-assetpacks-service-notification-channel", name, 2);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null until a channel with this id has been created, for example from
        // newAvailabilityChannel.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel newAvailabilityChannel(String name) {
        // Importance 4 is IMPORTANCE_HIGH, so notifications on this channel can make sound and
        // appear as heads-up.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static void enableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager notificationManager) {
        // Returns null if newFcmFallbackChannel's channel was never registered.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel getChannelTwo() {
        // Importance 1 is IMPORTANCE_MIN, the quietest level that still lists the notification.
        return new NotificationChannel("2", "Example Bank - Channel 2", 1);
    }

    public static VibrationEffect shortVibration() {
        // A 60 ms pulse at amplitude 2 on the 1 to 255 scale, so it is barely perceptible.
        return VibrationEffect.createOneShot(60L, 2);
    }

    public static VibrationEffect longVibration() {
        // A 180 ms pulse, three times the short one; -1 is VibrationEffect.DEFAULT_AMPLITUDE, the
        // device's default strength.
        return VibrationEffect.createOneShot(180L, -1);
    }

    public static void disableSound(NotificationChannel notificationChannel) {
        // Null sound and attributes make the channel silent; the app cannot change this once the
        // channel is registered.
        notificationChannel.setSound(null, null);
    }

    // Flag 2 registers the receiver as exported
    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 2);
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static NotificationChannel newGlobalChannel(String channelId) {
        // Importance 3 is IMPORTANCE_DEFAULT; callers choose the id, while the display name is
        // fixed.
        return new NotificationChannel(channelId, "Global channel", 3);
    }

    public static NotificationChannel newFcmFallbackChannel(String name) {
        // Same id as getFcmFallbackChannel looks up, at default importance.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static NotificationChannel getChannelOne() {
        // Same importance as the availability channel (high), unlike channel "2", which is
        // minimum.
        return new NotificationChannel("1", "Example Bank - Channel 1", 4);
    }
}
