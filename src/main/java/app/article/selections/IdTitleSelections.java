package app.article.selections;

import collections.EmptyList;
import request.Field;
import request.Selection;
import app.graphql.type.StringType;
import app.utils.ArrayUtils;

import java.util.List;

/**
 * Nullable id and title, used for an article's source in ArticleDetailSelections.
 */
public final class IdTitleSelections {
    public static final IdTitleSelections INSTANCE = new IdTitleSelections();

    public static final List<Selection> fields = ArrayUtils.toList(new Field[] {
        new Field("id", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
        new Field("title", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE) });
}
