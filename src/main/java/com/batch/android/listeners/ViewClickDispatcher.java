/*
 * Handles clicks for e-mail sign-in, news-detail video, menu items, magazine issues, reader
 * bookmarking and video playback through one View.OnClickListener, the branch chosen by kind and
 * applied to target. onClick casts target to its branch's type, checks it, and mostly hands the
 * click to view model state, a holder's listener or a coroutine on a lifecycle scope. Kinds 0 and
 * 1 do nothing, and any value outside 0 to 7 reaches the default branch, which toggles the video
 * player between release and playback.
 */
package com.batch.android.listeners;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.brightcove.player.view.BrightcoveVideoView;
import com.telsanex.avengers.news.detail.item.NewsDetailViewHolder;
import com.telsanex.avengers.ui.account.ProfileFragment;
import com.telsanex.bliss.ui.reader.ReaderActivity;

import app.diagnostics.AppUtils;

import kotlin.jvm.functions.Function1;
import news.detail.NewsDetailContent;


import app.login.EmailSignInFragment;
import app.login.LegalFragment;
import app.login.PMCViewModel;
import app.login.SignInFragment2;

import bindings.EmailSignInBindings;

import app.ui.AuthAction;

import news.NewsDetail;
import news.News;
import news.VideoRef;

import app.tracking.wrapper.TrackingHelperWrapper;

import java.util.List;
import java.util.Objects;

import magazines.IssueClickListener;
import rk.MagazineViewHolder;

import kotlin.collections.CollectionsKt;

import app.issue3.IssueData;
import app.issue3.Magazine;

import nav.menu.MenuItem2;

import kotlin.Unit;
import app.favorites2.CoroutineUtils;

import androidx.lifecycle.LifecycleOwnerKt;


import app.player.BrightcovePlayerFragment2;

import app.reader.AdThumbsBookmarkCoroutine;

/**
 * Click listener shared by several screens; {@code kind} selects the action run on {@code target}.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ViewClickDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int currentKind = this.kind;
      // Used only by the default branch as the value meaning the video is not playing.
      int notPlaying = 0;
      // news and editable start null and stay null when any link in their lookup chain is missing.
      News news = null;
      Editable editable = null;
      switch(currentKind) {
      case 0:
         // the push SDK's own lambda (c_2.r), merged into this group by R8: no class of the tree
         return;
      case 1: {
         // an action fragment's button (ActionFragment, a class the tree lacks; built nowhere)
         return;
      }
      case 2: {
         EmailSignInFragment fragment = (EmailSignInFragment)this.target;
         EmailSignInFragment.Companion companion = EmailSignInFragment.Companion;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         PMCViewModel viewModel = fragment.getViewModel();
         EmailSignInBindings bindings = fragment.bindings;
         if(bindings != null) {
            AppCompatEditText emailField = bindings.emailInputET;
            if(emailField != null) {
               editable = emailField.getText();
            }
         }

         // EmailSubmitted receives the Editable itself, or null when bindings or the field are
         // absent, not a string copy of it.
         viewModel.setEmailCheckState(new AuthAction.EmailSubmitted(editable));
         return;
      }
      case 3: {
         // The target is cast to SignInFragment2 and held as a LegalFragment, which compiles only
         // while SignInFragment2 is a LegalFragment subtype.
         LegalFragment fragment = (SignInFragment2)this.target;
         SignInFragment2.Companion companion = SignInFragment2.Companion;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         // The sign-in request is posted with a null argument.
         fragment.getViewModel().setEmailCheckState(new AuthAction.SignInRequested(null));
         return;
      }
      case 4: {
         NewsDetailViewHolder holder = (NewsDetailViewHolder)this.target;
         AppUtils.checkParameterNotNull(holder, "this$0");
         TrackingHelperWrapper trackingHelper = holder.trackingHelper;
         NewsDetailContent content = (NewsDetailContent)holder.item;
         if(content != null) {
            NewsDetail newsDetail = content.newsDetail;
            if(newsDetail != null) {
               news = newsDetail.news;
            }
         }

         // Throws NullPointerException when the holder has no tracking helper, before any event is
         // sent.
         Objects.requireNonNull(trackingHelper);
         String title;
         // A missing news item or title is tracked as an empty label.
         if(news == null || (title = news.title) == null) {
            title = "";
         }

         trackingHelper.trackEvent("Article", "open-video", title);
         NewsDetailContent currentContent = (NewsDetailContent)holder.item;
         if(currentContent != null) {
            NewsDetail currentDetail = currentContent.newsDetail;
            if(currentDetail != null) {
               List<VideoRef> videos = currentDetail.videos;
               if(videos != null) {
                  // Only the first video plays, and with an empty or missing list the click only
                  // records the tracking event.
                  VideoRef video = CollectionsKt.firstOrNull(videos);
                  if(video != null) {
                     holder.playVideo(video, true);
                  }
               }
            }
         }
         return;
      }
      case 5: {
         MenuItem2 menuItem = (MenuItem2)this.target;
         int defaultValue = ProfileFragment.DEFAULT_VALUE;
         AppUtils.checkParameterNotNull(menuItem, "$accountFeatureItem");
         Function1<View, Unit> onClick = menuItem.onClick;
         AppUtils.checkNotNullNamed(view, "it");
         // The menu item's own onClick function receives the clicked view.
         onClick.invoke(view);
         return;
      }
      case 6: {
         MagazineViewHolder holder = (MagazineViewHolder)this.target;
         int defaultValue = MagazineViewHolder.DEFAULT_VALUE;
         AppUtils.checkParameterNotNull(holder, "this$0");
         IssueData issue = holder.item;
         // Both a bound issue and a listener are required, and the holder's root itemView is
         // passed rather than the clicked child view.
         if(issue != null) {
            IssueClickListener listener = holder.listener;
            if(listener != null) {
               View itemView = holder.itemView;
               AppUtils.checkNotNullNamed(itemView, "itemView");
               listener.onIssueClick(itemView, issue);
            }
         }
         return;
      }
      case 7: {
         ReaderActivity activity = (ReaderActivity)this.target;
         ReaderActivity.Companion companion = ReaderActivity.Companion;
         AppUtils.checkParameterNotNull(activity, "this$0");
         // No bookmark coroutine starts when the reader state has no current Magazine, and the
         // coroutine runs on the activity's lifecycle scope, so it is cancelled when the activity
         // is destroyed.
         Magazine magazine = (Magazine)activity.getViewModel().getReaderState().getValue();
         if(magazine != null) {
            CoroutineUtils.produceWithDefaults(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, (scope, continuation) -> new AdThumbsBookmarkCoroutine(activity, magazine).run((kotlin.coroutines.Continuation) continuation), 3);
         }
         return;
      }
      default: {
         BrightcovePlayerFragment2 player = (BrightcovePlayerFragment2)this.target;
         AppUtils.checkParameterNotNull(player, "this$0");
         // The finished flag is cleared before the play or release toggle below.
         if(player.contentFinished) {
            player.contentFinished = false;
         }

         BrightcoveVideoView videoView = player.videoView;
         int playing;
         if(videoView != null && videoView.isPlaying()) {
            playing = 1;
         } else {
            playing = notPlaying;
         }

         // A playing video is released, and anything else, including a missing video view, starts
         // playback.
         if(playing != 0) {
            player.releasePlayer();
         } else {
            player.startPlayback();
         }

         // soundOverride becomes TRUE after either path.
         player.soundOverride = Boolean.TRUE;
         return;
      }
      }
   }
}
