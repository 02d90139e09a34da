package app.article.selections;

import collections.EmptyList;
import request.Argument;
import request.Field;
import request.ScalarType;
import request.Selection;
import app.graphql.type.StringType;
import app.utils.ArrayUtils;

import java.util.List;

/**
 * Public id and path of an article URL, both nullable Strings.
 */
public final class UrlSelections {
    public static final UrlSelections INSTANCE = new UrlSelections();
    public static final List<Selection> fields;

    static {
        Selection[] selectionArr = new Selection[2];
        ScalarType scalarType = StringType.type;
        List emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new Field("publicId", scalarType, null, emptyList, emptyList, emptyList);
        List arguments = ArrayUtils.listOf(new Argument("type", "absolute"));
        // Only path carries an argument, type set to "absolute". publicId is requested without
        // one.
        selectionArr[1] = new Field("path", scalarType, null, emptyList, arguments, emptyList);
        fields = ArrayUtils.toList(selectionArr);
    }
}
