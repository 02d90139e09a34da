package app.network;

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

/**
 * Maps the mono-brand catalog into brands, titles, brand-title associations and issues, then hands
 * all of them to one runInTransaction call.
 */
@DebugMetadata(c = "com.telsanex.bliss.network.ApiDbMapper$handleMonoBrandCatalog$2", f = "ApiDbMapper.kt", l = {}, m = "invokeSuspend")
public final class MonoBrandCatalogMapper extends SuspendLambda implements Function2 {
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
        // Runs the body at once on a fresh instance and always returns Unit. The body has no
        // suspension point, so nothing is lost by ignoring its return value.
        MonoBrandCatalogMapper mapper = new MonoBrandCatalogMapper(storeBrands, catalog, repository, (Continuation) continuation);
        mapper.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        pb.a1_2.r(result);
        List<Title> titles = new ArrayList();
        List<Magazine> issues = new ArrayList();
        Iterable<APIStoreBrand> storeBrands = this.storeBrands;

        Collection arrayList = new ArrayList(so.j_2.C(storeBrands, 10));
        for (APIStoreBrand storeBrand : storeBrands) {
            // Each row is stamped with the time it is mapped, so stamps within one run can differ
            // by a few milliseconds.
            arrayList.add(new Brand(storeBrand.id, storeBrand.name, storeBrand.logo, storeBrand.color, storeBrand.description, storeBrand.url, System.currentTimeMillis()));
        }
        List<Brand> brands = (List) arrayList;

        List<AssoBrandTitle> associations = new ArrayList();
        Iterable<APIMonoBrandTitle> monoBrandTitles = this.catalog.titles;
        Iterable<APIStoreBrand> rawBrandList = this.storeBrands;
        ApiDbMapper apiDbMapper = this.repository;

        for (APIMonoBrandTitle apiTitle : monoBrandTitles) {
            /**
             * map in-memory objects
             */
            titles.add(new Title(apiTitle.id, apiTitle.name, System.currentTimeMillis(), apiTitle.logo));
            // Linear search for the first store brand whose titleIds contain this title. Only that
            // first brand is linked, so a title listed by several brands gets one association. The
            // cost is titles times brands.
            Iterator<APIStoreBrand> it = rawBrandList.iterator();

            APIStoreBrand brand;
            do {
                if (it.hasNext())
                    brand = it.next();
                else {
                    // No brand lists this title. The title is still saved, but it gets no
                    // association and none of its issues are mapped.
                    brand = null;
                    break;
                }
            } while (!brand.titleIds.contains(apiTitle.id));
            APIStoreBrand brand2 = brand;
            /**
             * brand + title association
             */
            if (brand2 != null) {
                associations.add(new AssoBrandTitle(brand2.id, apiTitle.id, System.currentTimeMillis()));
                /**
                 * map issues of every tag
                 */

                for (APITitleTag tag : apiTitle.tags) {
                    // Tags without parutions are skipped. The tags list itself is iterated without
                    // a null check.
                    if (tag.parutions != null) {
                        for (APIParutionCatalogElisa paru : tag.parutions) {
                            // A null hasToc or free is stored as false.
                            Boolean hasToC = paru.hasToc;
                            Boolean isFree = paru.free;
                            issues.add(new Magazine(
                                    paru.id,
                                    brand2.id, null,
                                    paru.number,
                                    paru.title,
                                    paru.publicationDate,
                                    paru.subtitle,
                                    apiDbMapper.coverHelper.getCoverUrl(paru.id),
                                    Boolean.valueOf(paru.special),
                                    paru.description,
                                    paru.productId,
                                    hasToC != null ? hasToC.booleanValue() : false,
                                    isFree != null ? isFree.booleanValue() : false,
                                    false, false,
                                    0,
                                    true, false,
                                    paru.previewUrl,
                                    -1, -1, -1,
                                    new Integer(0),
                                    System.currentTimeMillis(),
                                    paru.position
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
        // Collects the product ids of every catalog title, including titles with no matching
        // brand. Duplicates are kept, and a null list is replaced by an empty one.
        Collection productIds = new ArrayList();
        for (APIMonoBrandTitle title : catalogTitles) {
            so.l_2.F(productIds, title.productIds != null ? title.productIds : EmptyList.INSTANCE);
        }

        List productIdList = (List) productIds;

        /**
         * batch inserts
         */
        apiDbMapper.dataService.runInTransaction(new CatalogSaveTask(apiDbMapper, brands, titles, associations, issues, productIdList));

        return Unit.INSTANCE;
    }

    // Performs the writes in a fixed order. It keeps the lists built by invokeSuspend by
    // reference.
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
            // Brands and titles are written before the associations that refer to them.
            ItemSink.DefaultImpls.replaceItems(this.mapper.dataService.brandDao, this.brands);
            ItemSink.DefaultImpls.replaceItems(this.mapper.dataService.titleDao, this.titles);
            ItemWriter brandDao = this.mapper.dataService.brandDao;
            rd.c_2.l(this.associations, "associations");
            for (AssoBrandTitle association : this.associations) {
                // Each association is inserted on its own with a fresh timestamp.
                TitleQueries queries = brandDao.database.getTitleQueries();
                queries.insertAssociation(System.currentTimeMillis(), association.brandId, association.titleId);
            }
            this.mapper.dataService.issueDao.replaceMagazines(this.magazines);
            IssueRepository issueDao = this.mapper.dataService.issueDao;
            rd.c_2.l(this.productIds, "productIds");
            // Runs after replaceMagazines, so it also applies to rows written just above.
            issueDao.database.getMagazineQueries().removeByProductIds(this.productIds);
            return Unit.INSTANCE;
        }
    }
}
