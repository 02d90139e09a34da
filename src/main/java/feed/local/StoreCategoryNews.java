/*
 * Stores a category's board articles from a suspend lambda. create and invoke each build a new
 * instance with the same captured repository, category, replace flag and items. invokeSuspend then
 * does the work in one pass with no suspension point.
 */
package feed.local;

import apimodel.ApiArticle;

import app.news.sync.NewsItemModel;

import com.telsanex.data.model.news.Category;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Body of BddRepository.storeNewsForCategory, run with dispatcher.io: stores the articles of the
 * category's board (they carry no cursor) as its lead news (section type 1, the edito that
 * categoryLeadNews reads), from the first position on.
 */
@DebugMetadata(c = "com.telsanex.data.api.feed.repositories.local.BddRepository$storeNewsForCategory$2", f = "BddRepository.kt", l = {}, m = "invokeSuspend")
public final class StoreCategoryNews extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BddRepository bddRepository;
    public final Category category;
    public final boolean replace;
    public final List<?> items;

    public StoreCategoryNews(BddRepository repository, Category category, boolean replace, List<?> items, Continuation<? super StoreCategoryNews> cont) {
        // The 2 given to SuspendLambda is the arity: the lambda takes the scope and the
        // continuation.
        super(2, (Continuation) cont);
        this.bddRepository = repository;
        this.category = category;
        this.replace = replace;
        this.items = items;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Called when the coroutine starts; the copy keeps the captured values, so one lambda can
        // start several runs without sharing state.
        return (Continuation<Unit>) (Continuation) new StoreCategoryNews(bddRepository, category, replace, items, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Runs a fresh instance at once rather than this one; since invokeSuspend never suspends,
        // the work is done when invoke returns Unit.
        StoreCategoryNews state = new StoreCategoryNews(bddRepository, category, replace, items, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before anything is written.
        kotlin.ResultKt.throwOnFailure(result);
        // Sized to items, one model per article in the same order: three articles give three
        // models.
        ArrayList<NewsItemModel> models = new ArrayList<>(items.size());
        for (Object item : items) {
            // Every item must be an ApiArticle, or the cast throws ClassCastException and nothing
            // is saved; null is passed as the second argument for every article.
            models.add(NewsItemModel.Companion.create((ApiArticle) item, null));
        }
        // Saves all models in one call with the replace flag, section type 1 and a null cursor.
        bddRepository.newsDatasource.saveNewsItems(category, replace, 1, models, null);
        return Unit.INSTANCE;
    }
}
