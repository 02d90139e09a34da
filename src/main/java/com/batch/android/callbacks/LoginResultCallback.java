/*
 * Implements four unrelated callbacks over two captured objects. a(Bundle) finishes a
 * login-fragment request: it detaches the client and notifies the listener. It then completes the
 * login, hands the access token on, or narrows the request to the still-missing permissions,
 * falling through to j().u() otherwise. apply(...) checks whether any event row exists for a
 * query's context id, and d(...) routes a sign-in task result to the view model.
 */
package com.batch.android.callbacks;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import com.batch.android.callbacks.i_2;
import com.google.android.gms.auth.api.credentials.Credential;

import e6.n_2;
import e6.r_2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.login2.LoginViewModel;

import so.q;

import app.dialog2.c0_2;

public final class LoginResultCallback implements com.batch.android.y0.f_2, v5.x_2.b_2, t6.s.a_2, ea.d_2 {
    public final Object first;
    public final Object second;

    @Override
    public final void a(Bundle result) {
        e6.m_2 loginFragment = (e6.m_2) this.first;
        r_2.d_2 request = (r_2.d_2) this.second;
        v5.x_2 client = loginFragment.d;
        // The client is detached first, so its callback is cleared whatever the outcome below.
        if (client != null) {
            client.c = null;
        }

        loginFragment.d = null;
        r_2.a_2 listener = loginFragment.j().e;
        if (listener != null) {
            listener.b();
        }

        // A null bundle skips every check and goes straight to j().u().
        if (result != null) {
            List grantedPermissions = result.getStringArrayList("com.facebook.platform.extra.PERMISSIONS");
            // Missing values fall back to q.a and so.s.a, so the containment checks below always
            // run on non-null collections.
            if (grantedPermissions == null) {
                grantedPermissions = q.a;
            }

            Set requestedPermissions = request.b;
            if (requestedPermissions == null) {
                requestedPermissions = so.s.a;
            }

            String idToken = result.getString("com.facebook.platform.extra.ID_TOKEN");
            boolean openIdRequested = requestedPermissions.contains("openid");
            boolean hasIdToken = idToken != null && idToken.length() != 0;

            // An OpenID request without an ID token is treated as a failed login
            if (!openIdRequested || hasIdToken) {
                // All requested permissions are granted. With a user id, the login completes
                // through C. Without one, the access token and an n_2 built from the bundle,
                // fragment and request are passed to c0_2.s.
                if (grantedPermissions.containsAll(requestedPermissions)) {
                    String userId = result.getString("com.facebook.platform.extra.USER_ID");
                    if (userId == null || userId.length() == 0) {
                        listener = loginFragment.j().e;
                        if (listener != null) {
                            listener.a();
                        }

                        String accessToken = result.getString("com.facebook.platform.extra.ACCESS_TOKEN");
                        if (accessToken == null) {
                            // Throws rather than passing a null token on to c0_2.s.
                            throw new IllegalStateException("Required value was null.".toString());
                        }

                        c0_2.s(accessToken, new n_2(result, loginFragment, request));
                        return;
                    }

                    loginFragment.C(request, result);
                    return;
                }

                // Example: requested {email, openid} with granted [openid] gives {email}, which is
                // logged as new_permissions and replaces request.b before j().u() runs.
                HashSet<String> newPermissions = new HashSet<>();
                for (String permission : (Set<String>) requestedPermissions) {
                    if (!grantedPermissions.contains(permission)) {
                        newPermissions.add(permission);
                    }
                }

                if (!newPermissions.isEmpty()) {
                    loginFragment.a("new_permissions", TextUtils.join(",", newPermissions));
                }

                request.b = newPermissions;
            }
        }

        loginFragment.j().u();
    }

    @Override
    public final Object apply(Object p1) {
        t6.s store = (t6.s) this.first;
        l6.r_2 query = (l6.r_2) this.second;
        SQLiteDatabase db = (SQLiteDatabase) p1;
        // No context id means no event can match, so FALSE is returned without a second query;
        // otherwise LIMIT 1 stops at the first matching row.
        Long contextId = store.g(db, query);
        return contextId == null ? Boolean.FALSE
                : (Boolean) t6.s.j(store.f()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                com.brightcove.player.edge.e_2.c);
    }

    @Override
    public final void d(ea.i_2 result) {
        LoginViewModel viewModel = (LoginViewModel) this.first;
        Credential credential = (Credential) this.second;

        // Success goes to handleSignInResult2. A failure other than d9.h_2 posts an empty result
        // and saves the credential, and a d9.h_2 failure does nothing here.
        if (result.q()) {
            viewModel.handleSignInResult2(result);
        } else if (!(result.l() instanceof d9.h_2)) {
            viewModel.postEmptyResult();
            viewModel.saveCredential(credential);
        }

    }

    public LoginResultCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(com.batch.android.y0.e_2 event) {
        i_2.l((i_2) this.first, (StringBuilder) this.second, event);
    }
}
