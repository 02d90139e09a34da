/*
 * Generic response envelope holding optional data of type T and an error list.
 */
package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GraphResponse<T>(val data: T? = null, val errors: List<GraphError>? = null)
