package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonClass

/**
 * Generic wrapper; response stays null when the key is absent.
 */
@JsonClass(generateAdapter = true)
class GraphData<T>(val response: T? = null)
