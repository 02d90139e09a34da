/*
 * Turns the webservice publication date of an article into epoch milliseconds, with 0 standing for
 * any missing or unreadable date.
 */
package com.telsanex.capital.helper

import com.telsanex.capital.data.model.network.ArticleAPI
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object DateHelper {

    // ISO 8601 with a time zone offset, as the webservice writes dates, e.g. 2017-03-08T10:15:00+01:00
    private const val API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"

    /**
     * Publication time of an article in milliseconds, or 0 when it has no date or the date cannot
     * be read (a stored 0 is read back as the current date).
     */
    fun getDateLong(articleAPI: ArticleAPI): Long {
        // A null date returns 0 without creating a formatter.
        val published = articleAPI.published ?: return 0L
        return try {
            // A new formatter on each call means no SimpleDateFormat instance is shared between
            // threads. Locale.US keeps parsing independent of the device locale, and XXX accepts
            // both "+01:00" and "Z".
            SimpleDateFormat(API_DATE_FORMAT, Locale.US).parse(published)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }
}
