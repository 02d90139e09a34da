/*
 * Builds the fields read inside the Url fragment of ArticleSelections: a nullable publicId and a
 * path requested with a type argument.
 */
package app.article.selections;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledSelection;
import app.graphql.type.StringType;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class UrlSelections {
    public static final UrlSelections INSTANCE = new UrlSelections();
    public static final List<CompiledSelection> fields;

    static {
        CompiledSelection[] selectionArr = new CompiledSelection[2];
        CustomScalarType scalarType = StringType.type;
        List emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new CompiledField("publicId", scalarType, null, emptyList, emptyList, emptyList);
        // path is always requested with the literal argument type "absolute". The value is fixed
        // for every query that nests this list and is never taken from a variable.
        List arguments = CollectionsKt.listOf(new CompiledArgument("type", "absolute", false));
        selectionArr[1] = new CompiledField("path", scalarType, null, emptyList, arguments, emptyList);
        fields = ArraysKt.asList(selectionArr);
    }
}
