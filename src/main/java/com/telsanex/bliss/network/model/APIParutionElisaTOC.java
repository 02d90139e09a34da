/*
 * Immutable holder for one nullable list of page entries, compared by value. Its JSON form is
 * handled by APIParutionElisaTOCJsonAdapter.
 */
package com.telsanex.bliss.network.model;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class APIParutionElisaTOC {

    public final List<APIPageInfo> toc;

	public APIParutionElisaTOC(List<APIPageInfo> toc) {
		this.toc = toc;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof APIParutionElisaTOC)) return false;
		APIParutionElisaTOC thatTOC = (APIParutionElisaTOC) o;
		if (!Intrinsics.areEqual(toc, thatTOC.toc)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A null list hashes to 0, which agrees with equals, where two null lists count as equal.
		return toc == null ? 0 : toc.hashCode();
	}

	@Override
	public String toString() {
		return "APIParutionElisaTOC(toc="+toc+")";
	}
    
}
