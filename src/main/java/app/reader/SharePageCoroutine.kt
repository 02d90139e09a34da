/*
 * Builds a plain-text share intent for the reader's current article and opens the system chooser
 * with it. run returns early when there is no current item, the item has no articleId, or the
 * share helper is missing or gives no URL. The subject uses the reader state's title and number
 * when that state is set, and the item title otherwise. The message is the subject followed by the
 * link. Calling-package and calling-activity extras are written under both androidx and support
 * keys.
 */
package app.reader

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import app.dispatch.ShareIntentHelper
import com.telsanex.bliss.ui.reader.ReaderActivity
import com.telsanex.capital.R

class SharePageCoroutine(
  private val activity: ReaderActivity
) {

  suspend fun run() {
    val item = activity.currentReaderItem ?: return
    val viewModel = activity.viewModel
    item.articleId?.let { viewModel.shareHelper?.buildShareUrl(viewModel.issue, it) }?.let { link ->
      val magazine = viewModel.readerState.value
      // For example, title "Mag", number 12 and item title "Foo" give "Mag N°12 - Foo".
      val subject = magazine?.run {
        "$title N\u00b0$number - ${item.title}"
      } ?: item.title
      val message = "$subject $link"
      val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.packageName)
        putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity.packageName)
        addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        // Look for the Activity behind the context to report it as the caller
        var callingActivity: Activity? = null
        var context: Context? = activity
        // Follows baseContext links until it reaches an Activity or a context that is not a
        // ContextWrapper; in the second case callingActivity stays null and no activity extras are
        // added.
        while (context is ContextWrapper) {
          if (context is Activity) {
            callingActivity = context
            break
          }
          context = context.baseContext
        }
        callingActivity?.let {
          val name = it.componentName
          putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", name)
          putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", name)
        }
      }
      val chooser = activity.getText(R.string.share_mag_part_with)

      sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
      sendIntent.putExtra(Intent.EXTRA_TEXT, message as CharSequence)
      sendIntent.type = "text/plain"

      // Removes any stream extra so that prepareForSharing receives a text-only ACTION_SEND
      // intent.
      sendIntent.action = Intent.ACTION_SEND
      sendIntent.removeExtra(Intent.EXTRA_STREAM)
      ShareIntentHelper.prepareForSharing(sendIntent)
      activity.startActivity(Intent.createChooser(sendIntent, chooser))
    }
  }

}

/**
 * Creates a new SharePageCoroutine for each call.
 */
suspend fun ReaderActivity.sharePage() = SharePageCoroutine(this).run()
