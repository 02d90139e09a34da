package com.torvito.android.api.pojo.reponse

import qm.JsonClass

/**
 * Generic wrapper; content stays null when the key is absent.
 */
@JsonClass(generateAdapter = true)
class GraphContent<T>(val content: T? = null)
