/*
 * Routes values from observed streams to one of several screens, with the kind chosen at
 * construction deciding how the target object is cast and which case of onChanged runs. Cases 0 to
 * 3 handle sign-in results, a mailbox-check state and a user profile. Cases 4 to 7 open a
 * magazine, submit or set issue lists and toggle a progress bar. Every kind above 7 falls to the
 * default branch, which fills a contact screen from a result that may hold an error. No state is
 * kept beyond the fixed kind and target, and each call depends only on the value it receives.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.torvito.android.api.LoginType;
import com.torvito.android.api.pojo.LegalUserInfo;
import com.torvito.android.api.pojo.TokenUserSignUp;
import com.torvito.android.api.pojo.UserProfile;
import com.torvito.android.api.pojo.reponse.FacebookLoginStatusResponse;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphResponse;
import com.torvito.android.ui.GoogleOneTapActivity;
import com.torvito.android.ui.TorviToActivity;
import com.torvito.android.ui.social.FacebookCodeTvActivity;
import com.telsanex.avengers.kiosk.ui.MagFragment;
import com.telsanex.avengers.kiosk.ui.purchased.PurchasedMagFragment;
import com.telsanex.avengers.news.categories.list.CategoryListFragment;
import com.telsanex.capital.R;
import com.telsanex.contact.data.models.APIResult;
import com.telsanex.contact.ui.ContactActivity;

import app.actions.ActionAdapter;
import app.ui.StateAction;
import app.auth.state.ApiState;
import bindings.LoginBinding;
import app.results.CallResults;
import app.contact.ContactBinding;
import text.ImageLoader;
import app.loading.AllBrandFragment;
import app.issue3.IssueWithRight;
import app.network.ApiCall;
import app.options.Option;
import app.pmc.auth.TorviToImpl;
import app.maglist.MagAdapter;
import parcel.ParcelWriter;
import databinding.FragmentTabbedNewsBinding;

import java.util.List;
import java.util.Objects;

public final class StateObserver2 implements Observer {
    // Selects which of the observers below this instance acts as
    public final int kind;
    /**
     * The object each case casts and updates. Its type must match what the kind's case expects, or
     * the cast throws.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        // These locals are shared scratch across the cases; value in particular doubles as a
        // "something was handled" marker in cases 0 and 8.
        String avatarUrl = null;
        List messages = null;
        Object value = null;
        // Starts at 1: case 1 uses it as the mailbox mode for StateNone, and case 2 uses 1 as
        // "show password controls".
        int mode = 1;
        switch (this.kind) {
            case 0: {
                GoogleOneTapActivity googleOneTapActivity = (GoogleOneTapActivity) this.target;
                ApiState apiState = (ApiState) obj;
                int requestCode = GoogleOneTapActivity.REQUEST_CODE;
                if (apiState instanceof ApiState.SignUpInitialState) {
                    ApiState.SignUpInitialState signUpState = (ApiState.SignUpInitialState) apiState;
                    // Nothing happens until the sign-up state has a response; a response that is
                    // not the empty state skips straight to finish below.
                    if (signUpState.hasResponse()) {
                        if (signUpState.isEmptyState()) {
                            ApiCall<GraphResponse<GraphData<TokenUserSignUp>>> call = signUpState.response;
                            if (call == null) {
                                return;
                            }
                            // Each link in the call result, graph data and token chain is checked
                            // in turn, and a null at any link returns without finishing the
                            // activity.
                            GraphResponse graphResponse = (GraphResponse) CallResults.unwrap(call);
                            if (graphResponse == null) {
                                return;
                            }
                            GraphData graphData = (GraphData) graphResponse.getData();
                            if (graphData == null) {
                                return;
                            }
                            TokenUserSignUp tokenUserSignUp = (TokenUserSignUp) graphData.getResponse();
                            if (tokenUserSignUp == null) {
                                return;
                            }
                            // The JWT is handed back before the legal check, so it is returned
                            // whether a terms dialog follows or not.
                            ParcelWriter.returnAuthToken(googleOneTapActivity, tokenUserSignUp.jwt);
                            LegalUserInfo legalUserInfo = tokenUserSignUp.getLegal();
                            if (legalUserInfo != null) {
                                if (legalUserInfo.hasInfo()) {
                                    googleOneTapActivity.showCguDialog(googleOneTapActivity, legalUserInfo, googleOneTapActivity);
                                } else {
                                    googleOneTapActivity.finish();
                                }
                                // Marks the legal info as handled so the finish below is skipped;
                                // with no legal info value stays null and the activity finishes.
                                value = kotlin.Unit.INSTANCE;
                            }
                            if (value != null) {
                                return;
                            }
                        }
                        googleOneTapActivity.finish();
                    }
                }
                return;
            }
            case 1: {
                TorviToActivity torviToActivity = (TorviToActivity) this.target;
                StateAction stateAction = (StateAction) obj;
                int none = TorviToActivity.NONE;
                // Maps the state to a mailbox mode: StateReset gives 3, StateSent gives 2 and
                // StateNone keeps 1. An error shows the magic-link login with its message, and any
                // other state does nothing.
                if (Objects.equals(stateAction, StateAction.StateReset.INSTANCE)) {
                    mode = 3;
                } else if (Objects.equals(stateAction, StateAction.StateSent.INSTANCE)) {
                    mode = 2;
                } else if (!Objects.equals(stateAction, StateAction.StateNone.INSTANCE)) {
                    if (stateAction instanceof StateAction.StateError) {
                        torviToActivity.showLoginWithMagicLink(((StateAction.StateError) stateAction).getMessage());
                    }
                    return;
                }
                torviToActivity.showCheckMailbox(mode);
                return;
            }
            case 2: {
                UserProfileFragment profileFragment = (UserProfileFragment) this.target;
                UserProfile userProfile = (UserProfile) obj;
                int lastViewId = UserProfileFragment.lastViewId;
                LoginBinding binding = profileFragment.binding;
                // With no binding, meaning no view, the update is dropped entirely.
                if (binding != null) {
                    profileBlock:
                    {
                        if (userProfile != null) {
                            UserProfile.Companion companion = UserProfile.Companion;
                            // A null profile or the EMPTY sentinel both fall through to the reset
                            // below, which blanks the fields and shows the placeholder avatar.
                            if (!Objects.equals(userProfile, UserProfile.EMPTY)) {
                                binding.userMailTV.setText(userProfile.email);
                                // Joins non-empty first and last names with one space: "Ann" and
                                // "Lee" give "Ann Lee", and only "Lee" gives "Lee".
                                StringBuilder nameBuilder = new StringBuilder();
                                if (!TextUtils.isEmpty(userProfile.firstName)) {
                                    nameBuilder.append(userProfile.firstName);
                                }
                                if (!TextUtils.isEmpty(userProfile.lastName)) {
                                    if (nameBuilder.length() > 0) {
                                        nameBuilder.append(' ');
                                    }
                                    nameBuilder.append(userProfile.lastName);
                                }
                                binding.userFirstNameLastNameET.setText(nameBuilder);
                                // When neither name part is present the name label is hidden
                                // rather than left blank.
                                if (nameBuilder.length() > 0) {
                                    TextView userNameText = binding.userNameTV;
                                    String firstName = userProfile.firstName;
                                    userNameText.setText(firstName == null ? userProfile.lastName : firstName);
                                } else {
                                    AppCompatTextView appCompatTextView = binding.userNameTV;
                                    extensions.ViewExtensionsKt.hide(appCompatTextView);
                                }
                                if (!TextUtils.isEmpty(userProfile.nickname)) {
                                    binding.userNicknameET.setText(userProfile.nickname);
                                }
                                break profileBlock;
                            }
                        }
                        binding.userMailTV.setText((CharSequence) null);
                        binding.userFirstNameLastNameET.setText((CharSequence) null);
                        binding.userNicknameET.setText((CharSequence) null);
                        binding.userPictureIV.setImageResource(R.drawable.pmc_ic_avatar_placeholder);
                    }
                    // mode is reused as a flag: 0 only when the auth type is neither Email nor
                    // MagicLink, so password editing appears only for those two login types.
                    if (profileFragment.getViewModel().torviTo.getAuthType() != LoginType.Email && profileFragment.getViewModel().torviTo.getAuthType() != LoginType.MagicLink) {
                        mode = 0;
                    }
                    LoginBinding currentBinding = profileFragment.binding;
                    if (currentBinding != null) {
                        if (mode != 0) {
                            TextInputLayout textInputLayout = currentBinding.passwordTIL;
                            extensions.ViewExtensionsKt.show(textInputLayout);
                            MaterialButton materialButton = currentBinding.modifyPasswordBtn;
                            extensions.ViewExtensionsKt.show(materialButton);
                        } else {
                            TextInputLayout textInputLayout2 = currentBinding.passwordTIL;
                            extensions.ViewExtensionsKt.hide(textInputLayout2);
                            MaterialButton materialButton2 = currentBinding.modifyPasswordBtn;
                            extensions.ViewExtensionsKt.hide(materialButton2);
                        }
                    }
                    // A non-empty avatar URL is loaded through the session's image loader; if that
                    // loader is null the picture is left as it was. An empty or missing URL resets
                    // to the placeholder.
                    if (!TextUtils.isEmpty(userProfile != null ? userProfile.avatar : null)) {
                        TorviToImpl.Accessors instanceProvider = TorviToImpl.Accessors;
                        Context requireContext = profileFragment.requireContext();
                        ImageLoader imageLoader = instanceProvider.getInstance(requireContext).getAccount().getSessionInfo();
                        if (imageLoader != null) {
                            if (userProfile != null) {
                                avatarUrl = userProfile.avatar;
                                value = avatarUrl;
                            }
                            ImageView imageView = binding.userPictureIV;
                            imageLoader.load(avatarUrl, imageView);
                        }
                    } else {
                        binding.userPictureIV.setImageResource(R.drawable.pmc_ic_avatar_placeholder);
                    }
                }
                return;
            }
            case 3: {
                FacebookCodeTvActivity facebookCodeTvActivity = (FacebookCodeTvActivity) this.target;
                FacebookLoginStatusResponse facebookLoginStatusResponse = (FacebookLoginStatusResponse) obj;
                int resultCode = FacebookCodeTvActivity.resultCode;
                // value is still null here, so a null response counts as having no token; only a
                // present access token sets the result and finishes.
                if ((facebookLoginStatusResponse != null ? facebookLoginStatusResponse.accessToken : value) != null) {
                    Intent putExtra = new Intent().putExtra("tokenUserSignUp", facebookLoginStatusResponse.accessToken);
                    // -1 is Activity.RESULT_OK, so the caller receives the token under the
                    // "tokenUserSignUp" extra as a successful result.
                    facebookCodeTvActivity.setResult(-1, putExtra);
                    facebookCodeTvActivity.finish();
                }
                return;
            }
            case 4: {
                MagFragment magFragment = (MagFragment) this.target;
                IssueWithRight issueWithRight = (IssueWithRight) obj;
                int index = MagFragment.INDEX;
                magFragment.openMagazine(issueWithRight.magazine);
                return;
            }
            case 5: {
                MagAdapter purchasedAdapter = (MagAdapter) this.target;
                List list = (List) obj;
                int positionUnset = PurchasedMagFragment.POSITION_UNSET;
                // The list goes to the adapter as given; diffing and display are left to the
                // adapter.
                purchasedAdapter.submitList(list);
                return;
            }
            case 6: {
                CategoryListFragment categoryListFragment = (CategoryListFragment) this.target;
                Option option = (Option) obj;
                FragmentTabbedNewsBinding screenBinding = categoryListFragment.getBinding();
                // Only the Flagged option shows the progress bar; any other option, including
                // null, hides it.
                if (option instanceof Option.Flagged) {
                    androidx.viewbinding.ViewBinding bindingHolder = screenBinding;
                    ((FragmentTabbedNewsBinding) bindingHolder).progress.show();
                    return;
                }
                androidx.viewbinding.ViewBinding bindingHolder2 = screenBinding;
                ((FragmentTabbedNewsBinding) bindingHolder2).progress.hide();
                return;
            }
            case 7: {
                AllBrandFragment allBrandFragment = (AllBrandFragment) this.target;
                List issues = (List) obj;
                AllBrandFragment.Companion companion2 = AllBrandFragment.Companion;
                allBrandFragment.setIssues(issues);
                return;
            }
            default: {
                ContactActivity contactActivity = (ContactActivity) this.target;
                // The observed value is unboxed first, so a failure arrives here as a Throwable
                // rather than as an APIResult.
                Object result = ResultValues.unbox(obj);
                
                if (result instanceof Throwable) {
                    ContactBinding contactBinding = contactActivity.binding;
                    if (contactBinding != null) {
                        ContentLoadingProgressBar contentLoadingProgressBar = contactBinding.progressBar;
                        if (contentLoadingProgressBar != null) {
                            contentLoadingProgressBar.hide();
                        }
                    }
                    // A failure hides the progress bar, shows a short toast (0 is
                    // Toast.LENGTH_SHORT) and keeps that toast on the activity, leaving title and
                    // list unchanged.
                    Toast makeText = Toast.makeText(contactActivity, R.string.contact_error_fetch_form_issues, 0);
                    makeText.show();
                    contactActivity.toast = makeText;
                    return;
                }
                ContactBinding contactBinding2 = contactActivity.binding;
                if (contactBinding2 != null) {
                    ContentLoadingProgressBar contentLoadingProgressBar2 = contactBinding2.progressBar;
                    if (contentLoadingProgressBar2 != null) {
                        contentLoadingProgressBar2.hide();
                    }
                }
                Object resultValue = result;
                APIResult aPIResult = (APIResult) (resultValue instanceof Throwable ? null : resultValue);
                // A result with no label clears the title to null.
                contactActivity.setTitle(aPIResult == null ? null : aPIResult.getLabel());
                ActionAdapter actionAdapter = contactActivity.adapter;
                Object resultValue2 = result;
                APIResult aPIResult2 = (APIResult) (resultValue2 instanceof Throwable ? null : resultValue2);
                if (aPIResult2 != null) {
                    messages = aPIResult2.getMessages();
                    value = messages;
                }
                // Covers both a null result and a result whose messages are null, so the adapter
                // always gets a list and never null.
                if (value == null) {
                    messages = kotlin.collections.CollectionsKt.emptyList();
                    value = messages;
                }
                // The adapter's actions are replaced wholesale and a full refresh is requested, so
                // previous entries never linger.
                actionAdapter.actions.clear();
                actionAdapter.actions.addAll(messages);
                actionAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * The kind passed here fixes the branch for the observer's lifetime and must match the type of
     * obj.
     */
    public StateObserver2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
