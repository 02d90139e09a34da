/*
 * Lists the leaf fields read for image media: four nullable Strings (url, urlTemplate, credit,
 * caption) and a nullable Float, ratio. ArticleSelections nests this list inside its Media
 * fragment for the pictures field. CollectionsKt.listOf builds it in the field initializer, so it
 * is ready once the class is initialized.
 */
package app.article.selections;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.graphql.type.FloatType;
import app.graphql.type.StringType;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ImageFieldSelections {

    public static final ImageFieldSelections INSTANCE = new ImageFieldSelections();


    public static final List<CompiledSelection> fields = CollectionsKt.listOf(
        new CompiledField("url", StringType.type, null,
            EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
        new CompiledField("urlTemplate", StringType.type, null,
            EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
        new CompiledField("credit", StringType.type, null,
            EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
        new CompiledField("caption", StringType.type, null,
            EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
        new CompiledField("ratio", FloatType.type, null,
            EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)
    );
}
