/*
 * Builds the newsletter screen data: stored newsletters are filtered, sorted by name, merged with
 * the user's consents, grouped by brand into icon-bearing entries and published through LiveData.
 * The merged list feeds both the subscribed flag and the brand grouping, and the optional sourceId
 * decides which brand moves to the front. Results go out with postValue, so the function can run
 * on a background dispatcher such as the IO one used by updateSubscriptions.
 */
package app.newsletters

import android.app.Application
import app.newsletter.BrandDataObject
import app.newsletter.NewsletterDataObject
import app.pmc.auth.TorviToImpl
import app.utils.AppUtils.stripDiacritics
import com.telsanex.capital.R

suspend fun NewsletterViewModel.loadNewsletters() {
    val persistence = TorviToImpl.getInstance(getApplication<Application>())
    val data = persistence.getNewslettersData()
    //========================================================================
    // newsletters
    //========================================================================
    val newsletters = data?.preferenceCenter?.data
        ?.filter { it.brand != "Listen" }
        ?.sortedWith(NewsletterNameComparator<Any>())
    val subscriptions = data?.subscriptions?.consents

    // With no consents every newsletter shows as unsubscribed; with consents, only newsletters
    // that have a matching consent id are kept, each taking its status from that consent, so a
    // newsletter without a consent is dropped.
    val emptyData = if (subscriptions.isNullOrEmpty()) {
        newsletters?.mapTo(mutableListOf()) {
            NewsletterDataObject(it.id, it.label, it.advanced.description, it.brand, false)
        } ?: mutableListOf()
    } else {
        // A duplicated consent id keeps its last entry, as associateBy overwrites earlier keys.
        val newsMap = subscriptions.associateBy { it.id }
        newsletters?.mapNotNullTo(mutableListOf()) { news ->
            newsMap[news.id]?.let { newsSub ->
                NewsletterDataObject(
                    newsSub.id,
                    news.label,
                    news.advanced.description,
                    news.brand,
                    newsSub.status
                )
            }
        } ?: mutableListOf()
    }
    // Posts true as soon as one merged newsletter is subscribed, and false for an empty list.
    isEmpty.postValue(emptyData.any { it.subscribed })

    //========================================================================
    // brands
    //========================================================================
    val brandMap = mutableMapOf<String, BrandDataObject>()
    // groupBy keeps brands in order of first appearance and each brand's newsletters in
    // name-sorted order; the icon is chosen from the diacritic-stripped brand name and is null
    // when no name matches.
    val brands = emptyData.groupBy { it.brand }
    brands.forEach { (brand, newsletters) ->
        brandMap[brand] = BrandDataObject(
            brand,
            when (brand.stripDiacritics) {
                "Capital" -> R.drawable.pmc_ic_brand_cap
                "Cuisine Actuelle" -> R.drawable.pmc_ic_brand_cac
                "Business Insider" -> R.drawable.pmc_ic_brand_bi
                "Harvard Business Review" -> R.drawable.pmc_ic_brand_hbr
                "Geo" -> R.drawable.pmc_ic_brand_geo
                "Gala" -> R.drawable.pmc_ic_brand_gala
                "Neon" -> R.drawable.pmc_ic_brand_neon
                "Voici" -> R.drawable.pmc_ic_brand_voici
                "Femme Actuelle" -> R.drawable.pmc_ic_brand_fac
                "Oh My Mag" -> R.drawable.pmc_ic_brand_omm
                "Ca m'interesse" -> R.drawable.pmc_ic_brand_cam
                "Tele Loisirs" -> R.drawable.pmc_ic_brand_tl
                "Tele 2 Semaines" -> R.drawable.pmc_ic_brand_t2sm
                "Gentside" -> R.drawable.pmc_ic_brand_gentside
                else -> null
            },
            newsletters
        )
    }
    val brandList = brandMap.values
        .sortedWith(ItemComparator<Any>())
        .toMutableList()
    // highlight selected item by moving it to the top
    val hasSelection = !sourceId.isNullOrEmpty() && brandList.map { it.name }.contains(sourceId)
    // hasSelection guarantees a match, so index is never -1; for example [A, B, C] with sourceId C
    // becomes [C, A, B].
    if (brandList.isNotEmpty() && hasSelection) {
        val index = brandList.indexOfFirst {
            it.name == sourceId
        }
        brandList.add(0, brandList.removeAt(index))
    }
    allSelected.postValue(hasSelection)
    items.postValue(brandList)
}
