package app.article.selections;

import collections.EmptyList;
import request.Field;
import request.Selection;
import app.graphql.type.FloatType;
import app.graphql.type.StringType;
import app.utils.ArrayUtils;

import java.util.List;

/**
 * Image fields selected on a Media node. All five are nullable; ratio is the only Float, and the
 * rest are Strings.
 */
public final class ImageFieldSelections {

    /**
     * Created before fields is assigned, so the constructor must not read fields.
     */
    public static final ImageFieldSelections INSTANCE = new ImageFieldSelections();


    public static final List<Selection> fields = ArrayUtils.toList(
        new Field("url", StringType.type, null,
            EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
        new Field("urlTemplate", StringType.type, null,
            EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
        new Field("credit", StringType.type, null,
            EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
        new Field("caption", StringType.type, null,
            EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
        new Field("ratio", FloatType.type, null,
            EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)
    );
}
