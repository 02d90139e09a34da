/*
 * Coroutine body that refreshes the signed-in user's profile from the network and updates or
 * resets the session held by the view model's torviTo object. With a non-empty access token it
 * runs a blocking profile request, stores the returned profile and session id on success, and
 * resets on a response that fails validation; I/O failures are only logged. A busy session with no
 * token at all is then reset. invoke discards invokeSuspend's value and always returns Unit.
 */
package app.login;

import android.text.TextUtils;

import com.torvito.android.api.pojo.SessionInfo;
import com.torvito.android.api.pojo.UserProfile;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import java.io.IOException;

import app.pmc.auth.TorviToImpl;
import logging.ErrorLogger;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvito.android.ui.PMCViewModel$refreshProfile$2", f = "PMCViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshProfileCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final PMCViewModel viewModel;

   public RefreshProfileCoroutine(PMCViewModel viewModel, kotlin.coroutines.Continuation<? super RefreshProfileCoroutine> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RefreshProfileCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      ((RefreshProfileCoroutine) (kotlin.coroutines.Continuation) this.create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      TorviToImpl torviTo = this.viewModel.torviTo;
      // Read before any request, so the final reset check uses the state as it was on entry.
      boolean wasConnected = torviTo.isBusy();
      String accessToken = torviTo.getAccessToken();
      String sessionId = null;
      Object tokenHandled = null;
      if (accessToken != null) {
         if (!TextUtils.isEmpty(accessToken)) {
            try {
               // execute() blocks the current thread until the response arrives.
               retrofit2.Response response = torviTo.getUserRepository().fetchUserProfile(accessToken).execute();
               GraphResponse body = (GraphResponse) response.body();
               if (response.isSuccessful()) {
                  // A body rejected by isResponseValid resets the session. When isSuccessful() is
                  // false, nothing is changed.
                  if (torviTo.isResponseValid(body)) {
                     if (body != null) {
                        GraphData data = (GraphData) body.getData();
                        if (data != null) {
                           UserProfile profile = (UserProfile) data.getResponse();
                           if (profile != null) {
                              torviTo.updateUserProfile(profile);
                              torviTo.profileHolder.setUserLoginInfo(profile, null, null);
                              SessionInfo sessionInfo = profile.userSessionInfo;
                              if (sessionInfo != null) {
                                 sessionId = sessionInfo.getSessionId();
                                 tokenHandled = sessionId;
                              }
                              // Runs whenever a profile was stored, with a null session id when
                              // the profile carries no session info.
                              torviTo.updateConnectionStatus(sessionId, false);
                           }
                        }
                     }
                  } else {
                     torviTo.reset();
                  }
               }
            } catch (IOException e) {
               // Only IOException is caught; other exceptions from the request propagate out of
               // invokeSuspend.
               ErrorLogger.log(e, "refreshProfile");
            }
         }
         // Set for every non-null token, whether or not the request ran or succeeded, so the reset
         // below applies only when getAccessToken() returned null.
         tokenHandled = kotlin.Unit.INSTANCE;
      }

      // A session marked as connected but without an access token is reset.
      if (tokenHandled == null && wasConnected) {
         torviTo.reset();
      }

      return kotlin.Unit.INSTANCE;
   }
}
