/*
 * Network gateway for the app: a singleton that builds two Retrofit clients from the application
 * context, one for content and one for configuration, then fetches the remote config, single
 * articles and paged article lists. Every response goes through a Gson factory that unwraps a
 * top-level "data" object. The results are then written to the local database through
 * DatabaseService and passed to optional callbacks posted on the main thread. with() must run
 * before any fetch, because the lateinit services and ctx are only assigned there. Both clients
 * share one HTTP disk cache.
 */
package com.telsanex.capital.data.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.google.e.Gson
import com.google.e.GsonBuilder
import com.google.e.JsonElement
import com.google.e.JsonObject
import com.google.e.TypeAdapter
import com.google.e.TypeAdapterFactory
import com.google.e.c.TypeToken
import com.google.e.d.JsonReader
import com.google.e.d.JsonWriter
import com.telsanex.capital.R
import com.telsanex.capital.data.db.DatabaseService
import com.telsanex.capital.data.model.Article
import com.telsanex.capital.data.model.Category
import com.telsanex.capital.data.model.MenuItem
import com.telsanex.capital.data.model.Result
import com.telsanex.capital.data.model.network.APIItem
import com.telsanex.capital.data.model.network.ArticleAPI
import f.Cache
import f.OkHttpClient
import h.d.a.OperatorTimeout
import h.h.Schedulers
import h.a.b.AndroidSchedulers
import java.io.File
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import tv.zenbetix.adsmanager.AdsManager

object RestService {

    private val TAG: String = "TAG-" + RestService::class.java.simpleName

    /**
     * Assigned only inside the first with() call; reading any of these lateinit properties earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var retrofit: Retrofit
    lateinit var retrofitConfig: Retrofit
    lateinit var service: RestInterface
    lateinit var serviceConfig: ConfigRestInterface
    /**
     * Stores the application context rather than the caller's, so an Activity passed to with() is
     * not retained; a non-null value also marks setup as done.
     */
    var ctx: Context? = null
    /**
     * Created by the first generateOkHttpClient() call and reused by the second, so both Retrofit
     * clients write to one cache directory.
     */
    private var httpCache: Cache? = null

    /**
     * Only the first call builds anything; later calls, even with a different context, just return
     * the existing singleton.
     */
    fun with(context: Context): RestService {
        if (ctx == null) {
            ctx = context.applicationContext

            // Content client: its base URL comes from R.string.api_url, and JSON is decoded with a
            // Gson that holds the data-unwrapping factory.
            retrofit = Retrofit.Builder()
                    .baseUrl(ctx?.getString(R.string.api_url))
                    .client(generateOkHttpClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapterFactory(ItemTypeAdapterFactory()).create()))
                    .build()

            service = retrofit.create(RestInterface::class.java)

            // Same setup against the config base URL; it needs its own Retrofit instance because
            // each instance is bound to a single base URL.
            retrofitConfig = Retrofit.Builder()
                    .baseUrl(ctx?.getString(R.string.config_api_url))
                    .client(generateOkHttpClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapterFactory(ItemTypeAdapterFactory()).create()))
                    .build()

            serviceConfig = retrofitConfig.create(ConfigRestInterface::class.java)
        }

        return this
    }

    private fun generateOkHttpClient(): OkHttpClient {
        // The cache lives in a "cache_dir" subfolder of the app's cache directory.
        val cacheDir = File(ctx?.cacheDir, "cache_dir")
        return OkHttpClient.Builder()
                .connectTimeout(TimeUnit.SECONDS)
                .readTimeout(TimeUnit.SECONDS)
                .cache(httpCache ?: Cache(cacheDir).also { httpCache = it })
                .build()
    }

    /**
     * Fire-and-forget: errors are only logged, and each section of the response is skipped when it
     * is null or when with() has not set ctx.
     */
    fun fetchConfig() {
        val observable = serviceConfig.getConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.io())

        observable.subscribe({ response ->

            response.navigation?.let { navigationItems ->
                ctx?.let { context ->
                    DatabaseService.getDataSource(context).insertOrUpdateMenuItems(navigationItems.map {
                        MenuItem(it)
                    })
                }
            }

            response.categories?.let { categoryItems ->
                ctx?.let { context ->
                    DatabaseService.getDataSource(context).deletePrimaryCategoryItems()
                    DatabaseService.getDataSource(context).insertOrUpdateCategories(categoryItems.map {
                        Category(it)
                    })
                }
            }

            // The ads section is handed on only in its string form.
            response.ads?.let { ads ->
                AdsManager.setConfig(ads.toString())
            }

        }, { err ->
            Log.e(TAG, "err : ${err.message}")
        })
    }

    /**
     * OperatorTimeout is lifted onto the stream, so a response that takes longer than TIMEOUT_MILS
     * takes the error path and reaches onError.
     */
    fun fetchArticle(id: String, callback: SimpleCallback<Article>?) {
        val observable = service.getArticle(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())

        observable
                .lift<APIItem<ArticleAPI>>(
                        OperatorTimeout(TIMEOUT_MILS, TimeUnit.MILLISECONDS, Schedulers.computation())
                )
                .subscribe({ response ->
                    Log.d(TAG, "response : received element -> " + response.item)

                    // The article is stored in the database before the callback runs, so a
                    // consumer that reads the database from onResponse already sees it. A response
                    // with no item fires neither onResponse nor onError.
                    response.item?.let { article ->

                        val formattedArticle = Article.createFromAPI(article)

                        ctx?.let { context ->
                            DatabaseService.getDataSource(context).insertOrUpdateNewsItem(formattedArticle)
                        }

                        // Posting to the main looper delivers callbacks on the UI thread whichever
                        // scheduler ran the subscription.
                        callback?.let { cb ->
                            Handler(Looper.getMainLooper()).post {
                                cb.onResponse(formattedArticle)
                            }
                        }
                    }

                }, { err ->
                    Log.e(TAG, "err : ${err.message}")
                    callback?.let { cb ->
                        Handler(Looper.getMainLooper()).post {
                            cb.onError(err.message)
                        }
                    }
                })
    }

    /**
     * searchFields is an "a=b&c=d" string; it is decoded into query parameters and also serves as
     * the database key for this query's cached results.
     */
    fun fetchArticles(searchFields: String, offset: Int, callback: SimpleCallback<Result<Article>>?) {

        val params = HashMap<String, String>()
        params.putAll(decodeParams(searchFields))
        params.put("offset", offset.toString())

        service.getArticles(emptyList(), params).observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.io()).subscribe({ response ->

                    var isFreshList = false
                    var sameCountAsDB = false

                    response.items?.let { items ->

                        ctx?.let { context ->

                            if(offset == 0 && items.isNotEmpty()) {

                                // Only a non-empty first page (offset 0) is checked against the
                                // cache. The first five response ids are compared with the first
                                // five stored ids, and the stored count with totalItems. The cache
                                // is kept if either matches; only when both differ is it wiped.
                                // Example: 20 stored and 20 reported means it is kept.
                                val countBefore = DatabaseService.getDataSource(context).getCountByQueryFilter(searchFields)

                                var cachedIds = truncateList(response.items?.map { it.resource?.id })
                                var fetchedIds = truncateList(DatabaseService.getDataSource(context).getNewsIdsByFilterWithNoCat_(searchFields))
                                val isSameList = cachedIds == fetchedIds
                                sameCountAsDB = countBefore == response.totalItems
                                if(!sameCountAsDB && !isSameList) {
                                    DatabaseService.getDataSource(context).deleteQueryFilterItem(searchFields)
                                } else {
                                    isFreshList = true
                                }
                            }

                            // Runs for every later page and for a changed first page. Each item
                            // with a resource id is upserted and linked to this filter.
                            if(!isFreshList) {
                                val dbCategories = DatabaseService.getDataSource(context).getCategories_()
                                val sourceIds = dbCategories.map { it.category_id() }
                                items.forEach { fetchedItem ->
                                    fetchedItem.resource?.let { resource ->
                                        resource.id?.let {
                                            val itemArticle = Article.createFromAPI(fetchedItem)

                                            DatabaseService.getDataSource(context).insertOrUpdateNewsItem(itemArticle)
                                            DatabaseService.getDataSource(context).insertOrUpdateQueryFilterItem(searchFields, itemArticle)

                                            // A category not yet stored is added as non-primary
                                            // and tagged with this filter, so it can be told apart
                                            // from the configured primary categories.
                                            var isKnownCategory = sourceIds.contains(itemArticle.category.id)
                                            if (!isKnownCategory) {
                                                Log.d(TAG, "should append category " + itemArticle.category)
                                                val category = itemArticle.category.copy(categoryFilter = searchFields, isPrimary = false)
                                                DatabaseService.getDataSource(context).insertOrUpdateCategoryItem(category)
                                            }
                                        }
                                    }
                                }
                            } else {
                                // When the cache is kept, only the filter's timestamp is
                                // refreshed; no item rows are rewritten.
                                DatabaseService.getDataSource(context).updateQueryFilterTime(searchFields, System.currentTimeMillis())
                            }
                        }
                    }

                    // Example: totalItems 50, startIndex 0, currentItemCount 20 gives 50 > 20, so
                    // loadMore is true. A count match at offset 0 forces false, and later pages
                    // rely on the index check alone.
                    val loadMore = !sameCountAsDB && response.totalItems > response.startIndex + response.currentItemCount

                    callback?.let { cb ->
                        Handler(Looper.getMainLooper()).post {
                            // The caller gets every fetched item, including those without an id
                            // and those from a kept cache; a null items list becomes an empty
                            // list.
                            cb.onResponse(Result(response.items?.map {
                                Article.createFromAPI(it)
                            } ?: emptyList(), loadMore))
                        }
                    }

                },
                {
                    err ->

                    Log.e(TAG, "err : ${err.message}")
                    callback?.let { cb ->
                        Handler(Looper.getMainLooper()).post {
                            cb.onError(err.message)
                        }
                    }
                })
    }

    /**
     * Uses a plain enqueued Call rather than Rx; the response is only logged, and nothing is
     * stored or returned.
     */
    fun callMediametrie() {

        service.getMediametrie().enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                Log.e(TAG, "err : ${t.message}")
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                Log.d(TAG, "response : received collection -> " + response)

            }
        })
    }

    /**
     * Returns at most the first five elements, and an empty list for null. Example: a list of 3
     * comes back whole, a list of 8 as its first 5.
     */
    internal fun truncateList(list: List<*>?): List<*> = list?.subList(0, Math.min(list.size, 5)) ?: emptyList()

    // Turns "key1=value1&key2=value2" into a map of query parameters
    private fun decodeParams(input: String) = if (!TextUtils.isEmpty(input)) {
        // Empty input gives an empty map. Each pair is split on "=" into key and value, and with
        // duplicate keys the last one wins.
        val data = input.split("&")
        HashMap<String, String>(data.size).apply {
            data.takeIf { it.isNotEmpty() }?.map { param ->
                param.split("=")
            }?.forEach { keyval ->
                put(keyval[0], keyval[1])
            }
        }
    } else {
        emptyMap<String, String>()
    }

    // Unwraps the payload found under a top-level "data" key, if any
    private class ItemTypeAdapterFactory : TypeAdapterFactory {

        /**
         * getDelegateAdapter skips this factory, so the delegate decodes normally instead of
         * calling back into this adapter.
         */
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {

            val delegate = gson.getDelegateAdapter(this, type)
            val elementAdapter = gson.getAdapter(JsonElement::class.java)

            // nullSafe() turns JSON null into null without calling read().
            return object : TypeAdapter<T>() {

                // Writing is not the mirror of reading: values are serialized without a "data"
                // wrapper.
                override fun write(out: JsonWriter, value: T?) {
                    delegate.write(out, value)
                }

                // The whole element is read into a tree first so the "data" key can be checked.
                // Only objects that have it are unwrapped; arrays and primitives pass through
                // unchanged. Example: {"data":{"item":x}} is decoded as {"item":x}. The factory
                // applies to every type Gson resolves, so nested objects with a "data" field are
                // unwrapped too.
                override fun read(`in`: JsonReader): T {
                    var jsonElement = elementAdapter.read(`in`)

                    if (jsonElement is JsonObject) {
                        val jsonObject = jsonElement.asJsonObject
                        if (jsonObject.has("data")) {
                            jsonElement = jsonObject.get("data")
                        }
                    }

                    return delegate.fromJsonTree(jsonElement)
                }
            }.nullSafe()
        }
    }

}
