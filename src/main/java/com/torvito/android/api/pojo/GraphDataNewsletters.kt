package com.torvito.android.api.pojo

import qm.Json
import qm.JsonClass

/**
 * Both keys are optional; a missing one leaves that property null.
 */
@JsonClass(generateAdapter = true)
class GraphDataNewsletters(@Json(name = "newsletterSubscriptions") val subscriptions: NewsletterSubscriptions? = null, @Json(name = "preferenceCenter") val preferenceCenter: NewsletterInfo? = null) {
}
