/*
 * Holds the two nullable String leaves, id and title, that ArticleDetailSelections nests inside
 * its ArticleSource fragment. The list is built in the field initializer, so it exists as soon as
 * the class is initialized.
 */
package app.article.selections;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.graphql.type.StringType;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class IdTitleSelections {
    public static final IdTitleSelections INSTANCE = new IdTitleSelections();

    public static final List<CompiledSelection> fields = ArraysKt.asList(new CompiledField[] {
        new CompiledField("id", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
        new CompiledField("title", StringType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE) });
}
