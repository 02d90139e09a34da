/*
 * Maps named, optional arguments onto MobileNewsListQuery's positional constructor, merging ids
 * and slugs into one ids list.
 */
package app.home.query

import app.graphql.type.ArticleFormat
import app.graphql.type.Rubric
import app.graphql.type.SortInput
import com.apollographql.apollo3.api.Optional

/**
 * Builds a MobileNewsListQuery from named, optional variables, as the Kotlin callers
 * (NewsQueries) build it; every variable left out is absent. ids (one article id) and slugs
 * (article ids, as the bookmark sync passes them) both fill the \$ids list of the query.
 */
fun MobileNewsListQuery(
    brand: Rubric,
    slug: Optional<String?> = Optional.Absent,
    mainCategoryId: Optional<String?> = Optional.Absent,
    categoryId: Optional<String?> = Optional.Absent,
    breadCrumbId: Optional<String?> = Optional.Absent,
    breadCrumbPath: Optional<String?> = Optional.Absent,
    cursor: Optional<String?> = Optional.Absent,
    publicIds: Optional<List<Int>?> = Optional.Absent,
    ids: Optional<String?> = Optional.Absent,
    slugs: Optional<List<String>?> = Optional.Absent,
    format: Optional<ArticleFormat?> = Optional.Absent,
    limit: Optional<Int?> = Optional.Absent,
    sort: Optional<SortInput?> = Optional.Absent,
): MobileNewsListQuery {
    // slugs wins when both are given: Present(["7","9"]) is used as it is, even if ids is set. ids
    // = Present("42") becomes Present(["42"]), and Present(null) stays a present null. With both
    // absent, the list is Absent.
    val idList: Optional<List<String>?> = when {
        slugs is Optional.Present -> slugs
        ids is Optional.Present -> Optional.present(ids.value?.let { listOf(it) })
        else -> Optional.Absent
    }
    return MobileNewsListQuery(brand, slug, mainCategoryId, categoryId, breadCrumbId, breadCrumbPath, cursor, publicIds, idList,
        format, limit, sort, 0)
}
