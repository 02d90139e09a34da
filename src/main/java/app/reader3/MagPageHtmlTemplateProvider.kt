/*
 * Reads article_template.html on the IO context once the process lifecycle reaches created, fills
 * its three font placeholders, and publishes the result through html.
 */
package app.reader3

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.coroutine.AppDispatchers
import app.media.readAssetFile
import app.model.LabeledItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class MagPageHtmlTemplateProvider(
    private val context: Context,
    appDispatchers: AppDispatchers,
    private val webResource: LabeledItem
) {

    /**
     * The flow starts empty, so an empty value means the template has not loaded yet.
     */
    private val htmlState = MutableStateFlow("")
    val html = htmlState

    init {

        ProcessLifecycleOwner.get().lifecycleScope.launchWhenCreated {
            // Placeholders are filled from key for regular, path for bold and label for semibold.
            val template = withContext(appDispatchers.io){
                context.readAssetFile("article_template.html")
            }.replace("[brand_regular_font_file]", webResource.key)
                .replace("[brand_bold_font_file]", webResource.path)
                .replace("[brand_semibold_font_file]", webResource.label)

            htmlState.value = template
        }
    }
}
