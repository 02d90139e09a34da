package app.article.selections;

import app.flow.bridge.FlowHelper;
import collections.EmptyList;
import request.Field;
import request.InlineFragment;
import request.ListType;
import request.ObjectType;
import request.ScalarType;
import request.Selection;
import request.TypeWrappers;
import app.graphql.type.ArticleSourceType;
import app.graphql.type.AuthorType;
import app.graphql.type.DraftToHtmlType;
import app.graphql.type.StringType;
import app.utils.ArrayUtils;

import java.util.List;

/**
 * Builds the selection tree for the article detail query: the shared article fields plus lead,
 * authors, body and source. Reading fields here first initializes ArticleSelections,
 * HtmlBlockFragmentFields, UserFragmentFields and IdTitleSelections. None of those may read this
 * class back while initializing, or they would see null lists.
 */
public final class ArticleDetailSelections {

    /**
     * Static initializers run in textual order, so this is created before the block below runs.
     * The constructor must not touch the lists, which are still null at that point.
     */
    public static final ArticleDetailSelections INSTANCE = new ArticleDetailSelections();
    public static final List<Selection> leadSelections;
    public static final List<Selection> authorsSelections;
    public static final List<Selection> bodySelections;
    public static final List<Selection> sourceSelections;
    /**
     * Assigned last because it embeds the four lists above. Building it earlier would put null
     * children into the lead, authors, body and source fields.
     */
    public static final List<Selection> articleSelections;

    static {
        Selection[] selectionArr = new Selection[2];
        ScalarType scalarType = StringType.type;
        List emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new Field("__typename", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        String str = "selections";
        String str2 = "DraftToHtml";
        List possibleTypes = ArrayUtils.listOf(str2);
        List list = emptyList = EmptyList.INSTANCE;
        HtmlBlockFragmentFields htmlBlockFragmentFields = HtmlBlockFragmentFields.INSTANCE;
        List fields = HtmlBlockFragmentFields.blockFields;
        selectionArr[1] = FlowHelper.buildRequest(fields, str, str2, possibleTypes, list, fields);
        leadSelections = ArrayUtils.toList(selectionArr);
        selectionArr = new Selection[3];
        emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new Field("__typename", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        str = "selections";
        str2 = "Author";
        possibleTypes = ArrayUtils.listOf(str2);
        list = emptyList = EmptyList.INSTANCE;
        UserFragmentFields userFragmentFields = UserFragmentFields.INSTANCE;
        fields = UserFragmentFields.userFields;
        selectionArr[1] = FlowHelper.buildRequest(fields, str, str2, possibleTypes, list, fields);
        emptyList = EmptyList.INSTANCE;
        Field idField = new Field("id", scalarType, null, emptyList, emptyList, emptyList);
        selectionArr[2] = idField;
        authorsSelections = ArrayUtils.toList(selectionArr);
        selectionArr = new Selection[2];
        emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new Field("__typename", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        str2 = "DraftToHtml";
        possibleTypes = ArrayUtils.listOf(str2);
        list = emptyList = EmptyList.INSTANCE;
        str = "DraftToHtml";
        fields = HtmlBlockFragmentFields.blockFields;
        // Unlike the neighbouring groups, body uses a direct inline fragment on DraftToHtml rather
        // than FlowHelper.buildRequest.
        selectionArr[1] = new InlineFragment(str, possibleTypes, list, fields);
        bodySelections = ArrayUtils.toList(selectionArr);
        selectionArr = new Selection[2];
        emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new Field("__typename", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        str = "selections";
        str2 = "ArticleSource";
        possibleTypes = ArrayUtils.listOf(str2);
        list = emptyList = EmptyList.INSTANCE;
        IdTitleSelections idTitleSelections = IdTitleSelections.INSTANCE;
        fields = IdTitleSelections.fields;
        selectionArr[1] = FlowHelper.buildRequest(fields, str, str2, possibleTypes, list, fields);
        sourceSelections = ArrayUtils.toList(selectionArr);
        // Seven slots: typename, article fragment, lead, authors, body, source and id. Adding a
        // field means growing this array, or the extra store throws
        // ArrayIndexOutOfBoundsException.
        selectionArr = new Selection[7];
        emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new Field("__typename", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        str = "selections";
        str2 = "Article";
        possibleTypes = ArrayUtils.listOf(str2);
        list = emptyList = EmptyList.INSTANCE;
        ArticleSelections articleSelectionsInstance = ArticleSelections.INSTANCE;
        fields = ArticleSelections.articleFieldSelections;
        selectionArr[1] = FlowHelper.buildRequest(fields, str, str2, possibleTypes, list, fields);
        DraftToHtmlType.Companion draftToHtmlCompanion = DraftToHtmlType.Companion;
        ObjectType leadType = DraftToHtmlType.type;
        int n = 2;
        Selection leadSelection;

        emptyList = EmptyList.INSTANCE;
        // lead and body share the DraftToHtml object type held in leadType.
        leadSelection = new Field("lead", leadType, null, emptyList, emptyList, leadSelections);
        selectionArr[n] = leadSelection;
        AuthorType.Companion authorCompanion = AuthorType.Companion;
        // A nullable list of non-null authors: the list itself may be null, but its entries may
        // not.
        ListType authorsType = TypeWrappers.list(TypeWrappers.notNull(AuthorType.type));
        n = 3;
        emptyList = EmptyList.INSTANCE;
        leadSelection = new Field("authors", authorsType, null, emptyList, emptyList, authorsSelections);
        selectionArr[n] = leadSelection;
        n = 4;
        emptyList = EmptyList.INSTANCE;
        // The shared article fragment also selects body, for readingTime, with no arguments or
        // alias. GraphQL merges the two only while their arguments and alias stay identical.
        leadSelection = new Field("body", leadType, null, emptyList, emptyList, bodySelections);
        selectionArr[n] = leadSelection;
        ArticleSourceType.Companion articleSourceCompanion = ArticleSourceType.Companion;
        ObjectType sourceType = ArticleSourceType.type;
        n = 5;
        emptyList = EmptyList.INSTANCE;
        leadSelection = new Field("source", sourceType, null, emptyList, emptyList, sourceSelections);
        selectionArr[n] = leadSelection;
        n = 6;
        emptyList = EmptyList.INSTANCE;
        leadSelection = new Field("id", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        selectionArr[n] = leadSelection;
        articleSelections = ArrayUtils.toList(selectionArr);
    }
}
