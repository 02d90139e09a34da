/*
 * Builds, once at class initialization, the compiled GraphQL selections that tell Apollo Kotlin's
 * runtime which fields an article detail response holds. Four child groups are built first: lead,
 * authors, body and source. They are then nested as the sub-selections of the matching fields
 * inside articleSelections, so the static block must keep that order. Several groups reuse lists
 * held in other classes of this package. Reading those static fields makes the JVM initialize
 * those classes first, so a cycle between them would leave one of the lists null here.
 */
package app.article.selections;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.type.ArticleSourceType;
import app.graphql.type.AuthorType;
import app.graphql.type.DraftToHtmlType;
import app.graphql.type.StringType;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ArticleDetailSelections {

    /**
     * Static initializers run in textual order, so this instance is created while the lists below
     * are still null.
     */
    public static final ArticleDetailSelections INSTANCE = new ArticleDetailSelections();
    public static final List<CompiledSelection> leadSelections;
    public static final List<CompiledSelection> authorsSelections;
    public static final List<CompiledSelection> bodySelections;
    public static final List<CompiledSelection> sourceSelections;
    public static final List<CompiledSelection> articleSelections;

    static {
        // leadSelections holds a non-null __typename at index 0 and, at index 1, an unconditional
        // fragment on DraftToHtml whose fields come from HtmlBlockFragmentFields.blockFields.
        CompiledSelection[] selectionArr = new CompiledSelection[2];
        CustomScalarType scalarType = StringType.type;
        List emptyList = EmptyList.INSTANCE;
        // The three empty lists are the condition, argument and sub-selection lists, since a
        // scalar leaf has none of each. The null alias keeps the response key equal to the field
        // name.
        selectionArr[0] = new CompiledField("__typename", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        String str = "selections";
        String str2 = "DraftToHtml";
        // possibleTypes names only DraftToHtml, so the fragment matches only when __typename is
        // DraftToHtml.
        List possibleTypes = CollectionsKt.listOf(str2);
        List list = emptyList = EmptyList.INSTANCE;
        HtmlBlockFragmentFields htmlBlockFragmentFields = HtmlBlockFragmentFields.INSTANCE;
        List fields = HtmlBlockFragmentFields.blockFields;
        selectionArr[1] = new CompiledFragment(str2, possibleTypes, list, fields);
        leadSelections = ArraysKt.asList(selectionArr);
        // A fresh array is needed because ArraysKt.asList returns a view backed by the array.
        // Writing the authors entries into the old array would rewrite leadSelections.
        selectionArr = new CompiledSelection[3];
        emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new CompiledField("__typename", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        str = "selections";
        str2 = "Author";
        possibleTypes = CollectionsKt.listOf(str2);
        list = emptyList = EmptyList.INSTANCE;
        UserFragmentFields userFragmentFields = UserFragmentFields.INSTANCE;
        fields = UserFragmentFields.userFields;
        selectionArr[1] = new CompiledFragment(str2, possibleTypes, list, fields);
        emptyList = EmptyList.INSTANCE;
        // This author id is a nullable String, unlike the non-null __typename. It comes after the
        // fragment, giving authorsSelections three entries.
        CompiledField idField = new CompiledField("id", scalarType, null, emptyList, emptyList, emptyList);
        selectionArr[2] = idField;
        authorsSelections = ArraysKt.asList(selectionArr);
        // bodySelections has the same two-entry shape as leadSelections: __typename, then a
        // fragment on DraftToHtml over the same blockFields. Lead and body are therefore read the
        // same way.
        selectionArr = new CompiledSelection[2];
        emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new CompiledField("__typename", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        str2 = "DraftToHtml";
        possibleTypes = CollectionsKt.listOf(str2);
        list = emptyList = EmptyList.INSTANCE;
        str = "DraftToHtml";
        fields = HtmlBlockFragmentFields.blockFields;
        // Unlike the neighbouring groups, body uses a direct inline fragment on DraftToHtml rather
        // than a CompiledFragment.
        selectionArr[1] = new CompiledFragment(str, possibleTypes, list, fields);
        bodySelections = ArraysKt.asList(selectionArr);
        // sourceSelections is __typename plus a fragment on ArticleSource over
        // IdTitleSelections.fields, which holds id and title.
        selectionArr = new CompiledSelection[2];
        emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new CompiledField("__typename", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        str = "selections";
        str2 = "ArticleSource";
        possibleTypes = CollectionsKt.listOf(str2);
        list = emptyList = EmptyList.INSTANCE;
        IdTitleSelections idTitleSelections = IdTitleSelections.INSTANCE;
        fields = IdTitleSelections.fields;
        selectionArr[1] = new CompiledFragment(str2, possibleTypes, list, fields);
        sourceSelections = ArraysKt.asList(selectionArr);
        // articleSelections has seven slots: __typename, the Article fragment, then lead, authors,
        // body, source and id at indexes 2 to 6. n is set to each index just before its slot is
        // filled.
        selectionArr = new CompiledSelection[7];
        emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new CompiledField("__typename", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        str = "selections";
        str2 = "Article";
        possibleTypes = CollectionsKt.listOf(str2);
        list = emptyList = EmptyList.INSTANCE;
        ArticleSelections articleSelectionsInstance = ArticleSelections.INSTANCE;
        fields = ArticleSelections.articleFieldSelections;
        // The fragment brings in the shared article fields, which also contain body and id.
        // GraphQL merges same-named fields, so body ends up selecting both readingTime and the
        // block fragment.
        selectionArr[1] = new CompiledFragment(str2, possibleTypes, list, fields);
        DraftToHtmlType.Companion draftToHtmlCompanion = DraftToHtmlType.Companion;
        ObjectType leadType = DraftToHtmlType.type;
        int n = 2;
        CompiledSelection leadSelection;

        emptyList = EmptyList.INSTANCE;
        // lead is a nullable DraftToHtml object whose children are the leadSelections assigned
        // earlier in this block. Building this field before that assignment would pass null.
        leadSelection = new CompiledField("lead", leadType, null, emptyList, emptyList, leadSelections);
        selectionArr[n] = leadSelection;
        AuthorType.Companion authorCompanion = AuthorType.Companion;
        // The authors list itself may be null, but none of its elements may.
        CompiledListType authorsType = new CompiledListType(new CompiledNotNullType(AuthorType.type));
        n = 3;
        emptyList = EmptyList.INSTANCE;
        leadSelection = new CompiledField("authors", authorsType, null, emptyList, emptyList, authorsSelections);
        selectionArr[n] = leadSelection;
        n = 4;
        emptyList = EmptyList.INSTANCE;
        // body reuses leadType, the DraftToHtml object type, with bodySelections as its children.
        leadSelection = new CompiledField("body", leadType, null, emptyList, emptyList, bodySelections);
        selectionArr[n] = leadSelection;
        ArticleSourceType.Companion articleSourceCompanion = ArticleSourceType.Companion;
        ObjectType sourceType = ArticleSourceType.type;
        n = 5;
        emptyList = EmptyList.INSTANCE;
        leadSelection = new CompiledField("source", sourceType, null, emptyList, emptyList, sourceSelections);
        selectionArr[n] = leadSelection;
        n = 6;
        emptyList = EmptyList.INSTANCE;
        // The article id is non-null, unlike the nullable id inside authorsSelections.
        leadSelection = new CompiledField("id", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        selectionArr[n] = leadSelection;
        articleSelections = ArraysKt.asList(selectionArr);
    }
}
