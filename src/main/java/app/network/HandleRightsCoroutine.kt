/*
 * Reconciles locally stored issue rights with a rights payload from the API, skipping all work
 * when the payload's signature matches the one saved in the rights data store. On a new signature
 * it keeps only rights available for sale and splits their hashes by auth provider. Inside one
 * transaction it deletes navigation rows for issues no longer granted, inserts missing magazines
 * and tags each issue with its provider. The new signature is written only after the transaction,
 * so if anything throws first the old signature stays and the next call processes the payload
 * again.
 */
package app.network

import timber.log.Timber
import app.issue3.Magazine
import app.prefs.RightsSignatureFlow
import app.prefs.RightsStoreHolder
import app.prefs.SetRightsSignatureContinuation
import com.telsanex.bliss.network.model.APIRights
import kotlinx.coroutines.flow.first
import app.issue2.IssueDatasDB
import com.telsanex.bliss.data.model.Rights

suspend fun ApiDbMapper.handleRights(apiRights: APIRights) {
    Timber.d("Start handling new rights data (see okhttp for request)")
    val previousSignature = RightsSignatureFlow(
        RightsStoreHolder.getRightsDataStore(preferenceHelper.context).data
    ).first()
    // Equal signatures skip both the database work and the data store write, so resending an
    // unchanged payload costs one data store read.
    if (previousSignature == apiRights.signature) {
        Timber.d("signatures are the same, will do nothing okhttp")
    } else {
        Timber.d("signatures are not the same, will handle new datas...")
        // A null rights list counts as empty, which leaves no valid ids and makes the deletion
        // loop below remove every stored navigation row.
        val activeRights = apiRights.rights.orEmpty().filter { it.availableForSale }
        val pmsRights = activeRights
            .filter { it.authProvider == "prismashop" }
            .map { it.hash }
        val pmcRights = activeRights
            .filter { it.authProvider == "pmc" }
            .map { it.hash }
        val qrCodeRights = activeRights
            .filter { it.authProvider == "PMC_QR" }
            .map { it.hash }
        // Only the android match ignores case; the other providers need an exact string, so "PMC"
        // is not counted as pmc.
        val androidPmsIssueHashes = activeRights
            .filter { it.authProvider.equals("android", ignoreCase = true) }
            .map { ApiDbMapper.IdLabelPair(it.hash, it.storeProductId) }
        Timber.d(
            "split rights between PMC (${pmcRights.size} items) / " +
                "PMS (${pmsRights.size}) / QR (${qrCodeRights.size} items) and store " +
                "(${androidPmsIssueHashes.size} items)"
        )
        // Keeps the first right for each hash, so a hash granted by two providers creates one
        // magazine, while the provider lists keep their duplicates.
        val uniqueActiveRights = activeRights.distinctBy { it.hash }
        dataService.runInTransaction {
            // Delete stored rights that are no longer granted
            val validIssueIds = uniqueActiveRights.map { it.hash }
            val pmcRightsSaved = dataService.categoryStore.database.navigation.observeAll().executeAsList()
            for (rights in pmcRightsSaved) {
                if (!validIssueIds.contains(rights.issueId)) {
                    dataService.categoryStore.database.navigation.deleteByIssue(rights.issueId)
                }
            }
            // Save new magazines when needed
            for (issueElisa in uniqueActiveRights) {
                // Magazines that already exist are left unchanged and are not refreshed from the
                // payload.
                if (!dataService.articleStore.isAvailable(issueElisa.hash)) {
                    // A missing ratio defaults to 1.0f and missing metadata counts as not free.
                    val magazine = Magazine(
                        issueElisa.hash,
                        issueElisa.brand,
                        issueElisa.theme,
                        issueElisa.titleId,
                        issueElisa.title,
                        issueElisa.numParution,
                        issueElisa.nbPages,
                        coverHelper.sanitize(issueElisa.hash),
                        issueElisa.availableForSale,
                        issueElisa.dateParution,
                        issueElisa.ratio ?: 1.0f,
                        true,
                        issueElisa.metadata?.isFree ?: false,
                        false,
                        false,
                        0L,
                        true,
                        false,
                        issueElisa.lastUpload,
                        -1L,
                        -1L,
                        -1L,
                        0,
                        System.currentTimeMillis(),
                        null
                    )
                    dataService.articleStore.accept(magazine)
                }
            }
            // Save qr code rights
            for (hash in qrCodeRights) {
                Timber.d("qr right => %s", hash)
                // Provider updates run QR, then pmc, then prismashop, then android, so for a hash
                // listed under several providers the android update runs last.
                IssueDatasDB.updateIssueFields(dataService.categoryStore, hash, "PMC_QR")
            }
            // Save specific PMC rights
            for (hash in pmcRights) {
                Timber.d("pmc right => %s", hash)
                IssueDatasDB.updateIssueFields(dataService.categoryStore, hash, "pmc")
            }
            // Save specific PMS Rights
            for (hash in pmsRights) {
                Timber.d("pms right => %s", hash)
                IssueDatasDB.updateIssueFields(dataService.categoryStore, hash, "prismashop")
            }
            // Save store rights
            for (pair in androidPmsIssueHashes) {
                Timber.d("android right => %s", pair)
                dataService.categoryStore.database.navigation.updateIssue(pair.id, "android", pair.label)
            }
        }
        RightsStoreHolder.getRightsDataStore(preferenceHelper.context).updateData(
            SetRightsSignatureContinuation(apiRights.signature, null) as suspend (Rights) -> Rights
        )
    }
    Timber.d("End handling new rights data (see okhttp for request)")
}
