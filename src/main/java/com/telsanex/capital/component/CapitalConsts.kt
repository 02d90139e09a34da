/*
 * Holds shared constants: argument key names, the values a source argument can take, in-feed
 * placement numbers, news text sizes and remote config keys.
 */
package com.telsanex.capital.component

interface CapitalConsts {
    companion object {
        val ARG_ID = "id"
        val ARG_TITLE = "title"
        val ARG_SOURCE = "source"
        val ARG_TARGET = "target"

        val ARG_FILTER = "filter"
        val ARG_TAG = "tag"

        val ARG_ALIAS_INTER = "aliasInter"
        val ARG_ALIAS_INFEED = "aliasInfeed"
        val ARG_ALIAS_NATIVE = "aliasNative"

        val ARG_SOURCE_VALUE_DEEPLINK = "deeplink"
        /**
         * This has the same text as ARG_FILTER, so the two cannot be told apart by value.
         */
        val ARG_SOURCE_VALUE_FILTER = "filter"
        val ARG_SOURCE_VALUE_FAVORITES = "favorites"

        val INFEED_OFFSET = 5
        val INFEED_INTERVAL = 10

        val NEWS_TEXT_SIZE = 100
        val NEWS_TEXT_SIZE_MODIFICATION_AMOUNT = 150

        val REMOTE_CONF_VAST_URL_KEY = "ads_vast_url_video"
        val REMOTE_CONF_LIGATUS_ID_KEY = "ads_ligatus_id"
    }
}
