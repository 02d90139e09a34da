package app.article.selections;

import collections.EmptyList;
import request.Field;
import request.ScalarType;
import request.Selection;
import app.graphql.type.StringType;
import app.utils.ArrayUtils;

import java.util.List;

/**
 * Title and url, both nullable Strings, used by ArticleSelections for slideshow media.
 */
public final class TitledUrlSelections {
    public static final TitledUrlSelections INSTANCE = new TitledUrlSelections();
    public static final List<Selection> fields;

    static {
        // Two slots, one per field; another field needs a larger array.
        Selection[] selectionArr = new Selection[2];
        ScalarType scalarType = StringType.type;
        List emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new Field("title", scalarType, null, emptyList, emptyList, emptyList);
        emptyList = EmptyList.INSTANCE;
        selectionArr[1] = new Field("url", scalarType, null, emptyList, emptyList, emptyList);
        fields = ArrayUtils.toList(selectionArr);
    }
}
