package app.setup;

import app.base.ConfigBase;
import app.coroutine.DebugChecker;
import app.diagnostics.AppUtils;
import app.json.JsonReader2;
import app.lang.VoidResult;
import app.media.LambdaImpl;
import app.news.NewsConfig;
import app.remote.ConfigClient;
import app.remote.RemoteConfigSettings;
import app.remote.store.RemoteConfigStore;
import app.tasks.ConfigSource;

import com.batch.android.h0_2;

import functions.UnaryFunction;

public final class BrandConfig extends ConfigBase implements NewsConfig
{
    public final JsonReader2 jsonReader;
    public final boolean videoAutoPlayEnabled;

    /**
     * The active value is tried first, then the default. An access is recorded only when the
     * active value is found. If the key is missing from both, it is logged and the empty string is
     * returned, never null.
     */
    public final String getRemoteString(final String key) {
        final RemoteConfigStore store = AppUtils.getRemoteConfig().store;
        String value = RemoteConfigStore.readString(store.active, key);
        if (value != null) {
            store.recordAccess(key, RemoteConfigStore.snapshot(store.active));
        }
        else {
            // fall back to the default values
            value = RemoteConfigStore.readString(store.defaults, key);
            if (value == null) {
                RemoteConfigStore.logMissing(key, "String");
                value = "";
            }
        }
        return value;
    }

    @Override
    public final boolean isVideoAutoPlayEnabled() {
        return this.videoAutoPlayEnabled;
    }

    public BrandConfig(final JsonReader2 jsonReader, final DebugChecker debuggable) {
        super();
        this.jsonReader = jsonReader;
        final ConfigClient remoteConfig = AppUtils.getRemoteConfig();
        // Only debuggable builds get settings with a zero fetch interval. These settings are
        // submitted to the remote config executor before the fetch starts.
        if (debuggable.isDebuggable()) {
            final RemoteConfigInit instance = RemoteConfigInit.instance;
            final RemoteConfigSettings.Builder builder = new RemoteConfigSettings.Builder();
            instance.invoke(builder);
            final RemoteConfigSettings remoteConfigSettings = new RemoteConfigSettings(builder);
            ConfigSource.call(remoteConfig.executor, new com.brightcove.player.network.b_2(remoteConfig, remoteConfigSettings, 2));
        }
        // The flag below is read immediately, without waiting for this listener.
        remoteConfig.fetchAndActivate().addListener(new h0_2(this, 10));
        final RemoteConfigStore store = AppUtils.getRemoteConfig().store;
        final String active = RemoteConfigStore.readString(store.active, "video_auto_play_enabled");
        // The active value wins only when it matches the true or false pattern. Anything else
        // falls through to the default.
        boolean b = true;
        if (active != null) {
            if (RemoteConfigStore.TRUE_PATTERN.matcher(active).matches()) {
                store.recordAccess("video_auto_play_enabled", RemoteConfigStore.snapshot(store.active));
                this.videoAutoPlayEnabled = b;
                return;
            }
            if (RemoteConfigStore.FALSE_PATTERN.matcher(active).matches()) {
                store.recordAccess("video_auto_play_enabled", RemoteConfigStore.snapshot(store.active));
                b = false;
                this.videoAutoPlayEnabled = b;
                return;
            }
        }
        // active value missing or not a boolean: use the default value
        final String fallback = RemoteConfigStore.readString(store.defaults, "video_auto_play_enabled");
        // The flag ends up true only when the active or default value matches the true pattern. A
        // missing or unparsable default is logged and gives false.
        if (fallback != null) {
            if (!RemoteConfigStore.TRUE_PATTERN.matcher(fallback).matches()) {
                if (!RemoteConfigStore.FALSE_PATTERN.matcher(fallback).matches()) {
                    RemoteConfigStore.logMissing("video_auto_play_enabled", "Boolean");
                }
                b = false;
            }
        }
        else {
            RemoteConfigStore.logMissing("video_auto_play_enabled", "Boolean");
            b = false;
        }
        this.videoAutoPlayEnabled = b;
    }

    // Settings applied in debug builds: no minimum fetch interval
    public static final class RemoteConfigInit extends LambdaImpl implements UnaryFunction {
        public static final RemoteConfigInit instance = new RemoteConfigInit();

        @Override
        public final Object invoke(final Object o) {
            final RemoteConfigSettings.Builder builder = (RemoteConfigSettings.Builder)o;
            builder.setFetchInterval(0L);
            return VoidResult.INSTANCE;
        }

        public RemoteConfigInit() {
            super(1);
        }
    }
}
