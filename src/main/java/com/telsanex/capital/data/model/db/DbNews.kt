/*
 * Ties the news model to its concrete row types. FACTORY builds DbNews rows and holds the date
 * adapter, and each mapper built from it reads joined rows into DbArticleDetail. All are created
 * once with the companion and shared by every caller, and FACTORY is declared first because the
 * mappers are built from it.
 */
package com.telsanex.capital.data.model.db

import com.telsanex.capital.data.db.DateAdapter

abstract class DbNews : NewsModel {
    companion object {
        /**
         * Shared factory for news rows, each built through the AutoValue_DbNews constructor
         * reference; publication_date is stored as milliseconds through DateAdapter.
         */
        val FACTORY: NewsModel.Factory<DbNews> = NewsModel.Factory<DbNews>(::AutoValue_DbNews, DateAdapter())

        // The "with cat infos" selects all give the same row shape, read into DbArticleDetail.
        val SELECT_WITH_CATEG_INFOS_MAPPER: NewsModel.Select_with_cat_infosMapper<DbArticleDetail> = FACTORY.select_with_cat_infosMapper(::AutoValue_DbArticleDetail)
        /**
         * Built by the same call as the mapper above, so the five are interchangeable; each only
         * names one select.
         */
        val SELECT_WITH_CATEG_INFOS_FOR_ID_MAPPER: NewsModel.Select_with_cat_infosMapper<DbArticleDetail> = FACTORY.select_with_cat_infosMapper(::AutoValue_DbArticleDetail)
        val SELECT_WITH_CATEG_INFOS_FOR_CAT_ID_MAPPER: NewsModel.Select_with_cat_infosMapper<DbArticleDetail> = FACTORY.select_with_cat_infosMapper(::AutoValue_DbArticleDetail)
        val SELECT_WITH_CATEG_INFOS_FOR_QUERY_FILTER_MAPPER: NewsModel.Select_with_cat_infosMapper<DbArticleDetail> = FACTORY.select_with_cat_infosMapper(::AutoValue_DbArticleDetail)
        val SELECT_FAVES_WITH_CATEG_INFOS_MAPPER: NewsModel.Select_with_cat_infosMapper<DbArticleDetail> = FACTORY.select_with_cat_infosMapper(::AutoValue_DbArticleDetail)
    }
}
