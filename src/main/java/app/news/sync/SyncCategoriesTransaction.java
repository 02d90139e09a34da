/*
 * Transaction body that rebuilds the stored categories from one API category and the news setup.
 * The main category is upserted at position 0. Subcategories and setup extras become Category
 * values, and any whose id is in the excluded list is dropped. The rest are ordered by
 * RankComparator against the setup's category order and upserted from position 10 on. Finally, the
 * ids written in this run go to deleteMissingCategories.
 */
package app.news.sync;


import apimodel.ApiCategory;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import com.telsanex.data.model.news.Category;
import app.diagnostics.AppUtils;
import kotlin.jvm.functions.Function1;
import news.TagKind;
import ordering.IdIndex;
import ranking.RankComparator;
import kotlin.Unit;
import com.squareup.sqldelight.TransactionWithoutReturn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SyncCategoriesTransaction extends Lambda implements Function1 {
    public final ApiCategory category;
    public final NewsSetupContext context;

    public SyncCategoriesTransaction(ApiCategory category, NewsSetupContext newsSetupContext) {
        super(1);
        this.category = category;
        this.context = newsSetupContext;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TransactionWithoutReturn) obj, "$this$transaction");
        // Collects every id upserted here, in write order, with the main category first.
        ArrayList<String> sortedNewsCategories = new ArrayList<>();
        sortedNewsCategories.add(this.category.getId());
        this.context.database.getCategoryQueries().upsertCategory(0, true, TagKind.DEFAULT, this.category.getId(), this.category.getSlug(), this.category.getTitle());
        Iterable subCategories = this.category.getSubCategories();
        AppUtils.checkParameterNotNull(subCategories, "<this>");
        ArrayList subCategoryItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subCategories, 10));
        for (ApiCategory.SubCategory subCategory : (Iterable<ApiCategory.SubCategory>) subCategories) {
            // Subcategories get 0 for the leading long and the position, false for the flag and
            // the DEFAULT kind. Their id, slug and title come from the API.
            subCategoryItems.add(new Category(0L, subCategory.getId(), subCategory.getSlug(), subCategory.getTitle(), 0, false, TagKind.DEFAULT));
        }
        Map<String, String> extras = this.context.newsSetup.getExtras();
        AppUtils.checkParameterNotNull(extras, "<this>");
        ArrayList tagItems = new ArrayList<>(extras.size());
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            // Each extras entry becomes a TAG category; its key serves as both api id and slug,
            // and its value is the title.
            tagItems.add(new Category(0L, entry.getKey(), entry.getKey(), entry.getValue(), 0, false, TagKind.TAG));
        }
        ArrayList categories = new ArrayList<>();
        // Subcategories precede tags here. sortedWith is stable, so items the comparator ranks
        // equal keep this order.
        categories.addAll(subCategoryItems);
        categories.addAll(tagItems);
        List sortedIds = this.context.newsSetup.getCategories();
        List<String> excluded = this.context.newsSetup.getTags();
        AppUtils.checkParameterNotNull(sortedIds, "sortedIds");
        AppUtils.checkParameterNotNull(excluded, "excluded");
        ArrayList visibleCategories = new ArrayList<>();
        for (Object element : categories) {
            // Any subcategory or tag whose api id is in the setup's tags list is skipped, so it is
            // neither stored nor listed.
            if (!excluded.contains(((Category) element).getApiId())) {
                visibleCategories.add(element);
            }
        }
        IdIndex idIndex = new IdIndex<>();
        Iterable rankedCategories = CollectionsKt.sortedWith(visibleCategories, new RankComparator<>(idIndex, sortedIds));
        int index = 0;
        for (Object item : rankedCategories) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // For example, the third ranked category, index 2, is stored at position 12 with the
            // display kind it was built with.
            Category rankedCategory = (Category) item;
            sortedNewsCategories.add(rankedCategory.getApiId());
            // Ranked categories are stored after the main category, starting at position 10
            this.context.database.getCategoryQueries().upsertCategory(index + 10, false, rankedCategory.getDisplayType(), rankedCategory.getApiId(), rankedCategory.getSlug(), rankedCategory.getTitle());
            index = nextIndex;
        }
        // The list holds the main id and each ranked id; excluded ids are absent from it.
        this.context.database.getCategoryQueries().deleteMissingCategories(sortedNewsCategories);
        return Unit.INSTANCE;
    }
}
