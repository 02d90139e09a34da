/*
 * Holds one article page and combines three flows into a single HtmlPage stream exposed as
 * pageContent: the page HTML template, the article's HTML content and a file URL for the issue's
 * asset folder. It observes the process lifecycle rather than a screen's. Each onStart launches
 * loadHtmlContent in the view-model scope with this model passed in, and each onStop empties
 * contentState. The observer is added in the constructor and removed in onCleared.
 */
package com.telsanex.bliss.ui.reader.adapter.page;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import com.telsanex.bliss.helpers.IssueHelper;

import androidx.lifecycle.FlowLiveDataConversions;

import kotlinx.coroutines.flow.FlowKt;

import app.reader3.LoadHtmlContentCoroutineKt;
import app.reader3.MagPageHtmlTemplateProvider;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;

import app.preferences.FloatPreference;

public final class ArticlePageViewModel extends ViewModel implements DefaultLifecycleObserver {
   public final String issueId;
   public final String articleId;
   public final IssueHelper issueHelper;
   public final LiveData preferences;
   public final MutableStateFlow contentState;
   public final LiveData pageContent;

   public ArticlePageViewModel(String issueId, String articleId, final IssueHelper issueHelper, MagPageHtmlTemplateProvider magPageHtmlTemplateProvider, FloatPreference userPreferences) {

      super();

      this.issueId = issueId;
      this.articleId = articleId;
      this.issueHelper = issueHelper;
      // User preferences, exposed as LiveData and collected only while observed.
      this.preferences = FlowLiveDataConversions.asLiveData(userPreferences.getValues());

      // Starting with an empty string gives combine a value from this source at once, so
      // pageContent can emit a page with empty content before the load finishes.
      kotlinx.coroutines.flow.MutableStateFlow content = StateFlowKt.MutableStateFlow("");
      contentState = content;
      final MutableStateFlow template = magPageHtmlTemplateProvider.getHtml();

      String id = issueId;
      // A null issueId falls back to the empty string, so getIssueDir always receives a non-null
      // id.
      if (id == null) {
         id = "";
      }

      final kotlinx.coroutines.flow.Flow baseUrl = FlowKt.flowOf("file://" + issueHelper.storageHelper.getIssueDir(id) + "/asset/");

      // Passed as a template with no continuation; its invoke builds a fresh instance for every
      // combined emission.
      PageContentCoroutine coroutine = new PageContentCoroutine(null);
      kotlinx.coroutines.flow.Flow[] sources = new kotlinx.coroutines.flow.Flow[]{template, content, baseUrl};
      kotlinx.coroutines.flow.Flow combined = FlowKt.combine(sources[0], sources[1], sources[2], coroutine);
      this.pageContent = FlowLiveDataConversions.asLiveData(combined);

      // Because the owner is the whole process, onStart and onStop follow the app entering and
      // leaving the foreground, not any single page's visibility.
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
   }

   @Override
   public final void onCleared() {
      super.onCleared();
      // Without this removal the process lifecycle would keep a reference to this model and keep
      // calling it after it is cleared.
      ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
         // Each onStart launches a new load, and the view-model scope cancels any running load
         // when the model is cleared.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadHtmlContentCoroutineKt.loadHtmlContent(this, continuation));
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      // Emptying contentState drops the article HTML, and the next onStart loads it again.
      this.contentState.setValue("");
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   /**
    * The issue and article ids are the only per-page inputs; the other constructor arguments come
    * from whatever implements this interface.
    */
   public interface Factory {
      ArticlePageViewModel create(String issueId, String articleId);
   }
}
