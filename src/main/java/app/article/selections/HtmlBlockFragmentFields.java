/*
 * Defines Apollo compiled selections for an HTML block. htmlFields picks the string fields "html"
 * and "scripts", and blockFields picks a float "readingTime" plus a "default" field of the
 * draft-transformed type whose subselection is htmlFields, both built once in the static block.
 */
package app.article.selections;

import com.apollographql.apollo3.api.CompiledField;
import kotlin.collections.CollectionsKt;

import app.graphql.type.DraftTransformedType;
import app.graphql.type.FloatType;
import app.graphql.type.StringType;

import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.EmptyList;

public final class HtmlBlockFragmentFields {
    public static final HtmlBlockFragmentFields INSTANCE = new HtmlBlockFragmentFields();
    public static final List<CompiledSelection> htmlFields;
    public static final List<CompiledSelection> blockFields;

    static {
        CustomScalarType stringType = StringType.type;
        htmlFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField("html", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledField("scripts", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
        CompiledField[] selectionArr = new CompiledField[2];
        selectionArr[0] = new CompiledField("readingTime", FloatType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        // htmlFields is passed as this field's selections, so it must be assigned above this line;
        // with the two statements swapped the field would receive null.
        selectionArr[1] = new CompiledField("default", DraftTransformedType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, htmlFields);
        blockFields = CollectionsKt.listOf(selectionArr);
    }
}
