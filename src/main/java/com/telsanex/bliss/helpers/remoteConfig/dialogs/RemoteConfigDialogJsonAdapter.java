/*
 * Maps RemoteConfigDialog to and from a JSON object with seven keys, one for each dialog section.
 * The constructor gets one Moshi adapter for each section type, six in all, because
 * subscribe_preview and subscribe_preview_pms hold the same type and share one adapter. toJson
 * writes every key in a fixed order. fromJson accepts any subset of the keys in any order, skips
 * unknown keys, leaves missing sections null and then calls the constructor. The options list and
 * the switch cases in fromJson must keep the same key order.
 */
package com.telsanex.bliss.helpers.remoteConfig.dialogs;

import java.io.IOException;

import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigDialogJsonAdapter extends JsonAdapter {
   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      RemoteConfigDialog value_ = (RemoteConfigDialog)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null top-level value is rejected; callers that need null must wrap this adapter with
      // nullSafe().
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All seven keys are emitted on every call, each value passing through the adapter for
         // its section type.
         writer.beginObject();
         writer.name("show_first");
         this.nullableRemoteConfigDialogShowFirstAdapter.toJson(writer, value_.showFirst);
         writer.name("login");
         this.nullableRemoteConfigDialogLoginAdapter.toJson(writer, value_.login);
         writer.name("login_post_billing");
         this.nullableRemoteConfigDialogLoginPostBillingAdapter.toJson(writer, value_.loginPostBilling);
         writer.name("login_for_subscribed");
         this.nullableRemoteConfigDialogLoginForSubscribedAdapter.toJson(writer, value_.loginForSubscribed);
         writer.name("subscribe");
         this.nullableRemoteConfigDialogSubscribeAdapter.toJson(writer, value_.subscribe);
         writer.name("subscribe_preview");
         this.nullableRemoteConfigDialogSubscribePreviewAdapter.toJson(writer, value_.subscribePreview);
         writer.name("subscribe_preview_pms");
         // The pms section reuses the subscribe_preview adapter because both fields are
         // RemoteConfigDialogSubscribePreview.
         this.nullableRemoteConfigDialogSubscribePreviewAdapter.toJson(writer, value_.subscribePreviewPms);
         writer.endObject();
      }
   }

   public RemoteConfigDialogJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Set emptySet = EmptySet.INSTANCE;
      // Each adapter is requested once here and reused for every later read and write.
      this.nullableRemoteConfigDialogShowFirstAdapter = moshi.adapter(RemoteConfigDialogShowFirst.class, emptySet, "show_first");
      this.nullableRemoteConfigDialogLoginAdapter = moshi.adapter(RemoteConfigDialogLogin.class, emptySet, "login");
      this.nullableRemoteConfigDialogLoginPostBillingAdapter = moshi.adapter(RemoteConfigDialogLoginPostBilling.class, emptySet, "login_post_billing");
      this.nullableRemoteConfigDialogLoginForSubscribedAdapter = moshi.adapter(RemoteConfigDialogLoginForSubscribed.class, emptySet, "login_for_subscribed");
      this.nullableRemoteConfigDialogSubscribeAdapter = moshi.adapter(RemoteConfigDialogSubscribe.class, emptySet, "subscribe");
      // No separate adapter is fetched for subscribe_preview_pms; this one serves both keys.
      this.nullableRemoteConfigDialogSubscribePreviewAdapter = moshi.adapter(RemoteConfigDialogSubscribePreview.class, emptySet, "subscribe_preview");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Every local starts null, so any key absent from the JSON yields a null section in the
      // result.
      RemoteConfigDialogShowFirst showFirst = null;
      RemoteConfigDialogLogin login = null;
      RemoteConfigDialogLoginPostBilling loginPostBilling = null;
      RemoteConfigDialogLoginForSubscribed loginForSubscribed = null;
      RemoteConfigDialogSubscribe subscribe = null;
      RemoteConfigDialogSubscribePreview subscribePreview = null;
      RemoteConfigDialogSubscribePreview subscribePreviewPms = null;
      reader.beginObject();

      while(reader.hasNext()) {
         // selectName gives the key's position in options, or -1 for an unlisted key.
         switch(reader.selectName(this.options)) {
         case -1:
            // Both the name and its whole value must be consumed, or the next hasNext would land
            // inside the skipped value.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            showFirst = this.nullableRemoteConfigDialogShowFirstAdapter.fromJson(reader);
            break;
         case 1:
            login = this.nullableRemoteConfigDialogLoginAdapter.fromJson(reader);
            break;
         case 2:
            loginPostBilling = this.nullableRemoteConfigDialogLoginPostBillingAdapter.fromJson(reader);
            break;
         case 3:
            loginForSubscribed = this.nullableRemoteConfigDialogLoginForSubscribedAdapter.fromJson(reader);
            break;
         case 4:
            subscribe = this.nullableRemoteConfigDialogSubscribeAdapter.fromJson(reader);
            break;
         case 5:
            subscribePreview = this.nullableRemoteConfigDialogSubscribePreviewAdapter.fromJson(reader);
            break;
         case 6:
            subscribePreviewPms = this.nullableRemoteConfigDialogSubscribePreviewAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // No presence check is made, so a missing key and an explicit JSON null produce the same
      // null section.
      return new RemoteConfigDialog(showFirst, login, loginPostBilling, loginForSubscribed, subscribe, subscribePreview, subscribePreviewPms);
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(RemoteConfigDialog)";
   }

	/**
	 * Each name's position is its case number in fromJson, so inserting or reordering a name
	 * shifts every later case.
	 */
	final private JsonReader.Options options = JsonReader.Options.of("show_first", "login", "login_post_billing", "login_for_subscribed", "subscribe", "subscribe_preview", "subscribe_preview_pms");
   private final JsonAdapter<RemoteConfigDialogShowFirst> nullableRemoteConfigDialogShowFirstAdapter;
	final private JsonAdapter<RemoteConfigDialogLogin> nullableRemoteConfigDialogLoginAdapter;
	final private JsonAdapter<RemoteConfigDialogLoginPostBilling> nullableRemoteConfigDialogLoginPostBillingAdapter;
	final private JsonAdapter<RemoteConfigDialogLoginForSubscribed> nullableRemoteConfigDialogLoginForSubscribedAdapter;
	final private JsonAdapter<RemoteConfigDialogSubscribe> nullableRemoteConfigDialogSubscribeAdapter;
	final private JsonAdapter<RemoteConfigDialogSubscribePreview> nullableRemoteConfigDialogSubscribePreviewAdapter;
}
