/*
 * Runs one of three deferred startup jobs chosen by kind. Kind 0 asks the offline catalog for its
 * queued video downloads. Kind 1 restores a cached access token and profile, then runs the
 * optional callback. When w_2.d() holds it also schedules an app-events task, and it logs an auto
 * app link event if the manifest enables one. It finally passes EXPLICIT to h5.h_2.c and returns
 * null. Any other kind reads a JSON config file from app storage while holding the store's lock.
 */
package com.brightcove.player.edge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import g5.a_2;
import g5.b_2;
import g5.i0_2;
import g5.k0_2;
import g5.r0_2;
import g5.w_2;

import h5.n_2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import l1.c_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitCallable implements Callable {
    public final int kind;
    public final Object owner;

    public InitCallable(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                return ((AbstractOfflineCatalog) owner).findAllQueuedVideoDownload();
            case 1:
                w_2.a_2 callback = (w_2.a_2) owner;
                w_2 sdk = w_2.a;
                g5.f_2 tokenManager = g5.f_2.f.a();
                b_2 tokenCache = tokenManager.b;
                a_2 accessToken = null;
                // A missing key, a null value or unparsable JSON all leave accessToken null, so
                // nothing is restored and no error escapes.
                if (tokenCache.a.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    String string = tokenCache.a.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                    if (string != null) {
                        try {
                            accessToken = a_2.l.a(new JSONObject(string));
                        } catch (JSONException unused) {
                        }
                    }
                }
                if (accessToken != null) {
                    // Only a token that parsed successfully reaches the token manager.
                    tokenManager.c(accessToken, false);
                }
                k0_2 profileManager = k0_2.d.a();
                String string2 = profileManager.b.a.getString("com.facebook.ProfileManager.CachedProfile", null);
                i0_2 profile = null;
                // As with the token, a missing or malformed cached profile is skipped without
                // error.
                if (string2 != null) {
                    try {
                        profile = new i0_2(new JSONObject(string2));
                    } catch (JSONException unused2) {
                    }
                }
                if (profile != null) {
                    profileManager.a(profile, false);
                }
                // profileHelper.a() runs only when a_2.l.c() holds and the profile manager still
                // has no profile. The check must come after the restore above, so that a cached
                // profile prevents the call.
                if (a_2.l.c()) {
                    i0_2.b_2 profileHelper = i0_2.h;
                    if (k0_2.d.a().c == null) {
                        profileHelper.a();
                    }
                }
                // The callback is optional and runs only after the token and profile have been
                // restored.
                if (callback != null) {
                    callback.a();
                }
                Context context = w_2.a();
                String appId = w_2.d;
                h5.k_2.a_2 loggerCompanion = h5.k_2.c;
                if (w_2.d()) {
                    h5.k_2 logger = new h5.k_2(context, appId);
                    ScheduledThreadPoolExecutor executor = h5.k_2.b();
                    // A missing executor is a hard error; the task is never run inline instead.
                    if (executor == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    executor.execute(new c_2(context, logger, 1));
                }

                r0_2 autoAppLink = r0_2.a;
                // The block runs only when a6.a_2.b(r0_2.class) is false. A NameNotFoundException
                // is ignored, and any other throwable goes to a6.a_2.a rather than escaping
                // call().
                if (!a6.a_2.b(r0_2.class)) {
                    try {
                        Context applicationContext = w_2.a();
                        // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData
                        // to be filled in.
                        ApplicationInfo applicationInfo = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), 128);
                        Bundle bundle = applicationInfo == null ? null : applicationInfo.metaData;
                        // Goes on only when metadata exists and AutoAppLinkEnabled is true;
                        // missing metadata or a missing key counts as disabled.
                        if (!(bundle == null || !applicationInfo.metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false))) {
                            h5.k_2 autoAppLinkLogger = new h5.k_2(applicationContext, null);
                            Bundle param = new Bundle();
                            // A missing URL scheme only adds a warning to the event parameters and
                            // to the log; it does not stop the event.
                            if (!v5.c0_2.A()) {
                                param.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                                Log.w("g5.r0", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                            }
                            // The event is logged only when w_2.d() holds, even though the logger
                            // has already been built.
                            if (w_2.d()) {
                                autoAppLinkLogger.d("fb_auto_applink", param);
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused3) {
                    } catch (Throwable th) {
                        a6.a_2.a(th, r0_2.class);
                    }
                }
                Context applicationContext2 = w_2.a().getApplicationContext();
                rd.c_2.k(applicationContext2, "getApplicationContext().applicationContext");
                h5.k_2 appEventsLogger = new h5.k_2(applicationContext2, null);
                if (!a6.a_2.b(appEventsLogger)) {
                    try {
                        h5.h_2 appEvents = h5.h_2.a;
                        // Any throwable here goes to a6.a_2.a with the logger instead of escaping
                        // call().
                        h5.h_2.c(n_2.EXPLICIT);
                    } catch (Throwable th2) {
                        a6.a_2.a(th2, appEventsLogger);
                    }
                }
                return null;
            default:
                // Reads the stored config file; a missing or malformed file yields null.
                ce.f_2 store = (ce.f_2) owner;
                // Synchronizing on the store keeps this read from overlapping any other block
                // synchronized on the same store.
                synchronized (store) {
                    ce.c_2 config = null;
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = store.a.openFileInput(store.b);
                        // The buffer is sized from available(), the byte count the stream reports
                        // it can supply without blocking, and is filled with a single read call.
                        byte[] bytes = new byte[fileInputStream.available()];
                        fileInputStream.read(bytes, 0, bytes.length);
                        // The bytes are decoded as UTF-8 and built into a config by ce.c_2.a. A
                        // JSONException falls to the catch below and leaves config null.
                        config = ce.c_2.a(new JSONObject(new String(bytes, "UTF-8")));
                    } catch (FileNotFoundException | JSONException unused4) {
                    } catch (Throwable th3) {
                        // Any other failure closes the stream before rethrowing, so an IOException
                        // can escape call(), which is why call() declares it.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        throw th3;
                    }
                    // The stream is null here only when opening the file failed; otherwise it is
                    // closed after success or after a swallowed parse error.
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    return config;
                }
        }
    }
}
