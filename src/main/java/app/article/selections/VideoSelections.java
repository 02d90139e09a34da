/*
 * Builds the four nullable String leaves, id, title, providerName and caption. ArticleSelections
 * nests them inside its Media fragment for the videos field, which asks for medias with type
 * Video.
 */
package app.article.selections;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledSelection;
import app.graphql.type.StringType;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class VideoSelections {
    public static final VideoSelections INSTANCE = new VideoSelections();
    public static final List<CompiledSelection> fields;

    static {
        // Four slots, filled in index order 0 to 3. Growing the array without filling every slot
        // would leave a null entry in the list, since ArraysKt.asList wraps the array as is.
        CompiledSelection[] selectionArr = new CompiledSelection[4];
        CustomScalarType scalarType = StringType.type;
        List emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new CompiledField("id", scalarType, null, emptyList, emptyList, emptyList);
        emptyList = EmptyList.INSTANCE;
        selectionArr[1] = new CompiledField("title", scalarType, null, emptyList, emptyList, emptyList);
        emptyList = EmptyList.INSTANCE;
        selectionArr[2] = new CompiledField("providerName", scalarType, null, emptyList, emptyList, emptyList);
        emptyList = EmptyList.INSTANCE;
        selectionArr[3] = new CompiledField("caption", scalarType, null, emptyList, emptyList, emptyList);
        fields = ArraysKt.asList(selectionArr);
    }
}
