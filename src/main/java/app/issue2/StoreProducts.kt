/*
 * Switches to the io context held by logger, runs the product lookup there and casts its result to
 * a list of IssueData, then resumes on the caller's dispatcher.
 */
package app.issue2

import app.issue3.IssueData
import kotlinx.coroutines.withContext

/**
 * The stored issues sold under the given store product ids, such as the user's Play purchases;
 * the lookup is StoreProductsCoroutine's, run on the io dispatcher.
 */
@Suppress("UNCHECKED_CAST")
suspend fun IssueRepository.getStoreProducts(productIds: List<String>): List<IssueData> =
    withContext(logger.io) {
        StoreProductsCoroutine(productIds, this@getStoreProducts, null).invokeSuspend(Unit) as List<IssueData>
    }
