/*
 * Pairs an Article with a Category that is held separately from it.
 */
package com.telsanex.capital.data.model

data class ArticleDetail(
    val article: Article,
    val category: Category
)
