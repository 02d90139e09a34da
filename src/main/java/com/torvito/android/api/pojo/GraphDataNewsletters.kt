/*
 * Moshi model mapping the "newsletterSubscriptions" and "preferenceCenter" keys to two optional
 * newsletter fields.
 */
package com.torvito.android.api.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GraphDataNewsletters(@Json(name = "newsletterSubscriptions") val subscriptions: NewsletterSubscriptions? = null, @Json(name = "preferenceCenter") val preferenceCenter: NewsletterInfo? = null) {
}
