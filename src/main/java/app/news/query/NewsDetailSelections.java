/*
 * Describes the shape of the news detail response for the Apollo runtime. It selects a single
 * article field, aliased newsDetail and looked up by brand, id, publicId and url, which holds the
 * typename, the shared article detail fields and the id. Static fields are built top to bottom, so
 * articleSelections must stay above newsDetailField, which nests it.
 */
package app.news.query;

import kotlin.collections.CollectionsKt;

import app.flow.bridge.FlowHelper;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.article.selections.ArticleDetailSelections;

import app.graphql.type.ArticleType;
import app.graphql.type.StringType;

import kotlin.collections.EmptyList;

/** Compiled selections of the news detail query. */
public final class NewsDetailSelections {
    public static final NewsDetailSelections INSTANCE = new NewsDetailSelections();

    /**
     * The article detail fields come from ArticleDetailSelections through FlowHelper.buildRequest,
     * tagged with the type name Article. Both __typename and id are non-null strings.
     */
    public static final List<CompiledSelection> articleSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField("__typename", new CompiledNotNullType(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), FlowHelper.buildRequest(ArticleDetailSelections.articleSelections, "selections", "Article", CollectionsKt.listOf("Article"), EmptyList.INSTANCE, ArticleDetailSelections.articleSelections), new CompiledField("id", new CompiledNotNullType(StringType.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
    /**
     * The url argument takes its value from the variable named path, not url, so callers must
     * supply path. The other three arguments read variables of the same name.
     */
    public static final List<CompiledSelection> newsDetailField = CollectionsKt.listOf(new CompiledField("article", ArticleType.type, "newsDetail", EmptyList.INSTANCE, CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("brand", new CompiledVariable("brand"), false), new CompiledArgument("id", new CompiledVariable("id"), false), new CompiledArgument("publicId", new CompiledVariable("publicId"), false), new CompiledArgument("url", new CompiledVariable("path"), false)}), articleSelections));
}
