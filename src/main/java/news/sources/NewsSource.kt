/*
 * Implements the Paging RemoteMediator for Long-keyed news items. load turns the load type into a
 * cursor, asks fetchPage for one page of the configured pageSize, and reports either an error or
 * whether the end is reached. REFRESH starts with no cursor, PREPEND ends at once, and APPEND
 * continues from the cursor of the last loaded item.
 */
package news.sources

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.feed.remote.Response
import app.home.query.MobileNewsListQuery
import com.telsanex.data.model.news.NewsItem
import java.io.IOException

/**
 * Remote side of the news pagers: each load asks the subclass for one page from the API, which
 * the repository stores in feed.db, where the local paging source picks it up. Pages follow the
 * cursor of the last loaded item; there is nothing to prepend.
 */
@OptIn(ExperimentalPagingApi::class)
abstract class NewsSource : RemoteMediator<Long, NewsItem>() {

    /**
     * Fetches and stores one page. [refresh] is true for the first page, [cursor] is null then.
     */
    abstract suspend fun fetchPage(refresh: Boolean, n: Int, s: String?): Response<MobileNewsListQuery.Data>

    override suspend fun load(loadType: LoadType, state: PagingState<Long, NewsItem>): MediatorResult {
        val cursor = when (loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // Without a last item or its cursor there is no next page to ask for.
            LoadType.APPEND -> state.lastItemOrNull()?.cursor
                ?: return MediatorResult.Success(endOfPaginationReached = true)
        }
        val pageSize = state.config.pageSize
        val response = fetchPage(loadType == LoadType.REFRESH, pageSize, cursor)
        // A failed response passes on its own exception when it has one; otherwise its error
        // message is wrapped in an IOException, so Paging always receives a Throwable.
        if (!response.isSuccess) {
            return MediatorResult.Error(response.exception ?: IOException(response.errorMessage))
        }
        // A page shorter than asked for is the last one.
        val count = response.datas?.newsList?.edges?.size ?: 0
        // With pageSize 20, a page of 20 edges keeps paging and a page of 19 ends it. A missing
        // list counts as 0, which also ends paging.
        return MediatorResult.Success(endOfPaginationReached = count < pageSize)
    }
}
