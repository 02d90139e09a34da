/*
 * Supplies a NewsItemDetail through its single method, getSession.
 */
package navigation;

import news.NewsItemDetail;

public interface SessionProvider {

    NewsItemDetail getSession();

}
