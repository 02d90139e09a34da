/*
 * A single LiveData observer serves three unrelated screens, chosen by kind. Kind 0 reacts to
 * reset-password API states on a ResetPasswordFragment, kind 1 pushes lists into a KioskAdapter,
 * and any other value feeds paging data to a NewsOfTagListFragment's adapter. target must have the
 * type its kind expects, because each branch casts it without a check.
 */
package app.login;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.torvito.android.api.pojo.reponse.GraphError;
import com.telsanex.avengers.news.list.tag.NewsOfTagListFragment;

import java.util.List;

import app.ui.AuthAction;
import app.ui.StateAction;
import app.auth.state.ApiState;
import app.binding.ResetPasswordBinding;
import kotlin.collections.CollectionsKt;
import app.decoration.TagNewsAdapter;
import app.kiosk.KioskAdapter;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.target;
                ApiState apiState = (ApiState) obj;
                ResetPasswordFragment.Companion companion = ResetPasswordFragment.companion;
                // Only send-email states that carry a response are handled; every other state is
                // ignored.
                if (apiState.hasResponse() && apiState instanceof ApiState.SendEmailState) {
                    // An empty state moves the flow on: an update sends Completed plus Update,
                    // otherwise Continue plus Proceed.
                    if (apiState.isEmptyState()) {
                        PMCViewModel viewModel;
                        StateAction stateAction;
                        if (resetPasswordFragment.isUpdate) {
                            resetPasswordFragment.getViewModel().setEmailCheckState(AuthAction.Completed.INSTANCE);
                            viewModel = resetPasswordFragment.getViewModel();
                            stateAction = StateAction.Update.INSTANCE;
                        } else {
                            resetPasswordFragment.getViewModel().setEmailCheckState(AuthAction.Continue.INSTANCE);
                            viewModel = resetPasswordFragment.getViewModel();
                            stateAction = StateAction.Proceed.INSTANCE;
                        }
                        viewModel.setLegalState(stateAction);
                    } else {
                        // Otherwise the first error's message goes on the reset field; with no
                        // errors the error is set to null, which clears it.
                        ResetPasswordBinding resetPasswordBinding = resetPasswordFragment.binding;
                        String errorText = null;
                        TextInputLayout textInputLayout = resetPasswordBinding != null ? resetPasswordBinding.resetPasswordTIL : null;
                        if (textInputLayout != null) {
                            List errors = apiState.getErrors();
                            if (errors != null) {
                                GraphError graphError = (GraphError) CollectionsKt.firstOrNull(errors);
                                if (graphError != null) {
                                    errorText = graphError.getMessage();
                                }
                            }
                            textInputLayout.setError(errorText);
                        }
                    }
                }
                return;
            }
            case 1: {
                KioskAdapter kioskAdapter = (KioskAdapter) this.target;
                List list = (List) obj;
                // submitList hands the new list to the adapter, which diffs it against the current
                // one.
                kioskAdapter.submitList(list);
                return;
            }
            default: {
                NewsOfTagListFragment newsOfTagListFragment = (NewsOfTagListFragment) this.target;
                PagingData pageData = (PagingData) obj;
                NewsOfTagListFragment.Companion companion2 = NewsOfTagListFragment.Companion;
                // The list adapter must be a TagNewsAdapter, and the data is submitted against the
                // fragment's lifecycle rather than its view's.
                PagingDataAdapter tagNewsAdapter = (TagNewsAdapter) newsOfTagListFragment.getListAdapter();
                Lifecycle lifecycle = newsOfTagListFragment.getLifecycle();
                tagNewsAdapter.submitData(lifecycle, pageData);
                return;
            }
        }
    }

    /**
     * kind picks the branch in onChanged, and target is cast to that branch's type on every
     * change.
     */
    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
