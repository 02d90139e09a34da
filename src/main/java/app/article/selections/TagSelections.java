/*
 * Builds the three nullable String leaves, id, title and slug, that ArticleSelections places
 * inside its Tag fragment for the tags field.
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

public final class TagSelections {
    public static final TagSelections INSTANCE = new TagSelections();
    public static final List<CompiledSelection> fields;

    static {
        // No entry takes arguments or sub-selections, and each null alias keeps the response key
        // equal to the field name. All three slots must be filled, because ArraysKt.asList wraps
        // the array as is and an unfilled slot would show up as a null entry.
        CompiledSelection[] selectionArr = new CompiledSelection[3];
        CustomScalarType scalarType = StringType.type;
        List emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new CompiledField("id", scalarType, null, emptyList, emptyList, emptyList);
        emptyList = EmptyList.INSTANCE;
        String fieldName = "title";

        selectionArr[1] = new CompiledField(fieldName, scalarType, null, emptyList, emptyList, emptyList);
        emptyList = EmptyList.INSTANCE;
        selectionArr[2] = new CompiledField("slug", scalarType, null, emptyList, emptyList, emptyList);
        fields = ArraysKt.asList(selectionArr);
    }
}
