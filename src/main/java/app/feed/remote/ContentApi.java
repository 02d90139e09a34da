/*
 * Declares the remote content calls for categories, issues, article lists, searches and issue
 * detail. Each method takes a Continuation and returns Object, the shape of a suspending call.
 * Most calls wrap their data in a Response. getCategories and getIssueDetail use DetailResponse,
 * which also carries a content id. DefaultImpls lets a caller omit any of searchArticles' first
 * five arguments.
 */
package app.feed.remote;

import app.graphql.type.SortInput;
import app.home.query.MobileHomeCategoryQuery;
import app.home.query.MobileHomeQuery;
import app.home.query.MobileNewsDetailQuery;
import app.home.query.MobileNewsListQuery;
import com.telsanex.data.model.news.Category;

import coroutines.Continuation;

import java.util.List;

public interface ContentApi {

    public static final class DefaultImpls {
        /**
         * Each bit of i replaces one argument with null before the call is forwarded: 1 category,
         * 2 str, 4 str2, 8 sortInput, 16 num. For example, i = 5 nulls category and str2 and
         * passes the rest unchanged.
         */
        public static Object searchArticles(ContentApi contentApi, Category category, String str, String str2, SortInput sortInput, Integer num, Continuation continuation, int i, Object obj) {
            return contentApi.searchArticles((i & 1) != 0 ? null : category, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : sortInput, (i & 16) != 0 ? null : num, continuation);
        }
    }

    Object getArticleList(Category category, SortInput sortInput, Integer num, String str, Continuation<? super Response<MobileNewsListQuery.Data>> continuation);

    Object getArticlesByCategory(Category category, Integer num, String str, Continuation<? super Response<MobileNewsListQuery.Data>> continuation);

    Object getArticlesByIds(List<String> list, List<Integer> list2, Continuation<? super Response<MobileNewsListQuery.Data>> continuation);

    Object getCategories(Continuation<? super DetailResponse<MobileHomeQuery.Data>> continuation);

    Object getCategoryIssues(Category category, int i, Continuation<? super Response<MobileHomeCategoryQuery.Data>> continuation);

    Object getIssueDetail(String str, String str2, Continuation<? super DetailResponse<MobileNewsDetailQuery.Data>> continuation);

    Object getPagesByIssue(int i, String str, String str2, Continuation<? super Response<MobileNewsListQuery.Data>> continuation);

    Object searchArticles(Category category, String str, String str2, SortInput sortInput, Integer num, Continuation<? super Response<MobileNewsListQuery.Data>> continuation);
}
