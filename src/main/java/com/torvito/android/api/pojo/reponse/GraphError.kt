/*
 * Moshi model of one GraphQL-style error: path segments, error info, a type and a message.
 */
package com.torvito.android.api.pojo.reponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GraphError(val path: List<String>? = null, val errorInfo: ErrorInfo? = null, val type: String? = null, val message: String? = null)
