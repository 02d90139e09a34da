/*
 * Returns a share token from fetchToken, or null when the item's right provider is "preview" or
 * the store has no rights-bearing record for it.
 */
package app.issue

import app.issue3.Identifiable
import com.telsanex.bliss.helpers.IssueHelper
import com.telsanex.bliss.network.model.APIToken

internal suspend fun IssueHelper.obtainShareToken(
    item: Identifiable,
    tokenKey: String
): APIToken? {
    val rightProvider = rightProvider(item)
    if (rightProvider == "preview") {
        return null
    }
    val issue = dataService.articleStore.getItemWithRight(item.getId()) ?: return null
    return fetchToken(item, tokenKey, issue)
}
