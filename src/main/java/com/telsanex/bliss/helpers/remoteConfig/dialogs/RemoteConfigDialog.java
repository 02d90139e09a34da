/*
 * Holds seven optional dialog configurations, each a nullable reference set once in the
 * constructor, and gives the object value semantics. equals and hashCode walk the same seven
 * fields in the same order, so instances whose fields are all equal compare equal and hash alike.
 * toString labels each field with the snake_case key that the JSON adapter uses for it.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marks the class for Moshi's generated adapter, which builds instances through the seven-argument
 * constructor below.
 */
@JsonClass(generateAdapter = true)
public final class RemoteConfigDialog {
	public final RemoteConfigDialogShowFirst showFirst;
	final public RemoteConfigDialogLogin login;
	final public RemoteConfigDialogLoginPostBilling loginPostBilling;
	final public RemoteConfigDialogLoginForSubscribed loginForSubscribed;
	final public RemoteConfigDialogSubscribe subscribe;
	/**
	 * This field and subscribePreviewPms share a type but are separate sections and may hold
	 * different values.
	 */
	final public RemoteConfigDialogSubscribePreview subscribePreview;
	final public RemoteConfigDialogSubscribePreview subscribePreviewPms;

	public RemoteConfigDialog(RemoteConfigDialogShowFirst showFirst, RemoteConfigDialogLogin login, 
									  RemoteConfigDialogLoginPostBilling loginPostBilling, RemoteConfigDialogLoginForSubscribed loginForSubscribed, 
									  RemoteConfigDialogSubscribe subscribe, RemoteConfigDialogSubscribePreview subscribePreview, 
									  RemoteConfigDialogSubscribePreview subscribePreviewPms) {
		this.showFirst = showFirst;
		this.login = login;
		this.loginPostBilling = loginPostBilling;
		this.loginForSubscribed = loginForSubscribed;
		this.subscribe = subscribe;
		this.subscribePreview = subscribePreview;
		this.subscribePreviewPms = subscribePreviewPms;
	}

	@Override
	public final boolean equals(Object o) {
		// Identity is the fast path; any other object that is not a RemoteConfigDialog, null
		// included, gives false.
		if(this == o) {
			return true;
		} else if(!(o instanceof RemoteConfigDialog)) {
			return false;
		} else {
			RemoteConfigDialog that = (RemoteConfigDialog)o;
			// areEqual treats two nulls as equal and otherwise uses equals. The first field that
			// differs ends the comparison.
			if(!Intrinsics.areEqual(this.showFirst, that.showFirst)) {
				return false;
			} else if(!Intrinsics.areEqual(this.login, that.login)) {
				return false;
			} else if(!Intrinsics.areEqual(this.loginPostBilling, that.loginPostBilling)) {
				return false;
			} else if(!Intrinsics.areEqual(this.loginForSubscribed, that.loginForSubscribed)) {
				return false;
			} else if(!Intrinsics.areEqual(this.subscribe, that.subscribe)) {
				return false;
			} else if(!Intrinsics.areEqual(this.subscribePreview, that.subscribePreview)) {
				return false;
			} else if(!Intrinsics.areEqual(this.subscribePreviewPms, that.subscribePreviewPms)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		int zero = 0;
		// This is a 31-based polynomial in which a null field counts as 0. If only
		// subscribePreviewPms is set, with hash h, the result is h; if only showFirst is set, it
		// is h * 31^6, and the int wraps on overflow.
		int result = this.showFirst != null?this.showFirst.hashCode():0;
		result = result * 31 + (this.login != null?this.login.hashCode():0);
		result = result * 31 + (this.loginPostBilling != null?this.loginPostBilling.hashCode():0);
		result = result * 31 + (this.loginForSubscribed != null?this.loginForSubscribed.hashCode():0);
		result = result * 31 + (this.subscribe != null?this.subscribe.hashCode():0);
		result = result * 31 + (this.subscribePreview != null?this.subscribePreview.hashCode():0);
		result = result * 31 + (this.subscribePreviewPms != null?this.subscribePreviewPms.hashCode():zero);
		return result;
	}

	@Override
	public final String toString() {
		RemoteConfigDialogShowFirst showFirst = this.showFirst;
		RemoteConfigDialogLogin login = this.login;
		RemoteConfigDialogLoginPostBilling loginPostBilling = this.loginPostBilling;
		RemoteConfigDialogLoginForSubscribed loginForSubscribed = this.loginForSubscribed;
		RemoteConfigDialogSubscribe subscribe = this.subscribe;
		RemoteConfigDialogSubscribePreview subscribePreview = this.subscribePreview;
		RemoteConfigDialogSubscribePreview subscribePreviewPms = this.subscribePreviewPms;
		// The labels are the JSON key names, not the Java field names, and null sections print as
		// "null".
		return "RemoteConfigDialog(show_first=" + showFirst + ", login=" + login + ", login_post_billing=" + loginPostBilling + ", " + "login_for_subscribed=" + loginForSubscribed + ", subscribe=" + subscribe + ", subscribe_preview=" + subscribePreview + ", " + "subscribe_preview_pms=" + subscribePreviewPms + ")";
	}
}
