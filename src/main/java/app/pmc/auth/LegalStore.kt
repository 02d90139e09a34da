/*
 * Works out whether the signed-in account still has legal documents to accept. Each call wraps the
 * session's current profile in a new LegalAcceptance, so the answer follows the profile stored at
 * that moment.
 */
package app.pmc.auth

import com.torvito.android.api.pojo.UserProfile

/**
 * The legal acceptance state of the signed-in account. It is read from the profile the session
 * holds: its "_legal" block lists the documents (cgu, cdd) the user still has to accept.
 */
class LegalStore(private val torviTo: TorviToImpl) {
    /** Null while no profile is stored (signed out, or the profile was not fetched yet). */
    fun getLegalStatus(): LegalAcceptance? = torviTo.userProfile?.let { LegalAcceptance(it) }
}

/** The legal state of one profile. */
class LegalAcceptance(private val profile: UserProfile) {
    /** True while the profile still lists a cgu or cdd document to accept. */
    fun isAcceptanceRequired(): Boolean = profile.hasFirst() || profile.hasSecond()

    /**
     * Exactly the negation of isAcceptanceRequired: with no pending cgu or cdd, the legals count
     * as accepted.
     */
    fun areLegalsAccepted(): Boolean = !isAcceptanceRequired()
}
