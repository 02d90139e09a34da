/*
 * Immutable triple of nullable strings, title, description and button, with value semantics.
 * equals compares the three in order with the null-safe areEqual, hashCode folds them with a
 * multiplier of 31, and toString prints all three.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RemoteConfigDialogLoginForSubscribed {
	public final String title;
	public final String description;
	public final String button;

	@Override
	public final String toString() {
		String title = this.title;
		String description = this.description;
		String button = this.button;
		return "RemoteConfigDialogLoginForSubscribed(title=" + title + ", description=" + description + ", button=" + button + ")";
	}

	public RemoteConfigDialogLoginForSubscribed(String title, String description, String button) {
		this.title = title;
		this.description = description;
		this.button = button;
	}

	@Override
	public final boolean equals(Object o) {
		// Identity gives true at once; null or any other type gives false.
		if(this == o) {
			return true;
		} else if(!(o instanceof RemoteConfigDialogLoginForSubscribed)) {
			return false;
		} else {
			RemoteConfigDialogLoginForSubscribed other = (RemoteConfigDialogLoginForSubscribed)o;
			// The first field that differs ends the comparison; two nulls count as equal.
			if(!Intrinsics.areEqual(this.title, other.title)) {
				return false;
			} else if(!Intrinsics.areEqual(this.description, other.description)) {
				return false;
			} else if(!Intrinsics.areEqual(this.button, other.button)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		int buttonHash = 0;
		// The result is (title * 31 + description) * 31 + button, with nulls counted as 0 and
		// wrapping on overflow. Only button "a" gives 97; only title "a" gives 97 * 961 = 93217.
		int titleHash = this.title != null?this.title.hashCode():0;
		int shifted = titleHash * 31;
		int descriptionHash = this.description != null?this.description.hashCode():0;
		int combined = (shifted + descriptionHash) * 31;
		if(this.button != null) {
			buttonHash = this.button.hashCode();
		}
		return combined + buttonHash;
	}
}
