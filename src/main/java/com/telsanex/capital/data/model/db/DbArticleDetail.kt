/*
 * Combines five NewsModel query-result row interfaces into one abstract type, so each of those
 * queries can return DbArticleDetail.
 */
package com.telsanex.capital.data.model.db

abstract class DbArticleDetail :
        NewsModel.Select_favorites_news_with_cat_infosModel
        , NewsModel.Select_with_cat_infosModel
        , NewsModel.Select_with_cat_infos_for_category_idModel
        , NewsModel.Select_with_cat_infos_for_idModel
        , NewsModel.Select_with_cat_infos_for_query_filterModel
