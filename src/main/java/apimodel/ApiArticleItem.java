/*
 * Pairs an article with one string per edge; neither getter has a null contract here.
 */
package apimodel;

/**
 * One edge of a news list: the article and the cursor of its place in the list, which is stored
 * with the section row so the next page can continue after it.
 */
public interface ApiArticleItem {
    ApiArticle getItem();

    String getSourceUrl();
}
