/*
 * Generic wrapper whose single optional field, content, holds a T.
 */
package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GraphContent<T>(val content: T? = null)
