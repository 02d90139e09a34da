package com.telsanex.bliss.account.pmc.worker;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import checks.AppUtils;

import foreground.ForegroundResult;

import notifications.NotificationBuilder;
import notifications.NotificationChannelSpec;
import notifications.NotificationManagerWrapper;

/**
 * Base for sync workers. It supplies the low-key notification needed to run in the foreground.
 */
public abstract class BookmarkWorker extends CoroutineWorker {
    public BookmarkWorker(Context context, WorkerParameters params) {
        super(context, params);
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(params, "params");
        // Channel id is read once, at construction, from resources.
        String string = a.getString(com.telsanex.capital.R.string.channel_sync_id);
        AppUtils.checkNotNullNamed(string, "applicationContext.getSt\u2026R.string.channel_sync_id)");
        this.channelId = string;
    }

    public final String channelId;

    @Override
    public final Object i() {
        // Notification channels exist only from API 26. The channel is created only when it is
        // missing, so later runs reuse the existing one and keep any settings already on it.
        if (Build.VERSION.SDK_INT >= 26 && new NotificationManagerWrapper(this.a).getNotificationChannel(this.channelId) == null) {
            NotificationChannelSpec notificationChannelSpec = new NotificationChannelSpec(this.channelId, 3);
            notificationChannelSpec.description = this.a.getString(com.telsanex.capital.R.string.channel_sync_desc);
            notificationChannelSpec.name = this.a.getString(com.telsanex.capital.R.string.channel_sync_name);
            NotificationManagerWrapper notificationManagerWrapper = new NotificationManagerWrapper(this.a);
            notificationManagerWrapper.createNotificationChannel(notificationChannelSpec);
        }
        // Built anew on every call, using the channel ensured above.
        NotificationBuilder notificationBuilder = new NotificationBuilder(this.a, this.channelId);
        notificationBuilder.setContentTitle(this.a.getString(com.telsanex.capital.R.string.sync_notif_title));
        notificationBuilder.setFlag(16, true);
        notificationBuilder.setFlag(8, true);
        notificationBuilder.priority = -1;
        notificationBuilder.silent = true;
        notificationBuilder.notification.icon = com.telsanex.capital.R.drawable.ic_sync_24;
        notificationBuilder.setFlag(2, true);
        notificationBuilder.visibility = -1;
        Notification notification = notificationBuilder.build();
        AppUtils.checkNotNullNamed(notification, "Builder(applicationConte\u2026RET)\n            .build()");
        // The notification is wrapped as the result of this call.
        return new ForegroundResult(notification);
    }
}
