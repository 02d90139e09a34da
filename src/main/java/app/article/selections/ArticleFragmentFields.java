package app.article.selections;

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
        // one later would pass null into f4.i_2.
        CustomScalarType stringType = StringType.type;
        urlSelections = CollectionsKt.listOf(new CompiledSelection[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Url", CollectionsKt.listOf("Url"), EmptyList.INSTANCE, UrlSelections.fields)});
        // A single-field list, used as the sub-selection of body.
        readingTimeFields = CollectionsKt.listOf(new f4.i_2("readingTime", FloatType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
        tagsFields = CollectionsKt.listOf(new CompiledSelection[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Tag", CollectionsKt.listOf("Tag"), EmptyList.INSTANCE, TagSelections.fields)});
        // Reading LinkFragmentFields.linkFields first initialises LinkFragmentFields, so its lists
        // are already built here.
        categoryFields = CollectionsKt.listOf(new CompiledSelection[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Category", CollectionsKt.listOf("Category"), EmptyList.INSTANCE, LinkFragmentFields.linkFields),
                new f4.i_2("id", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)});
        slideshowMediaFields = CollectionsKt.listOf(new CompiledSelection[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Media", CollectionsKt.listOf("Media"), EmptyList.INSTANCE, TitledUrlSelections.fields)});
        imageMediaFields = CollectionsKt.listOf(new CompiledSelection[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Media", CollectionsKt.listOf("Media"), EmptyList.INSTANCE, ImageFieldSelections.fields)});
        videoMediaFields = CollectionsKt.listOf(new CompiledSelection[]{
                new f4.i_2("__typename", f4.k_2.b(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
                new CompiledFragment("Media", CollectionsKt.listOf("Media"), EmptyList.INSTANCE, VideoSelections.fields)});
        // Thirteen slots, indices 0 to 12, each filled exactly once. A slot left unfilled would
        // stay null and end up in articleFields.
        f4.i_2[] fieldArr = new f4.i_2[13];
        // Only id and __typename are wrapped in f4.k_2.b.
        fieldArr[0] = new f4.i_2("id", f4.k_2.b(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        fieldArr[1] = new f4.i_2("url", UrlType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, urlSelections);
        fieldArr[2] = new f4.i_2("title", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        // Shared by publishedAt and editedAt.
        CustomScalarType instantType = InstantType.type;
        fieldArr[3] = new f4.i_2("publishedAt", instantType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        fieldArr[4] = new f4.i_2("editedAt", instantType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        fieldArr[5] = new f4.i_2("format", stringType, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        fieldArr[6] = new f4.i_2("body", DraftToHtmlType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, readingTimeFields);
        // TagType is wrapped twice, first in f4.k_2.b and then in f4.k_2.a.
        fieldArr[7] = new f4.i_2("tags", f4.k_2.a(f4.k_2.b(TagType.type)), null, EmptyList.INSTANCE, EmptyList.INSTANCE, tagsFields);
        fieldArr[8] = new f4.i_2("category", CategoryType.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, categoryFields);
        ObjectType mediaType = MediaType.type;
        // medias is requested three times. The copies differ in the third argument, in the "type"
        // f4.g_2 value (Slideshow, Image, Video) and in their selection list, so keep those three
        // together when editing one.
        fieldArr[9] = new f4.i_2("medias", f4.k_2.a(f4.k_2.b(mediaType)), "slideshows", EmptyList.INSTANCE, CollectionsKt.listOf(new f4.g_2("type", "Slideshow")), slideshowMediaFields);
        fieldArr[10] = new f4.i_2("medias", f4.k_2.a(f4.k_2.b(mediaType)), "pictures", EmptyList.INSTANCE, CollectionsKt.listOf(new f4.g_2("type", "Image")), imageMediaFields);
        fieldArr[11] = new f4.i_2("medias", f4.k_2.a(f4.k_2.b(mediaType)), "videos", EmptyList.INSTANCE, CollectionsKt.listOf(new f4.g_2("type", "Video")), videoMediaFields);
        fieldArr[12] = new f4.i_2("__typename", f4.k_2.b(stringType), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
        articleFields = CollectionsKt.listOf(fieldArr);
    }
}
