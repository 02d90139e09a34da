/*
 * Exposes one news-list edge as an api.ArticleListItem by narrowing getItem to the article
 * fragment and returning the GraphQL cursor as getSourceUrl, so the stored place of an article
 * doubles as the paging cursor.
 */
package app.news.fragment;

import api.ArticleListItem;

/**
 * The NewsItemIndexed fragment of the news GraphQL queries: one edge of a news list, its article
 * and its cursor. As an api.ArticleListItem the cursor is stored with the article's place in the
 * list (getSourceUrl), so the next page continues after it.
 */
public interface EdgeFields extends ArticleListItem {
    String getCursor();

    @Override
    Item getItem();

    @Override
    default String getSourceUrl() {
        return getCursor();
    }

    interface Item extends ItemFields {
    }
}
