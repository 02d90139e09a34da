/*
 * Builds the selections for one edge of an article connection: a cursor plus the article node,
 * read under the alias item. nodeSelections is built first because the node field nests it. The
 * node draws its fields from ArticleSelections.articleFieldSelections, whose class the JVM
 * initializes on that first read.
 */
package app.article.selections;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.type.ArticleType;
import app.graphql.type.StringType;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ArticleEdgeSelections {

    public static final ArticleEdgeSelections INSTANCE = new ArticleEdgeSelections();
    public static final List<CompiledSelection> nodeSelections;
    public static final List<CompiledSelection> edgeSelections;

    static {
        // nodeSelections holds __typename, an unconditional fragment on Article with the shared
        // article fields, and a non-null id. The fragment also selects id, and GraphQL merges the
        // two.
        CompiledSelection[] selectionArr = new CompiledSelection[3];
        CustomScalarType scalarType = StringType.type;
        List emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new CompiledField("__typename", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        String str3 = "selections";
        String str = "Article";
        List possibleTypes = CollectionsKt.listOf(str);
        emptyList = EmptyList.INSTANCE;
        ArticleSelections articleSelectionsInstance = ArticleSelections.INSTANCE;
        List articleFields = ArticleSelections.articleFieldSelections;
        selectionArr[1] = new CompiledFragment(str, possibleTypes, emptyList, articleFields);
        emptyList = EmptyList.INSTANCE;
        selectionArr[2] = new CompiledField("id", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        nodeSelections = ArraysKt.asList(selectionArr);
        CompiledField[] fieldArr = new CompiledField[2];
        emptyList = EmptyList.INSTANCE;
        // The cursor is a nullable String leaf with no arguments or children.
        fieldArr[0] = new CompiledField("cursor", scalarType, null, emptyList, emptyList, emptyList);
        ArticleType.Companion articleTypeCompanion = ArticleType.Companion;
        ObjectType nodeType = ArticleType.type;
        emptyList = EmptyList.INSTANCE;
        // The alias item makes the response key item instead of node, so this field's data is
        // found under item.
        fieldArr[1] = new CompiledField("node", nodeType, "item", emptyList, emptyList, nodeSelections);
        edgeSelections = ArraysKt.asList(fieldArr);
    }
}
