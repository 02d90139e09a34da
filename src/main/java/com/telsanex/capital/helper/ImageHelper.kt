/*
 * Fills image address templates with a pixel size, replacing every occurrence of each placeholder.
 * For example, width 300 and height 200 turn "a/{width}x{height}" into "a/300x200".
 */
package com.telsanex.capital.helper

object ImageHelper {

    /**
     * The webservice gives image addresses as templates (ArticleMediaImageAPI.urlTemplate) whose
     * {width} and {height} placeholders take the wanted size; an address without them is returned
     * as it is.
     */
    fun getOptimizedUrl(width: Int, height: Int, urlTemplate: String): String =
            urlTemplate.replace("{width}", width.toString()).replace("{height}", height.toString())
}
