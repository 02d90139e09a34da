package com.telsanex.bliss.ui.reader.adapter.page;

import androidx.lifecycle.h_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.z0_2;
import androidx.lifecycle.z_2;

import com.telsanex.bliss.helpers.IssueHelper;

import app.media.b0;

import f0.b_2;

import app.reader3.LoadHtmlContentCoroutine;
import app.reader3.MagPageHtmlTemplateProvider;

import l5.e_2;

import ob.s;

import flow.o1_2;
import flow.u0_2;

import app.preferences.FloatPreference;

/**
 * Builds an article's page HTML from the shared template, the loaded content and a base URL in the
 * issue's storage folder.
 */
public final class ArticlePageViewModel extends z0_2 implements j_2 {
   public final String issueId;
   public final String articleId;
   public final IssueHelper issueHelper;
   public final h_2 preferences;
   public final o1_2 contentState;
   public final h_2 pageContent;

   public ArticlePageViewModel(String issueId, String articleId, final IssueHelper issueHelper, MagPageHtmlTemplateProvider magPageHtmlTemplateProvider, FloatPreference userPreferences) {

      super();

      this.issueId = issueId;
      this.articleId = articleId;
      this.issueHelper = issueHelper;
      this.preferences = (h_2) b0.a(userPreferences.getValues());

      // Starts empty, so pageContent can emit before the article content has loaded.
      pp.z0_2 content = e_2.a("");
      contentState = (o1_2) content;
      final o1_2 template = magPageHtmlTemplateProvider.html;

      // A null issueId is replaced by an empty string before the path is built.
      String id = issueId;
      if (id == null) {
         id = "";
      }

      final pp.h_2 baseUrl = new pp.h_2(b_2.a("file://", issueHelper.storageHelper.getPath(id), "/asset/"));

      PageContentCoroutine coroutine = new PageContentCoroutine(null);
      // This order must match the parameters of PageContentCoroutine: template, content, then base
      // URL.
      pp.e_2[] sources = new pp.e_2[]{template, content, baseUrl};
      u0_2 combined = new u0_2(sources, coroutine);
      this.pageContent = (h_2) b0.a(combined);

      // Added here and removed in onCleared, so callbacks stop once the view model is cleared.
      n0_2.i.f.a(this);
   }

   @Override
   public final void onCleared() {
      super.onCleared();
      n0_2.i.f.c(this);
   }

   @Override
   public final void a(z_2 owner) {
         oh.c_2.i(s.c(this), null, 0, new LoadHtmlContentCoroutine(this, null), 3);
   }

   @Override
   public final void b() {
   }

   @Override
   public final void c(z_2 owner) {
   }

   @Override
   public final void h(z_2 owner) {
   }

   @Override
   public final void i(z_2 owner) {
      // Emptying contentState drops the article HTML, and the next call to a loads it again.
      this.contentState.setValue("");
   }

   @Override
   public final void k(z_2 owner) {
   }

   public interface Factory {
      ArticlePageViewModel create(String issueId, String articleId);
   }
}
