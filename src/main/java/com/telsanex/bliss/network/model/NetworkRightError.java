/*
 * Holds three nullable lists of error messages, named prismashop, pmc and android, and answers
 * whether any of them carries an error. Equality, hash code and text form all cover the three
 * lists in that order and accept null as a value. A null list and an empty list differ for equals,
 * but both count as no errors in hasErrors.
 */
package com.telsanex.bliss.network.model;

import java.util.Collection;
import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NetworkRightError {

    /**
     * Null when the key was absent or null in the JSON read by NetworkRightErrorJsonAdapter.
     */
    public final List<NetworkRightErrorMessage> prismashop;

    public final List<PMCNetworkRightErrorMessage> pmc;

    public final List<AndroidNetworkRightErrorMessage> android;

    public NetworkRightError(List<NetworkRightErrorMessage> prismashop, List<PMCNetworkRightErrorMessage> pmc, List<AndroidNetworkRightErrorMessage> android) {
        this.prismashop = prismashop;
        this.pmc = pmc;
        this.android = android;
    }

    /** True when at least one of the error lists is non-empty. */
    public final boolean hasErrors() {
        // The nested checks fall through to false only when every list is null or empty. The first
        // non-empty list leads to true: for example, prismashop null, pmc empty and android with
        // one entry gives true.
        Collection<NetworkRightErrorMessage> prismashopErrors = this.prismashop;
        if (prismashopErrors == null || prismashopErrors.isEmpty()) {
            Collection<PMCNetworkRightErrorMessage> pmcErrors = this.pmc;
            if (pmcErrors == null || pmcErrors.isEmpty()) {
                Collection<AndroidNetworkRightErrorMessage> androidErrors = this.android;
                if (androidErrors == null || androidErrors.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkRightError)) {
            return false;
        }
        NetworkRightError networkRightError = (NetworkRightError) obj;
        if (!Intrinsics.areEqual(this.prismashop, networkRightError.prismashop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pmc, networkRightError.pmc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.android, networkRightError.android)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<NetworkRightErrorMessage> list = this.prismashop;
        int i = 0;
        // Combines the lists with multiplier 31, using 0 for a null list, so three null lists hash
        // to 0 and equal objects hash alike.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<PMCNetworkRightErrorMessage> pmcList = this.pmc;
        int partialHash = (hashCode + (pmcList == null ? 0 : pmcList.hashCode())) * 31;
        List<AndroidNetworkRightErrorMessage> androidList = this.android;
        if (androidList != null) {
            i = androidList.hashCode();
        }
        return partialHash + i;
    }

    @Override
    public final String toString() {
        List<NetworkRightErrorMessage> list = this.prismashop;
        List<PMCNetworkRightErrorMessage> pmcList = this.pmc;
        List<AndroidNetworkRightErrorMessage> androidList = this.android;
        return "NetworkRightError(prismashop=" + list + ", pmc=" + pmcList + ", android=" + androidList + ")";
    }
}
