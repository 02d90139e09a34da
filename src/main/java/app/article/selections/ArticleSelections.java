package app.article.selections;

import app.flow.bridge.FlowHelper;
import collections.EmptyList;
import request.Argument;
import request.EnumType;
import request.Field;
import request.ListType;
import request.ObjectType;
import request.ScalarType;
import request.Selection;
import request.TypeWrappers;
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
import app.utils.ArrayUtils;

import java.util.List;

/**
 * The shared article field list plus the nested selections it uses. Other selection classes embed
 * articleFieldSelections. Each nested list must therefore be assigned before the field array at
 * the end of this block is built.
 */
public final class ArticleSelections {

    public static final ArticleSelections INSTANCE = new ArticleSelections();
    public static final List<Selection> urlSelections;
    public static final List<Selection> idSlugTitleSelections;
    public static final List<Selection> readingTimeSelections;
    public static final List<Selection> tagsSelections;
    public static final List<Selection> categorySelections;
    public static final List<Selection> slideshowSelections;
    public static final List<Selection> pictureSelections;
    public static final List<Selection> videoSelections;
    public static final List<Selection> articleFieldSelections;

    static {
        Selection[] selectionArr = new Selection[2];
        ScalarType scalarType = StringType.type;
        List emptyList = EmptyList.INSTANCE;
        selectionArr[0] = new Field("__typename", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        List urlPossibleTypes = ArrayUtils.listOf("Url");
        UrlSelections urlSelectionsInstance = UrlSelections.INSTANCE;
        List urlFields = UrlSelections.fields;
        selectionArr[1] = FlowHelper.buildRequest(urlFields, "selections", "Url", urlPossibleTypes, emptyList, urlFields);
        urlSelections = ArrayUtils.toList(selectionArr);
        Selection[] selectionArr2 = new Selection[3];
        // This id is nullable, unlike the article's own non-null id.
        selectionArr2[0] = new Field("id", scalarType, null, emptyList, emptyList, emptyList);
        String fieldName = "slug";
        Field slugField = new Field(fieldName, scalarType, null, emptyList, emptyList, emptyList);
        selectionArr2[1] = slugField;
        fieldName = "title";
        selectionArr2[2] = new Field(fieldName, scalarType, null, emptyList, emptyList, emptyList);
        idSlugTitleSelections = ArrayUtils.toList(selectionArr2);
        ScalarType readingTimeType = FloatType.type;
        Field readingTimeField = new Field("readingTime", readingTimeType, null, emptyList, emptyList, emptyList);
        // Only readingTime is taken from body here. Detail queries add the full blocks under the
        // same field name.
        readingTimeSelections = ArrayUtils.listOf(readingTimeField);
        Selection[] selectionArr3 = new Selection[2];
        selectionArr3[0] = new Field("__typename", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        List possibleTypes = ArrayUtils.listOf("Tag");
        TagSelections tagSelections = TagSelections.INSTANCE;
        List fragmentFields = TagSelections.fields;
        selectionArr3[1] = FlowHelper.buildRequest(fragmentFields, "selections", "Tag", possibleTypes, emptyList, fragmentFields);
        tagsSelections = ArrayUtils.toList(selectionArr3);
        Selection[] selectionArr5 = new Selection[3];
        selectionArr5[0] = new Field("__typename", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        possibleTypes = ArrayUtils.listOf("Category");
        LinkFragmentFields linkFragmentFields = LinkFragmentFields.INSTANCE;
        fragmentFields = LinkFragmentFields.linkFields;
        selectionArr5[1] = FlowHelper.buildRequest(fragmentFields, "selections", "Category", possibleTypes, emptyList, fragmentFields);
        // Category adds its id next to the link fragment, so this array needs three slots.
        selectionArr5[2] = new Field("id", scalarType, null, emptyList, emptyList, emptyList);
        categorySelections = ArrayUtils.toList(selectionArr5);
        selectionArr5 = new Selection[2];
        selectionArr5[0] = new Field("__typename", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        possibleTypes = ArrayUtils.listOf("Media");
        TitledUrlSelections titledUrlSelections = TitledUrlSelections.INSTANCE;
        fragmentFields = TitledUrlSelections.fields;
        selectionArr5[1] = FlowHelper.buildRequest(fragmentFields, "selections", "Media", possibleTypes, emptyList, fragmentFields);
        slideshowSelections = ArrayUtils.toList(selectionArr5);
        // Pictures, slideshows and videos all target Media. Which fields come back depends only on
        // the fragment list passed in.
        selectionArr5 = new Selection[2];
        selectionArr5[0] = new Field("__typename", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        possibleTypes = ArrayUtils.listOf("Media");
        ImageFieldSelections imageFieldSelections = ImageFieldSelections.INSTANCE;
        fragmentFields = ImageFieldSelections.fields;
        selectionArr5[1] = FlowHelper.buildRequest(fragmentFields, "selections", "Media", possibleTypes, emptyList, fragmentFields);
        pictureSelections = ArrayUtils.toList(selectionArr5);
        selectionArr5 = new Selection[2];
        selectionArr5[0] = new Field("__typename", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        possibleTypes = ArrayUtils.listOf("Media");
        VideoSelections videoSelectionsInstance = VideoSelections.INSTANCE;
        fragmentFields = VideoSelections.fields;
        selectionArr5[1] = FlowHelper.buildRequest(fragmentFields, "selections", "Media", possibleTypes, emptyList, fragmentFields);
        videoSelections = ArrayUtils.toList(selectionArr5);
        // Fourteen slots, indices 0 to 13. __typename sits last here, unlike the nested groups
        // where it comes first. Adding a field means growing the array.
        Field[] fieldArr = new Field[14];
        fieldArr[0] = new Field("id", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        ObjectType urlType = UrlType.type;
        fieldArr[1] = new Field("url", urlType, null, emptyList, emptyList, urlSelections);
        fieldArr[2] = new Field("title", scalarType, null, emptyList, emptyList, emptyList);
        ScalarType instantType = InstantType.type;
        fieldArr[3] = new Field("publishedAt", instantType, null, emptyList, emptyList, emptyList);
        fieldArr[4] = new Field("editedAt", instantType, null, emptyList, emptyList, emptyList);
        EnumType formatType = ArticleFormat.type;
        fieldArr[5] = new Field("format", formatType, null, emptyList, emptyList, emptyList);
        ListType qualifiersType = TypeWrappers.list(TypeWrappers.notNull(QualifierType.type));
        // Qualifiers select id, slug and title directly, with no typename or fragment.
        fieldArr[6] = new Field("qualifiers", qualifiersType, null, emptyList, emptyList, idSlugTitleSelections);
        ObjectType bodyType = DraftToHtmlType.type;
        fieldArr[7] = new Field("body", bodyType, null, emptyList, emptyList, readingTimeSelections);
        ListType tagsType = TypeWrappers.list(TypeWrappers.notNull(TagType.type));
        fieldArr[8] = new Field("tags", tagsType, null, emptyList, emptyList, tagsSelections);
        ObjectType categoryType = CategoryType.type;
        fieldArr[9] = new Field("category", categoryType, null, emptyList, emptyList, categorySelections);
        ObjectType mediaType = MediaType.type;
        ListType slideshowsType = TypeWrappers.list(TypeWrappers.notNull(mediaType));
        // The three "medias" fields differ only in their type argument, so each needs its own
        // alias. In GraphQL, two fields with the same response key and different arguments cannot
        // merge, and the document is rejected.
        List slideshowArguments = ArrayUtils.listOf(new Argument("type", "Slideshow"));
        fieldArr[10] = new Field("medias", slideshowsType, "slideshows", emptyList, slideshowArguments, slideshowSelections);
        ListType picturesType = TypeWrappers.list(TypeWrappers.notNull(mediaType));
        List pictureArguments = ArrayUtils.listOf(new Argument("type", "Image"));
        fieldArr[11] = new Field("medias", picturesType, "pictures", emptyList, pictureArguments, pictureSelections);
        ListType videosType = TypeWrappers.list(TypeWrappers.notNull(mediaType));
        List videoArguments = ArrayUtils.listOf(new Argument("type", "Video"));
        fieldArr[12] = new Field("medias", videosType, "videos", emptyList, videoArguments, videoSelections);
        fieldArr[13] = new Field("__typename", TypeWrappers.notNull(scalarType), null, emptyList, emptyList, emptyList);
        articleFieldSelections = ArrayUtils.toList(fieldArr);
    }
}
