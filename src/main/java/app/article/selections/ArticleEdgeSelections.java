package app.article.selections;

import app.flow.bridge.FlowHelper;
import collections.EmptyList;
import request.Field;
import request.ObjectType;
import request.ScalarType;
import request.Selection;
import request.TypeWrappers;
import app.graphql.type.ArticleType;
import app.graphql.type.StringType;
import app.utils.ArrayUtils;

import java.util.List;

/**
 * Selections for one connection edge: the cursor plus the article node.
 */
public final class ArticleEdgeSelections {

    public static final ArticleEdgeSelections INSTANCE = new ArticleEdgeSelections();
    public static final List<Selection> nodeSelections;
    public static final List<Selection> edgeSelections;

    static {
        Selection[] selectionArr = new Selection[3];
        ScalarType scalarType = StringType.type;
        List emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new Field("__typename", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        String str3 = "selections";
        String str = "Article";
        List possibleTypes = ArrayUtils.listOf(str);
        emptyList = EmptyList.INSTANCE;
        ArticleSelections articleSelectionsInstance = ArticleSelections.INSTANCE;
        List articleFields = ArticleSelections.articleFieldSelections;
        selectionArr[1] = FlowHelper.buildRequest(articleFields, str3, str, possibleTypes, emptyList, articleFields);
        emptyList = EmptyList.INSTANCE;
        // id also appears in ArticleSelections.articleFieldSelections as a non-null String with no
        // arguments, so the two requests merge into one response value.
        selectionArr[2] = new Field("id", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        nodeSelections = ArrayUtils.toList(selectionArr);
        Field[] fieldArr = new Field[2];
        emptyList = EmptyList.INSTANCE;
        // cursor is nullable, unlike the node's id and typename.
        fieldArr[0] = new Field("cursor", scalarType, null, emptyList, emptyList, emptyList);
        ArticleType.Companion articleTypeCompanion = ArticleType.Companion;
        ObjectType nodeType = ArticleType.type;
        emptyList = EmptyList.INSTANCE;
        // The node is aliased to "item", so results carry it under that key rather than "node".
        fieldArr[1] = new Field("node", nodeType, "item", emptyList, emptyList, nodeSelections);
        edgeSelections = ArrayUtils.toList(fieldArr);
    }
}
