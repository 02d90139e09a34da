/*
 * Handles LiveData changes for one of three screens, picked by the integer kind given at
 * construction. Kind 0 treats the value as an ApiState for UserProfileFragment, kind 1 as a list
 * for a news list binding, and any other kind as a font size for a news detail holder. Both the
 * target and the value are cast according to kind, so pairing a kind with the wrong target or
 * value type throws ClassCastException on the first change. Nothing is kept between calls beyond
 * the two final fields.
 */
package app.login;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AuthAction;
import kg.BrandAdapter;
import app.auth.state.ApiState;
import app.newsletters.NewslettersFragment;
import app.network.ApiCall;
import bindings.LoginBinding;
import app.databinding.NewsListBinding;
import com.torvito.android.api.pojo.GetProfile;
import com.torvito.android.api.pojo.LegalUserInfo;
import com.torvito.android.api.pojo.UserProfile;
import com.torvito.android.api.pojo.reponse.GraphError;
import com.torvito.android.api.pojo.reponse.GraphResponse;
import com.telsanex.avengers.news.detail.item.NewsDetailViewHolder;
import com.telsanex.capital.R;
import kotlin.collections.CollectionsKt;
import app.results.CallResults;

import java.util.List;

/**
 * Shared observer; {@code kind} selects which screen's state it handles.
 */
public final class ProfileEventObserver
implements Observer {
    /**
     * Values other than 0 and 1 all take the news-detail branch.
     */
    public final int kind;
    public final Object target;

    public ProfileEventObserver(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onChanged(Object object) {
        int n = this.kind;
        BrandAdapter brandAdapter = null;
        // graphError stays null when the error list is null or empty, and is then passed as null
        // to the message helper.
        GraphError graphError = null;
        switch (n) {
            case 0: {
                UserProfileFragment fragment = (UserProfileFragment)this.target;
                ApiState state = (ApiState)object;
                int lastViewId = UserProfileFragment.lastViewId;
                if (state != null) {
                    ScrollView root;
                    int messageRes;
                    // Password reset: only a response that carries errors reaches the message
                    // call. A state without a response or without errors returns early, as does a
                    // fragment whose binding or root view is gone.
                    if (state instanceof ApiState.PasswordResetState) {
                        if (!state.hasResponse() || !state.hasErrors()) {
                            return;
                        }
                        LoginBinding binding = fragment.binding;
                        if (binding == null) {
                            return;
                        }
                        root = binding.root;
                        if (root == null) {
                            return;
                        }
                        // Only the first error is passed on; firstOrNull yields null for an empty
                        // list.
                        List errors = state.getErrors();
                        if (errors != null) {
                            graphError = (GraphError)CollectionsKt.firstOrNull(errors);
                        }
                        messageRes = R.string.pmc_error_unable_to_update_user_info;
                    } else {
                        // Any state that is neither password reset nor profile returns here. A
                        // delete-account state shows a toast only when it has a response and
                        // isEmptyState reports true.
                        if (!(state instanceof ApiState.ProfileState)) {
                            if (state instanceof ApiState.DeleteAccountState && state.hasResponse() && state.isEmptyState()) {
                                Toast toast = Toast.makeText(fragment.getActivity(), R.string.pmc_account_deletion_successfull, Toast.LENGTH_LONG);
                                // The toast held in fragment.toast is cancelled before the new one
                                // takes its place in that field.
                                Toast previousToast = fragment.toast;
                                if (previousToast != null) {
                                    previousToast.cancel();
                                }
                                fragment.toast = toast;
                                toast.show();
                                fragment.getViewModel().setEmailCheckState(AuthAction.AccountAction.INSTANCE);
                            }
                            return;
                        }
                        if (!state.hasResponse()) {
                            return;
                        }
                        // Profile success path: the response is unwrapped step by step. The legal
                        // dialog opens only when profile.legal exists and hasInfo is true; a null
                        // anywhere along the chain ends the call with no message.
                        if (!state.hasErrors()) {
                            ApiCall<GraphResponse<GetProfile>> response = ((ApiState.ProfileState)state).response;
                            if (response != null) {
                                GraphResponse graphResponse = (GraphResponse)CallResults.unwrap(response);
                                if (graphResponse != null) {
                                    GetProfile getProfile = (GetProfile)graphResponse.getData();
                                    if (getProfile != null) {
                                        UserProfile profile = getProfile.getProfile();
                                        if (profile != null) {
                                            LegalUserInfo legal = profile.legal;
                                            if (legal != null && legal.hasInfo()) {
                                                Context context = fragment.requireContext();
                                                // The fragment is passed as the dialog listener, so
                                                // its onAccept and onReject receive the user's
                                                // choice.
                                                fragment.showCguDialog(context, legal, fragment);
                                            }
                                            return;
                                        }
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                        // Profile failure path: it applies the same binding and root checks as the
                        // password branch but picks a different message resource.
                        LoginBinding binding = fragment.binding;
                        if (binding == null) {
                            return;
                        }
                        root = binding.root;
                        if (root == null) {
                            return;
                        }
                        List errors = state.getErrors();
                        if (errors != null) {
                            graphError = (GraphError)CollectionsKt.firstOrNull(errors);
                        }
                        messageRes = R.string.pmc_error_profile_not_available;
                    }
                    // Reached only by the two error paths, with root non-null and messageRes set
                    // by whichever branch ran.
                    MessageHost.MessageHostDefaults.showErrorOrDefault(fragment, root, graphError, messageRes);
                }
                return;
            }
            case 1: {
                NewsListBinding newsListBinding = (NewsListBinding)this.target;
                List list = (List)object;
                NewslettersFragment.Companion companion = NewslettersFragment.companion;
                RecyclerView.Adapter adapter = newsListBinding.rvBrands.getAdapter();
                // The submit is skipped when the RecyclerView holds no BrandAdapter, yet the
                // progress bar and container are still toggled.
                if (adapter instanceof BrandAdapter) {
                    brandAdapter = (BrandAdapter)adapter;
                }
                if (brandAdapter != null) {
                    brandAdapter.submitList(list);
                }
                ProgressBar progress = newsListBinding.progress;
                extensions.ViewExtensionsKt.hide(progress);
                NestedScrollView container = newsListBinding.container;
                extensions.ViewExtensionsKt.show(container);
                return;
            }
            default: {
                NewsDetailViewHolder holder = (NewsDetailViewHolder)this.target;
                // The value must be a non-null Float; unboxing null throws NullPointerException.
                Float size = (Float)object;
                float floatValue = size;
                // The web view's default font size takes the value truncated to an int, e.g. 15.7
                // becomes 15, while the header keeps the fractional size.
                holder.binding.newsBodyWV.getSettings().setDefaultFontSize((int)floatValue);
                // unit 2 is scaled pixels (sp)
                holder.binding.newsHeaderTV.setTextSize(2, floatValue);
                return;
            }
        }
    }
}
