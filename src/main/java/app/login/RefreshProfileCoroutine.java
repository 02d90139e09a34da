package app.login;

import android.text.TextUtils;

import com.torvito.android.api.pojo.SessionInfo;
import com.torvito.android.api.pojo.UserProfile;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import java.io.IOException;

import app.pmc.auth.TorviToImpl;
import logging.ErrorLogger;
import chunk.transfer.a1_2;

/**
 * Refetches the user profile with the stored access token and updates profile and connection
 * state. It resets the session when the body is rejected, or when a connected session has no
 * token.
 */
@xo.e_2(c = "com.torvito.android.ui.PMCViewModel$refreshProfile$2", f = "PMCViewModel.kt", l = {}, m = "invokeSuspend")
public final class RefreshProfileCoroutine extends xo.i_2 implements cp.p_2 {
   public final PMCViewModel viewModel;

   public RefreshProfileCoroutine(PMCViewModel viewModel, vo.d_2<? super RefreshProfileCoroutine> continuation) {
      super(2, (vo.d_2) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final vo.d_2<ro.n_2> o(Object value, vo.d_2<?> continuation) {
      return (vo.d_2<ro.n_2>) (vo.d_2) new RefreshProfileCoroutine(this.viewModel, (vo.d_2) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ro.n_2 unit = ro.n_2.a;
      ((RefreshProfileCoroutine) this.o(scope, (vo.d_2) continuation)).u(unit);
      return unit;
   }

   @Override
   public final Object u(Object result) {
      a1_2.r(result);
      TorviToImpl torviTo = this.viewModel.torviTo;
      // Captured before the request, so the final check sees the connection state from the start
      // of the refresh.
      boolean wasConnected = torviTo.connected;
      String accessToken = torviTo.getAccessToken();
      String sessionId = null;
      Object tokenHandled = null;
      if (accessToken != null) {
         // An empty token skips the request but still counts as handled below, so it never
         // triggers a reset.
         if (!TextUtils.isEmpty(accessToken)) {
            try {
               tq.y_2 response = torviTo.graphService.getProfile(accessToken).execute();
               GraphResponse body = (GraphResponse) response.b;
               if (response.a()) {
                  // A body rejected by isResponseValid resets the session. When response.a() is
                  // false, nothing is changed.
                  if (torviTo.isResponseValid(body)) {
                     if (body != null) {
                        GraphData data = (GraphData) body.data;
                        if (data != null) {
                           UserProfile profile = (UserProfile) data.response;
                           if (profile != null) {
                              torviTo.updateUserProfile(profile);
                              torviTo.profileHolder.update(profile, null, null);
                              SessionInfo sessionInfo = profile.sessionInfo;
                              if (sessionInfo != null) {
                                 sessionId = sessionInfo.sessionId;
                                 tokenHandled = sessionId;
                              }
                              // sessionId stays null when the profile carries no session info.
                              torviTo.updateConnectionStatus(sessionId, false);
                           }
                        }
                     }
                  } else {
                     torviTo.reset();
                  }
               }
            } catch (IOException e) {
               // I/O failures are only logged. The token still counts as handled, so no reset
               // follows.
               ErrorLogger.log(e, "refreshProfile");
            }
         }
         // Any non-null token marks the refresh as handled, whatever the outcome above.
         tokenHandled = ro.n_2.a;
      }

      // A session marked as connected but without an access token is reset.
      if (tokenHandled == null && wasConnected) {
         torviTo.reset();
      }

      return ro.n_2.a;
   }
}
