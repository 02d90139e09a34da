/*
 * Holds one contact client for the whole process. Reading service before it is set throws
 * UninitializedPropertyAccessException.
 */
package app.utils

import com.telsanex.contact.data.network.RestInterface

/**
 * Holds the contact API client (RestInterface, built on ContactConfig.endpoint at start-up) for the
 * contact screens: FeedbackSender sends the form through it, ApiResultViewModel loads the page.
 */
object RestServiceHolder {
    lateinit var service: RestInterface
}
