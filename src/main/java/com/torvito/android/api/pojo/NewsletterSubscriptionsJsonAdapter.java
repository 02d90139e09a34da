package com.torvito.android.api.pojo;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import qm.JsonAdapter;
import qm.JsonReader;
import qm.JsonWriter;
import qm.Moshi;
import qm.Types;

import app.diagnostics.Intrinsics;

import rm.Util;

import so.EmptySet;

/**
 * ADAPTER
 */
public final class NewsletterSubscriptionsJsonAdapter extends JsonAdapter {
  /**
   * The position of each name here is its case number in fromJson, so reordering this list means
   * renumbering the switch.
   */
  private final JsonReader
      .Options options = JsonReader.Options.of("consents");

  private final JsonAdapter<List<NewsletterConsent>>
      listOfNewsletterConsentAdapter;

  @Override
  public final void toJson(final JsonWriter writer, final Object value) {
    NewsletterSubscriptions NewsletterSubscriptions = (NewsletterSubscriptions) value;
    Intrinsics.l(writer, "writer");
    Objects.requireNonNull(NewsletterSubscriptions,
      "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.h("consents");
    this.listOfNewsletterConsentAdapter.toJson(writer, NewsletterSubscriptions.consents);
    writer.f();
  }

  /**
   * CONSTRUCTOR
   */
  public NewsletterSubscriptionsJsonAdapter(final Moshi moshi) {
    super();
    Intrinsics.l(moshi, "moshi");
    Set<? extends Annotation> localSet = EmptySet.INSTANCE;

    ParameterizedType localType =
      Types.newParameterizedType(List.class, NewsletterConsent.class);
    JsonAdapter<List<NewsletterConsent>>
        listOfNewsletterConsentAdapter = moshi.adapter(localType, localSet, "consents");
    this.listOfNewsletterConsentAdapter = listOfNewsletterConsentAdapter;
  }

  /**
   * consents is required and has no default, so a missing or null list fails the parse instead of
   * returning a partial object.
   */
  @Override
  public final Object fromJson(final JsonReader reader) {
    Intrinsics.l(reader, "reader");
    reader.b();
    List<NewsletterConsent> consents = null;
    while (reader.hasNext()) {
        switch (reader.h(this.options)) {
            case -1:
                reader.i();
                reader.X();
                break;
            case 0:
                consents = this.listOfNewsletterConsentAdapter.fromJson(reader);
              // A null list is rejected at the key itself, reported against "consents".
              if (consents == null) {
                throw Util.k("consents", "consents", reader);
              }
              break;
          default:
            break;
        }
    }

    reader.e();
    // Still null here only if the object had no consents entry at all.
    if (consents == null) {
      throw Util.e("consents", "consents", reader);
    }
    return new NewsletterSubscriptions(consents);
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(NewsletterSubscriptions)";
  }
}
