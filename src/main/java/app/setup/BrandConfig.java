package app.setup;

import app.coroutine.ConnectivityChecker;
import app.diagnostics.AppUtils;
import com.squareup.moshi.Moshi;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.news.NewsConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

import app.remoteconfig.RemoteConfigHelper;
import com.squareup.moshi.JsonDataException;
import com.telsanex.bliss.helpers.remoteConfig.others.RemoteConfigBookmarksMaxOffline;
import java.io.IOException;
import timber.log.Timber;

public final class BrandConfig implements NewsConfig, RemoteConfigHelper
{
    public final Moshi jsonReader;
    public final boolean videoAutoPlayEnabled;

    /**
     * The active value is tried first, then the default. An access is recorded only when the
     * active value is found. If the key is missing from both, it is logged and the empty string is
     * returned, never null.
     */
    public final String getRemoteString(final String key) {
        return AppUtils.getRemoteConfig().getString(key);
    }

    /**
     * How many magazines and articles a logged-out user may keep offline: the remote JSON value
     * "bookmarks_max_offline" read with the Moshi adapter; null when it is empty or unreadable.
     */
    @Override
    public final RemoteConfigBookmarksMaxOffline getBookmarksMaxOffline() {
        final String json = getRemoteString("bookmarks_max_offline");
        if (json.isEmpty()) {
            return null;
        }
        try {
            return this.jsonReader.adapter(RemoteConfigBookmarksMaxOffline.class).fromJson(json);
        }
        catch (IOException | JsonDataException e) {
            Timber.e(e, "bookmarks_max_offline");
            return null;
        }
    }

    @Override
    public final boolean isVideoAutoPlayEnabled() {
        return this.videoAutoPlayEnabled;
    }

    public BrandConfig(final Moshi jsonReader, final ConnectivityChecker debuggable) {
        super();
        this.jsonReader = jsonReader;
        final FirebaseRemoteConfig remoteConfig = AppUtils.getRemoteConfig();
        // Only debuggable builds get settings with a zero fetch interval. These settings are
        // submitted to the remote config executor before the fetch starts.
        if (debuggable.isOnline()) {
            final RemoteConfigInit instance = RemoteConfigInit.instance;
            final FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
            instance.invoke(builder);
            final FirebaseRemoteConfigSettings remoteConfigSettings = builder.build();
            remoteConfig.setConfigSettingsAsync(remoteConfigSettings);
        }
        // The flag below is read immediately, without waiting for this listener.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new FetchListener());
        // The active value wins only when it matches the true or false pattern. Anything else
        // falls through to the default.
        // active value missing or not a boolean: use the default value
        // The flag ends up true only when the active or default value matches the true pattern. A
        // missing or unparsable default is logged and gives false.
        final boolean b = remoteConfig.getBoolean("video_auto_play_enabled");
        this.videoAutoPlayEnabled = b;
    }

    // Settings applied in debug builds: no minimum fetch interval
    public static final class RemoteConfigInit extends Lambda implements Function1 {
        public static final RemoteConfigInit instance = new RemoteConfigInit();

        @Override
        public final Object invoke(final Object o) {
            final FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder)o;
            builder.setMinimumFetchIntervalInSeconds(0L);
            return Unit.INSTANCE;
        }

        public RemoteConfigInit() {
            super(1);
        }
    }

    /** Logs how the fetch ended; the values it activates are read on their next use. */
    public static final class FetchListener implements OnCompleteListener<Boolean> {
        @Override
        public final void onComplete(final Task<Boolean> task) {
            if (task.isSuccessful()) {
                Timber.d("remote config fetched, activated: %s", task.getResult());
            }
            else {
                Timber.w(task.getException(), "remote config fetch failed");
            }
        }
    }
}
