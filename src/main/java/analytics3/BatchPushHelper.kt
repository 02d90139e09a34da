/*
 * Reports and changes whether Batch push notifications are on, and starts a session during app
 * startup. Push counts as enabled only when the "_BATCHSDK_DEFAULT" channel status is 1 or 2 and
 * Batch is not opted out, and setEnabled applies the same channel check.
 */
package analytics3

import android.app.Application
import android.content.Context
import app.catalog.ItemProvider
import app.common.AppStartupHelper
import app.device.getNotificationChannelStatus
import androidx.core.app.NotificationManagerCompat
import app.session.SessionStarter
import com.batch.android.Batch
import com.batch.android.PushNotificationType
import java.util.EnumSet

class BatchPushHelper(private val brandSetup: ItemProvider) : AppStartupHelper {

    override fun isEnabled(context: Context): Boolean {
        val channelStatus = NotificationManagerCompat.from(context).getNotificationChannelStatus(context, "_BATCHSDK_DEFAULT")
        return (channelStatus == 1 || channelStatus == 2) && !Batch.isOptedOut(context)
    }

    override fun setEnabled(context: Context, enabled: Boolean) {
        val channelStatus = NotificationManagerCompat.from(context).getNotificationChannelStatus(context, "_BATCHSDK_DEFAULT")
        // A request to enable becomes false when the channel status is anything but 1 or 2, so the
        // saved attribute and the opt-in state follow the channel.
        val enabled2 = enabled && (channelStatus == 1 || channelStatus == 2)
        Batch.User.editor().setAttribute("is_optin_push", enabled2).save()
        // Opt in or out only when the current state differs from the target; the attribute above
        // is saved on every call.
        if (!Batch.isOptedOut(context) != enabled2) {
            if (enabled2) {
                Batch.optIn(context)
                @Suppress("FoldInitializerAndIfToElvis")
                val shouldStateAllButBadges = Batch.Push.getNotificationsType(context)?.containsAll(EnumSet.of(PushNotificationType.ALERT, PushNotificationType.LIGHTS, PushNotificationType.SOUND, PushNotificationType.VIBRATE)) ?: false
                if (!shouldStateAllButBadges) {
                    Batch.Push.setNotificationsType(EnumSet.of(PushNotificationType.ALERT, PushNotificationType.LIGHTS, PushNotificationType.SOUND, PushNotificationType.VIBRATE))
                }
            } else {
                Batch.optOut(context)
            }
        }
    }

    override fun initialize() {
    }

    override suspend fun prepareAsync(application: Application) {
        // A null session from createSession ends the call without starting anything.
        SessionStarter.start(brandSetup.createSession(application) ?: return)
    }
}
