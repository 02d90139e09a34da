@file:JvmName("NotificationChannels")

package app.device

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/**
 * Returns 1 when notifications of [channelId] can be shown, 2 when the channel does not exist,
 * 3 when the channel is blocked and 4 when the app's notifications are disabled.
 */
public fun NotificationManagerCompat.getNotificationChannelStatus(context: Context, channelId: String): Int {
  val notificationManagerCompat = NotificationManagerCompat.from(context)
  // Below API 24 no importance is read, so only the enabled check decides.
  val importance = if (Build.VERSION.SDK_INT >= 24) {
    notificationManagerCompat.importance
  } else {
    NotificationManager.IMPORTANCE_UNSPECIFIED
  }
  if (notificationManagerCompat.areNotificationsEnabled() && importance != NotificationManager.IMPORTANCE_NONE) {
    // Channel checks run only here. Otherwise, enabled notifications always return 1.
    if (Build.VERSION.SDK_INT >= 26) {
      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      val notificationChannel = notificationManager.getNotificationChannel(channelId) ?: return 2
      if (notificationChannel.importance == NotificationManager.IMPORTANCE_NONE) {
        return 3
      }
    }
    return 1
  }
  return 4
}
