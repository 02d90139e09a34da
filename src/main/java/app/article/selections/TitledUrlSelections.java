/*
 * Builds the title and url leaves, both nullable Strings, that ArticleSelections uses inside its
 * Media fragment for the slideshows field.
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

public final class TitledUrlSelections {
    public static final TitledUrlSelections INSTANCE = new TitledUrlSelections();
    public static final List<CompiledSelection> fields;

    static {
        // A two-slot array wrapped by ArraysKt.asList. The resulting list is a view of this local
        // array, which nothing else holds, so it stays as filled here.
        CompiledSelection[] selectionArr = new CompiledSelection[2];
        CustomScalarType scalarType = StringType.type;
        List emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new CompiledField("title", scalarType, null, emptyList, emptyList, emptyList);
        emptyList = EmptyList.INSTANCE;
        selectionArr[1] = new CompiledField("url", scalarType, null, emptyList, emptyList, emptyList);
        fields = ArraysKt.asList(selectionArr);
    }
}
