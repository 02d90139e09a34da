/*
 * Keeps one ad measurement session in static fields and reports player-state changes, volume
 * changes and the start, quartile and midpoint checkpoints to the shared media-events object.
 * Event methods do nothing while mediaEvents is null. On failure they report a GENERIC error with
 * the exception message to the open session, log it, and do not rethrow. AdState chains INIT,
 * START, Q1, Q2 and Q3, each holding a progress fraction and an action that receives the
 * media-events object. endSession ends the session and returns every field except volume to its
 * default, so the next session starts fresh.
 */
package ad.omsdk;

import app.utils.q0_2;

import androidx.lifecycle.h0_2;

import functions.l_2;

import app.media.k_2;

import java.util.Objects;

import org.json.JSONObject;

import ro.n_2;

import ue.e_2;
import ue.i_2;

import media.c_2;

import we.g_2;

public final class AdSessionManager {
   /**
    * The only instance; all state lives in static fields, so it is used just to reach log and as
    * the argument to logError.
    */
   public static final AdSessionManager INSTANCE = new AdSessionManager();
   public static i_2 adSession;
   public static h0_2 lifecycleObserver;
   public static ve.b_2 mediaEvents;
   public static AdState adState;
   /**
    * Starts at 1.0 and is put back to 1.0 by endSession; StartAction refuses any value at or below
    * zero.
    */
   public static float mediaDuration = 1.0F;
   public static boolean started;
   /**
    * endSession does not reset this, so a volume set during one session carries into the next.
    */
   public static float volume = 1.0F;

   /**
    * Sends a "playerStateChange" event whose payload holds the state under the key "state", then
    * logs it.
    */
   public final void onPlayerStateChange(c_2 playerState) {
      try {
         ve.b_2 mediaEvents = AdSessionManager.mediaEvents;
         if (mediaEvents != null) {
            q0_2.k(mediaEvents.a);
            JSONObject object = new JSONObject();
            ye.a_2.c(object, "state", playerState);
            mediaEvents.a.f.d("playerStateChange", object);
            INSTANCE.log(rd.c_2.B("PlayerState => ", playerState));
         }
      } catch (Exception exception) {
         // Any exception, including one from building the JSON, ends up here and is swallowed once
         // reported and logged.
         i_2 adSession = AdSessionManager.adSession;
         if (adSession != null) {
            adSession.O(e_2.GENERIC, exception.getLocalizedMessage());
         }
         logError(this, "Error with adSession : PlayerState", exception);
      }
   }

   /**
    * The manager argument is only null-checked: a null manager throws NullPointerException before
    * anything is logged.
    */
   public static void logError(AdSessionManager manager, String message, Exception exception) {
      Objects.requireNonNull(manager);
      yq.a_2.a.f(exception, rd.c_2.B("OMSDK: ERROR : ", message));
   }

   /**
    * Clears the fields even when no session is open, so calling it twice is harmless.
    */
   public final void endSession() {
      i_2 adSession = AdSessionManager.adSession;
      if (adSession != null) {
         adSession.P();
         INSTANCE.log("Session End");
      }
      AdSessionManager.adSession = null;
      lifecycleObserver = null;
      mediaEvents = null;
      adState = null;
      mediaDuration = 1.0F;
      started = false;
   }

   public final void log(String message) {
      yq.a_2.a.a(rd.c_2.B("OMSDK: ", message));
   }

   /**
    * Reports the current static volume, so callers must assign volume before calling this.
    */
   public final void onVolumeChange() {
      try {
         ve.b_2 mediaEvents = AdSessionManager.mediaEvents;
         if (mediaEvents != null) {
            mediaEvents.a(volume);
            INSTANCE.log(rd.c_2.B("volumeChange ", volume));
         }
      } catch (Exception exception) {
         i_2 adSession = AdSessionManager.adSession;
         if (adSession != null) {
            adSession.O(e_2.GENERIC, exception.getLocalizedMessage());
         }
         logError(this, "Error with adSession : VolumeChangeEvent", exception);
      }
   }

   // Playback checkpoints; each state points to the one reached next and the event fired on reaching it.
   public enum AdState {
      /**
       * Constants are declared last-to-first because a constant may only name one declared above
       * it; Q3 has no successor and INIT has no action. The shown code stores progress but never
       * reads it.
       */
      Q3(0.75F, null, ThirdQuartileAction.INSTANCE),
      Q2(0.5F, Q3, MidpointAction.INSTANCE),
      Q1(0.25F, Q2, FirstQuartileAction.INSTANCE),
      START(0.0F, Q1, StartAction.INSTANCE),
      INIT(0.0F, START, null);

      public final float progress;
      public final AdState next;
      public final l_2<ve.b_2, n_2> action;

      private AdState(float progress, AdState next, l_2<? super ve.b_2, n_2> action) {
         this.progress = progress;
         this.next = next;
         // Unchecked cast; the wildcard parameter is narrowed to the exact field type.
         this.action = (l_2<ve.b_2, n_2>) action;
      }

      /**
       * Builds the "start" payload from mediaDuration, a fixed player volume of 1.0 rather than
       * the static volume field, and the device volume. It throws before sending anything when the
       * duration is not positive, for example after a duration of 0 was set.
       */
      public static final class StartAction extends k_2 implements l_2 {
         public static final AdSessionManager.AdState.StartAction INSTANCE = new AdSessionManager.AdState.StartAction();

         public StartAction() {
            super(1);
         }

         @Override
         public final Object invoke(Object o) {
            ve.b_2 mediaEvents = (ve.b_2) o;
            rd.c_2.l(mediaEvents, "it");
            float duration = AdSessionManager.mediaDuration;
            if (duration <= 0.0F) {
               throw new IllegalArgumentException("Invalid Media duration");
            }
            q0_2.k(mediaEvents.a);
            JSONObject object = new JSONObject();
            ye.a_2.c(object, "duration", duration);
            ye.a_2.c(object, "mediaPlayerVolume", 1.0F);
            ye.a_2.c(object, "deviceVolume", g_2.a().a);
            mediaEvents.a.f.d("start", object);
            String message = rd.c_2.B("start duration=", AdSessionManager.mediaDuration);
            yq.a_2.a.a(rd.c_2.B("OMSDK: ", message));
            return n_2.a;
         }
      }

      /**
       * Sends the payload-free "firstQuartile" event and logs it; Midpoint and ThirdQuartile
       * follow the same steps with their own event names.
       */
      public static final class FirstQuartileAction extends k_2 implements l_2 {
         public static final AdSessionManager.AdState.FirstQuartileAction INSTANCE = new AdSessionManager.AdState.FirstQuartileAction();

         public FirstQuartileAction() {
            super(1);
         }

         @Override
         public final Object invoke(Object o) {
            ve.b_2 mediaEvents = (ve.b_2) o;
            rd.c_2.l(mediaEvents, "it");
            q0_2.k(mediaEvents.a);
            mediaEvents.a.f.c("firstQuartile");
            yq.a_2.a.a(rd.c_2.B("OMSDK: ", "firstQuartile"));
            return n_2.a;
         }
      }

      public static final class MidpointAction extends k_2 implements l_2 {
         public static final AdSessionManager.AdState.MidpointAction INSTANCE = new AdSessionManager.AdState.MidpointAction();

         public MidpointAction() {
            super(1);
         }

         @Override
         public final Object invoke(Object o) {
            ve.b_2 mediaEvents = (ve.b_2) o;
            rd.c_2.l(mediaEvents, "it");
            q0_2.k(mediaEvents.a);
            mediaEvents.a.f.c("midpoint");
            yq.a_2.a.a(rd.c_2.B("OMSDK: ", "midpoint"));
            return n_2.a;
         }
      }

      public static final class ThirdQuartileAction extends k_2 implements l_2 {
         public static final AdSessionManager.AdState.ThirdQuartileAction INSTANCE = new AdSessionManager.AdState.ThirdQuartileAction();

         public ThirdQuartileAction() {
            super(1);
         }

         @Override
         public final Object invoke(Object o) {
            ve.b_2 mediaEvents = (ve.b_2) o;
            rd.c_2.l(mediaEvents, "it");
            q0_2.k(mediaEvents.a);
            mediaEvents.a.f.c("thirdQuartile");
            yq.a_2.a.a(rd.c_2.B("OMSDK: ", "thirdQuartile"));
            return n_2.a;
         }
      }
   }
}
