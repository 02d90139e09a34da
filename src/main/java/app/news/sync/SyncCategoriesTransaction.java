package app.news.sync;

import apimodel.ApiCategory;
import app.media.LambdaImpl;
import collections.CollectionUtils;
import collections.Collections2;
import com.telsanex.data.model.news.Category;
import app.diagnostics.AppUtils;
import functions.UnaryFunction;
import news.CategoryDisplayType;
import ordering.IdIndex;
import ranking.RankComparator;
import results.UnitValue;
import transactions.TransactionScope;
import app.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Transaction body that rewrites the categories from one API category. It stores the main
 * category, its subcategories and the setup's tag extras, ranked by the setup's sorted ids.
 */
public final class SyncCategoriesTransaction extends LambdaImpl implements UnaryFunction {
    public final ApiCategory category;
    public final NewsSetupContext context;

    public SyncCategoriesTransaction(ApiCategory category, NewsSetupContext newsSetupContext) {
        super(1);
        this.category = category;
        this.context = newsSetupContext;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUtils.checkParameterNotNull((TransactionScope) obj, "$this$transaction");
        // Api ids in stored order. The main category is always first, followed by the ranked
        // categories.
        ArrayList<String> sortedNewsCategories = new ArrayList<>();
        sortedNewsCategories.add(this.category.getId());
        // The main category always takes position 0 and is the only one inserted with the flag set
        // to true.
        this.context.database.getCategoryQueries().insertCategory(0, true, CategoryDisplayType.DEFAULT, this.category.getId(), this.category.getSlug(), this.category.getTitle());
        Iterable subCategories = this.category.getSubCategories();
        AppUtils.checkParameterNotNull(subCategories, "<this>");
        ArrayList subCategoryItems = new ArrayList<>(Collections2.collectionSizeOrDefault(subCategories, 10));
        for (ApiCategory.SubCategory subCategory : (Iterable<ApiCategory.SubCategory>) subCategories) {
            subCategoryItems.add(new Category(0L, subCategory.getId(), subCategory.getSlug(), subCategory.getTitle(), 0, false, null, 64, null));
        }
        Map<String, String> extras = this.context.newsSetup.getExtras();
        AppUtils.checkParameterNotNull(extras, "<this>");
        ArrayList tagItems = new ArrayList<>(extras.size());
        // Each extras entry becomes a TAG category. Its key is used as both api id and slug, and
        // its value as title.
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            tagItems.add(new Category(0L, entry.getKey(), entry.getKey(), entry.getValue(), 0, false, CategoryDisplayType.TAG));
        }
        ArrayList categories = new ArrayList<>();
        categories.addAll(subCategoryItems);
        categories.addAll(tagItems);
        List sortedIds = this.context.newsSetup.getSortedIds();
        List<String> excluded = this.context.newsSetup.getExcludedIds();
        AppUtils.checkParameterNotNull(sortedIds, "sortedIds");
        AppUtils.checkParameterNotNull(excluded, "excluded");
        ArrayList visibleCategories = new ArrayList<>();
        // Exclusion applies only to subcategories and tags, never to the main category. Excluded
        // ones get no position and are left out of the id list.
        for (Object element : categories) {
            if (!excluded.contains(((Category) element).getApiId())) {
                visibleCategories.add(element);
            }
        }
        IdIndex idIndex = new IdIndex<>();
        Iterable rankedCategories = CollectionUtils.sortedWith(visibleCategories, new RankComparator<>(idIndex, sortedIds));
        int index = 0;
        for (Object item : rankedCategories) {
            int nextIndex = index + 1;
            // The counter turns negative only after Integer.MAX_VALUE items, and
            // throwIndexOverflow is called in that case.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            // Example: the third ranked category has index 2 and is stored at position 12.
            Category rankedCategory = (Category) item;
            sortedNewsCategories.add(rankedCategory.getApiId());
            // Ranked categories are stored after the main category, starting at position 10
            this.context.database.getCategoryQueries().insertCategory(index + 10, false, rankedCategory.getDisplayType(), rankedCategory.getApiId(), rankedCategory.getSlug(), rankedCategory.getTitle());
            index = nextIndex;
        }
        // Runs after every insert, with the full ordered id list and the main category first.
        this.context.database.getCategoryQueries().updateCategoryIds(sortedNewsCategories);
        return UnitValue.INSTANCE;
    }
}
