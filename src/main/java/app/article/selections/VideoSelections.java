package app.article.selections;

import collections.EmptyList;
import request.Field;
import request.ScalarType;
import request.Selection;
import app.graphql.type.StringType;
import app.utils.ArrayUtils;

import java.util.List;

/**
 * Video fields on a Media node: id, title, providerName and caption, all nullable Strings.
 */
public final class VideoSelections {
    public static final VideoSelections INSTANCE = new VideoSelections();
    public static final List<Selection> fields;

    static {
        // Four slots, one per field. Adding a fifth without growing the array throws
        // ArrayIndexOutOfBoundsException during class initialization.
        Selection[] selectionArr = new Selection[4];
        ScalarType scalarType = StringType.type;
        List emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new Field("id", scalarType, null, emptyList, emptyList, emptyList);
        emptyList = EmptyList.INSTANCE;
        selectionArr[1] = new Field("title", scalarType, null, emptyList, emptyList, emptyList);
        emptyList = EmptyList.INSTANCE;
        selectionArr[2] = new Field("providerName", scalarType, null, emptyList, emptyList, emptyList);
        emptyList = EmptyList.INSTANCE;
        selectionArr[3] = new Field("caption", scalarType, null, emptyList, emptyList, emptyList);
        fields = ArrayUtils.toList(selectionArr);
    }
}
