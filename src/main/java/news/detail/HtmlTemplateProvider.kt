/*
 * Builds the news detail HTML template once per provider and publishes it through a StateFlow. It
 * reads a bundled asset on the IO dispatcher and fills two font placeholders from a PathHandler
 * built from the web resource's key and path. Collectors see HtmlContent.EMPTY until that
 * finishes.
 */
package news.detail

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.coroutine.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import strings.replaceIfPresent
import app.media.readAssetFile
import app.model.LabeledItem

class HtmlTemplateProvider(
    private val context: Context,
    dispatchers: AppDispatchers,
    private val webResource: LabeledItem,
) {

    private val pathHandler = PathHandler(
        webResource.key,
        webResource.path,
    )
    /**
     * Being a StateFlow, it always holds a value, so combining it never waits for the asset read.
     */
    private val templateState = MutableStateFlow(HtmlContent.EMPTY)
    val templateFlow: StateFlow<HtmlContent> = templateState

    init {
        // This runs in the process lifecycle scope, not in a scope tied to this object, so closing
        // a screen doesn't cancel the read.
        ProcessLifecycleOwner.get().lifecycleScope.launchWhenCreated {
            val newsTemplate = withContext(dispatchers.io) {
                context.readAssetFile(fileName = "news_template.html")
            }
            // The path property fills the regular-font placeholder and the handler property fills
            // the bold one.
            templateState.value = HtmlContent(
                newsTemplate.replaceIfPresent(
                    from = "[brand_regular_font_file]",
                    to = pathHandler.path,
                ).replaceIfPresent(
                    from = "[brand_bold_font_file]",
                    to = pathHandler.handler,
                ),
            )
        }
    }
}
