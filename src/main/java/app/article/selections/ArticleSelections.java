/*
 * Builds the shared GraphQL selections for an article, ending in articleFieldSelections, which
 * ArticleDetailSelections and ArticleEdgeSelections nest under an Article fragment. The static
 * block first builds each child group: url, qualifiers, body, tags, category and the three media
 * kinds. It then builds the fourteen top-level fields that point at them, so every child list must
 * be assigned before its parent field is created. Several groups take their fields from other
 * classes in this package, which the JVM initializes on first read.
 */
package app.article.selections;

import kotlin.collections.EmptyList;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.EnumType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.type.ArticleFormat;
import app.graphql.type.CategoryType;
import app.graphql.type.DraftToHtmlType;
import app.graphql.type.FloatType;
import app.graphql.type.InstantType;
import app.graphql.type.MediaType;
import app.graphql.type.QualifierType;
import app.graphql.type.StringType;
import app.graphql.type.TagType;
import app.graphql.type.UrlType;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ArticleSelections {

    public static final ArticleSelections INSTANCE = new ArticleSelections();
    public static final List<CompiledSelection> urlSelections;
    public static final List<CompiledSelection> idSlugTitleSelections;
    public static final List<CompiledSelection> readingTimeSelections;
    public static final List<CompiledSelection> tagsSelections;
    public static final List<CompiledSelection> categorySelections;
    public static final List<CompiledSelection> slideshowSelections;
    public static final List<CompiledSelection> pictureSelections;
    public static final List<CompiledSelection> videoSelections;
    public static final List<CompiledSelection> articleFieldSelections;

    static {
        CompiledSelection[] selectionArr = new CompiledSelection[2];
        CustomScalarType scalarType = StringType.type;
        // One EmptyList.INSTANCE reference serves as every empty condition, argument and selection
        // list below. Kotlin's empty list cannot be modified, so all fields can share it.
        List emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new CompiledField("__typename", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        List urlPossibleTypes = CollectionsKt.listOf("Url");
        UrlSelections urlSelectionsInstance = UrlSelections.INSTANCE;
        List urlFields = UrlSelections.fields;
        // The fragment has an empty condition list, so it applies whenever __typename is Url. Its
        // fields come from UrlSelections.fields.
        selectionArr[1] = new CompiledFragment("Url", urlPossibleTypes, emptyList, urlFields);
        urlSelections = ArraysKt.asList(selectionArr);
        // Qualifiers select id, slug and title, all nullable String leaves, with no __typename or
        // fragment around them.
        CompiledSelection[] selectionArr2 = new CompiledSelection[3];
        selectionArr2[0] = new CompiledField("id", scalarType, null, emptyList, emptyList, emptyList);
        String fieldName = "slug";
        CompiledField slugField = new CompiledField(fieldName, scalarType, null, emptyList, emptyList, emptyList);
        selectionArr2[1] = slugField;
        fieldName = "title";
        selectionArr2[2] = new CompiledField(fieldName, scalarType, null, emptyList, emptyList, emptyList);
        idSlugTitleSelections = ArraysKt.asList(selectionArr2);
        // At this level body asks only for readingTime, a nullable Float, so a one-element list is
        // enough.
        CustomScalarType readingTimeType = FloatType.type;
        CompiledField readingTimeField = new CompiledField("readingTime", readingTimeType, null, emptyList, emptyList, emptyList);
        readingTimeSelections = CollectionsKt.listOf(readingTimeField);
        // tagsSelections is __typename plus a fragment on Tag over TagSelections.fields, which
        // holds id, title and slug.
        CompiledSelection[] selectionArr3 = new CompiledSelection[2];
        selectionArr3[0] = new CompiledField("__typename", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        List possibleTypes = CollectionsKt.listOf("Tag");
        TagSelections tagSelections = TagSelections.INSTANCE;
        List fragmentFields = TagSelections.fields;
        selectionArr3[1] = new CompiledFragment("Tag", possibleTypes, emptyList, fragmentFields);
        tagsSelections = ArraysKt.asList(selectionArr3);
        // categorySelections has three entries: __typename, a fragment on Category with
        // LinkFragmentFields.linkFields, and a nullable id after the fragment.
        CompiledSelection[] selectionArr5 = new CompiledSelection[3];
        selectionArr5[0] = new CompiledField("__typename", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        possibleTypes = CollectionsKt.listOf("Category");
        LinkFragmentFields linkFragmentFields = LinkFragmentFields.INSTANCE;
        fragmentFields = LinkFragmentFields.linkFields;
        selectionArr5[1] = new CompiledFragment("Category", possibleTypes, emptyList, fragmentFields);
        selectionArr5[2] = new CompiledField("id", scalarType, null, emptyList, emptyList, emptyList);
        categorySelections = ArraysKt.asList(selectionArr5);
        // Each media group gets a new array because ArraysKt.asList returns a view backed by the
        // array. Refilling the old array would rewrite the list already stored in the previous
        // field.
        selectionArr5 = new CompiledSelection[2];
        selectionArr5[0] = new CompiledField("__typename", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        // All three media groups put a fragment on Media and differ only in its fields:
        // TitledUrlSelections for slideshows, ImageFieldSelections for pictures and
        // VideoSelections for videos.
        possibleTypes = CollectionsKt.listOf("Media");
        TitledUrlSelections titledUrlSelections = TitledUrlSelections.INSTANCE;
        fragmentFields = TitledUrlSelections.fields;
        selectionArr5[1] = new CompiledFragment("Media", possibleTypes, emptyList, fragmentFields);
        slideshowSelections = ArraysKt.asList(selectionArr5);
        selectionArr5 = new CompiledSelection[2];
        selectionArr5[0] = new CompiledField("__typename", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        possibleTypes = CollectionsKt.listOf("Media");
        ImageFieldSelections imageFieldSelections = ImageFieldSelections.INSTANCE;
        fragmentFields = ImageFieldSelections.fields;
        selectionArr5[1] = new CompiledFragment("Media", possibleTypes, emptyList, fragmentFields);
        pictureSelections = ArraysKt.asList(selectionArr5);
        selectionArr5 = new CompiledSelection[2];
        selectionArr5[0] = new CompiledField("__typename", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        possibleTypes = CollectionsKt.listOf("Media");
        VideoSelections videoSelectionsInstance = VideoSelections.INSTANCE;
        fragmentFields = VideoSelections.fields;
        selectionArr5[1] = new CompiledFragment("Media", possibleTypes, emptyList, fragmentFields);
        videoSelections = ArraysKt.asList(selectionArr5);
        // Fourteen top-level fields, listed from id at index 0 to __typename at index 13.
        CompiledField[] fieldArr = new CompiledField[14];
        // id is the only non-null field here besides __typename; every other field may be null.
        fieldArr[0] = new CompiledField("id", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        ObjectType urlType = UrlType.type;
        fieldArr[1] = new CompiledField("url", urlType, null, emptyList, emptyList, urlSelections);
        fieldArr[2] = new CompiledField("title", scalarType, null, emptyList, emptyList, emptyList);
        CustomScalarType instantType = InstantType.type;
        // publishedAt and editedAt share the Instant custom scalar type.
        fieldArr[3] = new CompiledField("publishedAt", instantType, null, emptyList, emptyList, emptyList);
        fieldArr[4] = new CompiledField("editedAt", instantType, null, emptyList, emptyList, emptyList);
        EnumType formatType = ArticleFormat.type;
        // format is read as the ArticleFormat enum type.
        fieldArr[5] = new CompiledField("format", formatType, null, emptyList, emptyList, emptyList);
        CompiledListType qualifiersType = new CompiledListType(new CompiledNotNullType(QualifierType.type));
        fieldArr[6] = new CompiledField("qualifiers", qualifiersType, null, emptyList, emptyList, idSlugTitleSelections);
        ObjectType bodyType = DraftToHtmlType.type;
        fieldArr[7] = new CompiledField("body", bodyType, null, emptyList, emptyList, readingTimeSelections);
        CompiledListType tagsType = new CompiledListType(new CompiledNotNullType(TagType.type));
        fieldArr[8] = new CompiledField("tags", tagsType, null, emptyList, emptyList, tagsSelections);
        ObjectType categoryType = CategoryType.type;
        fieldArr[9] = new CompiledField("category", categoryType, null, emptyList, emptyList, categorySelections);
        ObjectType mediaType = MediaType.type;
        CompiledListType slideshowsType = new CompiledListType(new CompiledNotNullType(mediaType));
        List slideshowArguments = CollectionsKt.listOf(new CompiledArgument("type", "Slideshow", false));
        // The three medias fields share one name and differ only in their type argument, so each
        // needs its own alias. GraphQL rejects same-named fields with different arguments under
        // one response key. For example, the Video request lands under videos.
        fieldArr[10] = new CompiledField("medias", slideshowsType, "slideshows", emptyList, slideshowArguments, slideshowSelections);
        CompiledListType picturesType = new CompiledListType(new CompiledNotNullType(mediaType));
        // Each argument is a fixed literal, so the media kind is set here and never taken from a
        // query variable.
        List pictureArguments = CollectionsKt.listOf(new CompiledArgument("type", "Image", false));
        fieldArr[11] = new CompiledField("medias", picturesType, "pictures", emptyList, pictureArguments, pictureSelections);
        CompiledListType videosType = new CompiledListType(new CompiledNotNullType(mediaType));
        List videoArguments = CollectionsKt.listOf(new CompiledArgument("type", "Video", false));
        fieldArr[12] = new CompiledField("medias", videosType, "videos", emptyList, videoArguments, videoSelections);
        // Here __typename comes last, after all data fields, rather than first as in the child
        // groups.
        fieldArr[13] = new CompiledField("__typename", new CompiledNotNullType(scalarType), null, emptyList, emptyList, emptyList);
        articleFieldSelections = ArraysKt.asList(fieldArr);
    }
}
