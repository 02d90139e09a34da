package app.article.selections;

import collections.EmptyList;
import request.Field;
import request.ScalarType;
import request.Selection;
import app.graphql.type.StringType;
import app.utils.ArrayUtils;

import java.util.List;

/**
 * Tag fields: id, title and slug, all nullable Strings. The order differs from
 * idSlugTitleSelections, which is id, slug, title.
 */
public final class TagSelections {
    public static final TagSelections INSTANCE = new TagSelections();
    public static final List<Selection> fields;

    static {
        // Three slots; a fourth field needs a larger array.
        Selection[] selectionArr = new Selection[3];
        ScalarType scalarType = StringType.type;
        List emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new Field("id", scalarType, null, emptyList, emptyList, emptyList);
        emptyList = EmptyList.INSTANCE;
        String fieldName = "title";

        selectionArr[1] = new Field(fieldName, scalarType, null, emptyList, emptyList, emptyList);
        emptyList = EmptyList.INSTANCE;
        selectionArr[2] = new Field("slug", scalarType, null, emptyList, emptyList, emptyList);
        fields = ArrayUtils.toList(selectionArr);
    }
}
