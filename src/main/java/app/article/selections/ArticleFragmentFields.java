package app.article.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;

import kotlin.collections.CollectionsKt;


import app.graphql.type.CategoryType;
import app.graphql.type.DraftToHtmlType;
import app.graphql.type.FloatType;
import app.graphql.type.InstantType;
import app.graphql.type.MediaType;
import app.graphql.type.StringType;
import app.graphql.type.TagType;
import app.graphql.type.UrlType;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ArticleFragmentFields {
    public static final ArticleFragmentFields INSTANCE = new ArticleFragmentFields();
    public static final List<CompiledSelection> urlSelections;
    public static final List<CompiledSelection> readingTimeFields;
    public static final List<CompiledSelection> tagsFields;
    public static final List<CompiledSelection> categoryFields;
    public static final List<CompiledSelection> slideshowMediaFields;
    public static final List<CompiledSelection> imageMediaFields;
    public static final List<CompiledSelection> videoMediaFields;
    public static final List<CompiledSelection> articleFields;

    static {
        // Every nested list is built before fieldArr because its entries refer to them; assigning
        // one later would pass null into CompiledField.
        CustomScalarType stringType = StringType.type;
        urlSelections = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField("__typename", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Url", CollectionsKt.listOf("Url"), EmptyList.INSTANCE, UrlSelections.fields)});
        // A single-field list, used as the sub-selection of body.
        readingTimeFields = CollectionsKt.listOf(new CompiledField("readingTime", FloatType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
        tagsFields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField("__typename", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Tag", CollectionsKt.listOf("Tag"), EmptyList.INSTANCE, TagSelections.fields)});
        // Reading LinkFragmentFields.linkFields first initialises LinkFragmentFields, so its lists
        // are already built here.
        categoryFields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField("__typename", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Category", CollectionsKt.listOf("Category"), EmptyList.INSTANCE, LinkFragmentFields.linkFields),
                new CompiledField("id", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
        slideshowMediaFields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField("__typename", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Media", CollectionsKt.listOf("Media"), EmptyList.INSTANCE, TitledUrlSelections.fields)});
        imageMediaFields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField("__typename", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Media", CollectionsKt.listOf("Media"), EmptyList.INSTANCE, ImageFieldSelections.fields)});
        videoMediaFields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField("__typename", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Media", CollectionsKt.listOf("Media"), EmptyList.INSTANCE, VideoSelections.fields)});
        // Thirteen slots, indices 0 to 12, each filled exactly once. A slot left unfilled would
        // stay null and end up in articleFields.
        CompiledField[] fieldArr = new CompiledField[13];
        // Only id and __typename are wrapped in CompiledNotNullType.
        fieldArr[0] = new CompiledField("id", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        fieldArr[1] = new CompiledField("url", UrlType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, urlSelections);
        fieldArr[2] = new CompiledField("title", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        // Shared by publishedAt and editedAt.
        CustomScalarType instantType = InstantType.type;
        fieldArr[3] = new CompiledField("publishedAt", instantType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        fieldArr[4] = new CompiledField("editedAt", instantType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        fieldArr[5] = new CompiledField("format", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        fieldArr[6] = new CompiledField("body", DraftToHtmlType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, readingTimeFields);
        // TagType is wrapped twice, first in CompiledNotNullType and then in CompiledListType.
        fieldArr[7] = new CompiledField("tags", new CompiledListType(new CompiledNotNullType(TagType.type)), null, EmptyList.INSTANCE, EmptyList.INSTANCE, tagsFields);
        fieldArr[8] = new CompiledField("category", CategoryType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, categoryFields);
        ObjectType mediaType = MediaType.type;
        // medias is requested three times. The copies differ in the third argument, in the "type"
        // CompiledArgument value (Slideshow, Image, Video) and in their selection list, so keep those three
        // together when editing one.
        fieldArr[9] = new CompiledField("medias", new CompiledListType(new CompiledNotNullType(mediaType)), "slideshows", EmptyList.INSTANCE, CollectionsKt.listOf(new CompiledArgument("type", "Slideshow", false)), slideshowMediaFields);
        fieldArr[10] = new CompiledField("medias", new CompiledListType(new CompiledNotNullType(mediaType)), "pictures", EmptyList.INSTANCE, CollectionsKt.listOf(new CompiledArgument("type", "Image", false)), imageMediaFields);
        fieldArr[11] = new CompiledField("medias", new CompiledListType(new CompiledNotNullType(mediaType)), "videos", EmptyList.INSTANCE, CollectionsKt.listOf(new CompiledArgument("type", "Video", false)), videoMediaFields);
        fieldArr[12] = new CompiledField("__typename", new CompiledNotNullType(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        articleFields = CollectionsKt.listOf(fieldArr);
    }
}
