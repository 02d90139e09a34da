package app.article.selections;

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
        // Built first because default uses it as its sub-selection.
        htmlFields = CollectionsKt.listOf(new f4.i_2[]{
                new f4.i_2("html", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new f4.i_2("scripts", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
        // Both slots are filled before the list is built. A slot left empty would carry null into
        // blockFields.
        f4.i_2[] selectionArr = new f4.i_2[2];
        selectionArr[0] = new f4.i_2("readingTime", FloatType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        selectionArr[1] = new f4.i_2("default", DraftTransformedType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, htmlFields);
        blockFields = CollectionsKt.listOf(selectionArr);
    }
}
