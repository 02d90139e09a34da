/*
 * Base for coroutine workers that run as foreground work under a silent sync notification. The
 * channel id is read from string resources once per worker. getForegroundInfo creates that channel
 * on first use on Android 8.0 and later, then builds the notification that WorkManager shows while
 * the work runs.
 */
package com.telsanex.bliss.account.pmc.worker;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.CoroutineWorker;
import androidx.work.ForegroundInfo;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class BookmarkWorker extends CoroutineWorker {
    public BookmarkWorker(Context context, WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
        // channelId is final and assigned here; its declaration sitting below the constructor does
        // not change that it is set before any method can read it.
        String string = getApplicationContext().getString(com.telsanex.capital.R.string.channel_sync_id);
        Intrinsics.checkNotNullExpressionValue(string, "applicationContext.getSt\u2026R.string.channel_sync_id)");
        this.channelId = string;
    }

    public final String channelId;

    @Override
    public final Object getForegroundInfo(Continuation<? super ForegroundInfo> continuation) {
        Context context = getApplicationContext();
        // Notification channels exist only from API 26. Because the channel is created only when
        // none exists, a later change to its name or description in resources is not applied to a
        // channel that is already there.
        if (Build.VERSION.SDK_INT >= 26 && NotificationManagerCompat.from(context).getNotificationChannel(this.channelId) == null) {
            NotificationChannelCompat.Builder notificationChannelSpec = new NotificationChannelCompat.Builder(this.channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT);
            notificationChannelSpec.setDescription(context.getString(com.telsanex.capital.R.string.channel_sync_desc));
            notificationChannelSpec.setName(context.getString(com.telsanex.capital.R.string.channel_sync_name));
            NotificationManagerCompat.from(context).createNotificationChannel(notificationChannelSpec.build());
        }
        // Low priority, silent, alert-once and ongoing keep the notification unobtrusive while the
        // work runs; VISIBILITY_SECRET hides it from the lock screen.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, this.channelId);
        notificationBuilder.setContentTitle(context.getString(com.telsanex.capital.R.string.sync_notif_title));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
        notificationBuilder.setSilent(true);
        notificationBuilder.setSmallIcon(com.telsanex.capital.R.drawable.ic_sync_24);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
        Notification notification = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "Builder(applicationConte\u2026RET)\n            .build()");
        // The notification is wrapped as the result of this call; the channel id's hash serves as
        // the notification id.
        return new ForegroundInfo(this.channelId.hashCode(), notification);
    }
}
