/*
 * Converts a mono-brand catalog response and its store brands into database rows and saves them in
 * one transaction. invokeSuspend first builds in-memory lists of brands, titles, brand-title
 * links, issues and product ids. It then hands them to CatalogSaveTask through
 * dataService.runInTransaction, which writes them in a fixed order. Each title is linked to the
 * first store brand whose title UUID list contains its id; a title with no such brand is still
 * saved but gets no link and none of its issues.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import com.telsanex.bliss.network.model.APIMonoBrandCatalog;
import com.telsanex.bliss.network.model.APIMonoBrandTitle;
import com.telsanex.bliss.network.model.APIParutionCatalogElisa;
import com.telsanex.bliss.network.model.APIStoreBrand;
import com.telsanex.bliss.network.model.APITitleTag;

import app.issue2.IssueRepository;
import app.issue2.ItemWriter;
import app.issue3.Magazine;
import app.sync.AssoBrandTitle;
import app.sync.Brand;
import app.sync.ItemSink;
import app.sync.Title;
import app.sync.TitleQueries;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.telsanex.bliss.network.ApiDbMapper$handleMonoBrandCatalog$2", f = "ApiDbMapper.kt", l = {}, m = "invokeSuspend")
public final class MonoBrandCatalogMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    // Store brands from the response. They are read twice: once to build Brand rows and once to
    // find each title's owner.
    public final List<APIStoreBrand> storeBrands;
    public final APIMonoBrandCatalog catalog;
    public final ApiDbMapper repository;

    public MonoBrandCatalogMapper(List<APIStoreBrand> brands, APIMonoBrandCatalog catalog, ApiDbMapper repository, Continuation<? super MonoBrandCatalogMapper> continuation) {
        super(2, (Continuation) continuation);
        this.storeBrands = brands;
        this.catalog = catalog;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MonoBrandCatalogMapper(storeBrands, catalog, repository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the mapping at once on a fresh instance and returns Unit whatever invokeSuspend
        // returns. The body has no suspension points, so all the work finishes within this call.
        MonoBrandCatalogMapper mapper = new MonoBrandCatalogMapper(storeBrands, catalog, repository, (Continuation) continuation);
        mapper.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        List<Title> titles = new ArrayList();
        List<Magazine> issues = new ArrayList();
        Iterable<APIStoreBrand> storeBrands = this.storeBrands;

        // One Brand row per store brand, in input order, whether or not any title references it.
        // Each row takes its own System.currentTimeMillis, so timestamps within one run may differ
        // slightly.
        Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(storeBrands, 10));
        for (APIStoreBrand storeBrand : storeBrands) {
            arrayList.add(new Brand(storeBrand.getId(), storeBrand.getName(), storeBrand.getDescription(), storeBrand.getType(), storeBrand.getLogo(), storeBrand.getPosition(), System.currentTimeMillis()));
        }
        List<Brand> brands = (List) arrayList;

        List<AssoBrandTitle> associations = new ArrayList();
        Iterable<APIMonoBrandTitle> monoBrandTitles = this.catalog.titles;
        Iterable<APIStoreBrand> rawBrandList = this.storeBrands;
        ApiDbMapper apiDbMapper = this.repository;

        // For example, with brands A (title UUIDs [t2]) and B ([t1, t2]) and titles t1 and t2, t1
        // links to B and t2 links to A because A comes first. Only those two links are created.
        for (APIMonoBrandTitle apiTitle : monoBrandTitles) {
            /**
             * map in-memory objects
             */
            titles.add(new Title(apiTitle.getId(), apiTitle.getName(), System.currentTimeMillis(), apiTitle.getPosition()));
            // Linear search for each title: the loop stops at the first brand whose getTitleUUIDs
            // contains the title id, and leaves brand null when the iterator runs out. With no
            // store brands, every title stays unlinked.
            Iterator<APIStoreBrand> it = rawBrandList.iterator();

            APIStoreBrand brand;
            do {
                if (it.hasNext())
                    brand = it.next();
                else {
                    brand = null;
                    break;
                }
            } while (!brand.getTitleUUIDs().contains(apiTitle.getId()));
            APIStoreBrand brand2 = brand;
            /**
             * brand + title association
             */
            if (brand2 != null) {
                associations.add(new AssoBrandTitle(brand2.getId(), apiTitle.getId(), System.currentTimeMillis()));
                /**
                 * map issues of every tag
                 */

                for (APITitleTag tag : apiTitle.getTags()) {
                    // Tags whose parutions list is null contribute no issues.
                    if (tag.parutions != null) {
                        for (APIParutionCatalogElisa paru : tag.parutions) {
                            Boolean hasToC = paru.getHasToc();
                            Boolean isFree = paru.isFree();
                            // Each issue row carries the owning brand id and a URL built by
                            // coverHelper.sanitize from the issue hash. hasToc and isFree become
                            // false when the API leaves them null, and the remaining positional
                            // arguments are fixed literals.
                            issues.add(new Magazine(
                                    paru.getHash(),
                                    brand2.getId(), null,
                                    paru.getTitleId(),
                                    paru.getTitle(),
                                    paru.getNumParution(),
                                    paru.getNbPages(),
                                    apiDbMapper.coverHelper.sanitize(paru.getHash()),
                                    Boolean.valueOf(paru.getAvailableForSale()),
                                    paru.getDateParution(),
                                    paru.getRatio(),
                                    hasToC != null ? hasToC.booleanValue() : false,
                                    isFree != null ? isFree.booleanValue() : false,
                                    false, false,
                                    0,
                                    true, false,
                                    paru.getLastUpload(),
                                    -1, -1, -1,
                                    new Integer(0),
                                    System.currentTimeMillis(),
                                    paru.getStoreProductId()
                            ));
                        }
                    }
                }
            }
        }
        /**
         * product ids of all titles
         */
        Iterable<APIMonoBrandTitle> catalogTitles = this.catalog.titles;
        // Concatenates the labels of every catalog title, including unlinked ones, in order and
        // with duplicates kept; a null label list adds nothing. Labels [a, b] and null give [a,
        // b].
        Collection productIds = new ArrayList();
        for (APIMonoBrandTitle title : catalogTitles) {
            kotlin.collections.CollectionsKt.addAll(productIds, title.getLabels() != null ? title.getLabels() : EmptyList.INSTANCE);
        }

        List productIdList = (List) productIds;

        /**
         * batch inserts
         */
        apiDbMapper.dataService.runInTransaction(new CatalogSaveTask(apiDbMapper, brands, titles, associations, issues, productIdList));

        return Unit.INSTANCE;
    }

    // Deferred write step passed to runInTransaction. It holds the lists built by invokeSuspend
    // and writes them when invoked.
    public static final class CatalogSaveTask extends Lambda implements Function0 {

        public final ApiDbMapper mapper;
        public final List<Brand> brands;
        public final List<Title> titles;
        public final List<AssoBrandTitle> associations;
        public final List<Magazine> magazines;
        public final List<String> productIds;

        public CatalogSaveTask(ApiDbMapper mapper, List<Brand> brands, List<Title> titles, List<AssoBrandTitle> associations, List<Magazine> magazines, List<String> productIds) {
            super(0);
            this.mapper = mapper;
            this.brands = brands;
            this.titles = titles;
            this.associations = associations;
            this.magazines = magazines;
            this.productIds = productIds;
        }

        @Override
        public final Object invoke() {
            // Writes happen in this order: brands, titles, brand-title updates, issues, and
            // finally deleteByIds with the collected labels.
            ItemSink.ItemSinks.forEach(this.mapper.dataService.issueStore, this.brands);
            // Titles are written one at a time, passing name, lastModified, position and id in
            // that argument order.
            for (Title title : this.titles) this.mapper.dataService.issueStore.database.getStorage().insertTitle(title.name, title.lastModified, title.position, title.id);
            ItemWriter brandDao = this.mapper.dataService.issueStore;
            Intrinsics.checkNotNullParameter(this.associations, "associations");
            for (AssoBrandTitle association : this.associations) {
                TitleQueries queries = brandDao.database.getAuth();
                // Each association calls updateTitle with a fresh timestamp followed by its brand
                // id and title id.
                queries.updateTitle(System.currentTimeMillis(), association.brandId, association.titleId);
            }
            // The whole issue list goes to replaceItems in a single call.
            this.mapper.dataService.articleStore.replaceItems(this.magazines);
            IssueRepository issueDao = this.mapper.dataService.articleStore;
            Intrinsics.checkNotNullParameter(this.productIds, "productIds");
            // Passes the catalog labels collected in invokeSuspend as the ids for deleteByIds on
            // the repositories storage.
            issueDao.database.getRepositories().deleteByIds(this.productIds);
            return Unit.INSTANCE;
        }
    }
}
