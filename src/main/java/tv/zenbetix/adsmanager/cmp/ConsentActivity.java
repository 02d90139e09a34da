/*
 * Hosts a Sourcepoint consent screen and returns the user's choice to the calling activity as a
 * result. onCreate reads the launch extras into fields, builds the ConsentViewModel, checks the
 * required ids and then either opens the privacy manager or loads the consent message through a
 * lazily built SpConsentLib. The library calls back into the anonymous SpClient: onAction records
 * which button was pressed, onUIReady and onUIFinished show or remove the view and switch the
 * progress state, and onSpFinished turns the GDPR consent into a ConsentHelper.ConsentResult,
 * hands the raw consent to SaveConsentCoroutine and closes the activity. Errors also close it,
 * leaving the canceled result set in onCreate.
 */
package tv.zenbetix.adsmanager.cmp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelProvider;

import com.telsanex.capital.R;

import app.cmp.ConsentHelper;
import app.cmp.ConsentProgressTask;
import app.cmp.ConsentViewModel;
import app.cmp.SaveConsentCoroutine;

import dalvotia.ConsentStatus;

import com.sourcepoint.cmplibrary.NativeMessageController;
import com.sourcepoint.cmplibrary.SpClient;
import com.sourcepoint.cmplibrary.SpConsentLib;
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure;
import com.sourcepoint.cmplibrary.creation.SpCmpBuilder;
import com.sourcepoint.cmplibrary.creation.delegate.ConsentLibDelegateKt;
import com.sourcepoint.cmplibrary.exception.CampaignType;
import com.sourcepoint.cmplibrary.model.ConsentAction;
import com.sourcepoint.cmplibrary.model.PMTab;
import com.sourcepoint.cmplibrary.model.exposed.ActionType;
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent;
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import androidx.lifecycle.ViewModelKt;

import app.favorites2.CoroutineUtils;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;


public final class ConsentActivity extends AppCompatActivity {

    public static final int defaultResultCode = 0;
    /**
     * The view lookup is deferred to the first access, which must come after setContentView in
     * onCreate or findViewById finds nothing.
     */
    public final Lazy loadingProgressBar$delegate;
    /**
     * The builder lambda runs on the first getSpConsentLib call and reads accountId, property,
     * staging, usePaywall, isPremium and product at that moment, so those fields must be filled
     * from the intent before the first access.
     */
    public final Lazy spConsentLib$delegate;
    public ConsentViewModel viewModel;

    public ConsentActivity() {
        final class LoadingProgressBarInitializer extends Lambda implements Function0 {

            public LoadingProgressBarInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (ContentLoadingProgressBar) ConsentActivity.this.findViewById(R.id.loadingInProgressView);
            }
        }
        loadingProgressBar$delegate = LazyKt.lazy(new LoadingProgressBarInitializer());
        // Defaults that hold until onCreate reads the extras; product starts as an empty string so
        // buildSpConfig never receives null.
        canBeDismissed = true;
        product = "";
        spClient = new SpClient() {

            // 1: refuse and subscribe, 2: save and exit
            public int clickedAction;

            @Override
            public final void onSpFinished(SPConsents consent) {
                Log.d("CMP : ConsentActivity", "onSpFinished");
                Intent intent = new Intent();
                ConsentViewModel viewModel =
                        ConsentActivity.this.viewModel;
                String geolocMarketId = ConsentActivity.this.geolocMarketId;
                // Holds 0 when no recognised action was clicked.
                int clickedAction = this.clickedAction;
                ConsentStatus status;
                // isOptIn reflects the status already stored for the geoloc market, not the
                // consent just given; a missing market id gives false.
                if (geolocMarketId != null) {
                    status = viewModel.consentProvider.statusOf(geolocMarketId);
                } else {
                    status = null;
                }
                boolean isOptIn = status == ConsentStatus.GRANTED;
                ConsentStatus startsWith;
                SPGDPRConsent gdpr;
                if ((gdpr = consent.getGdpr()) != null) {
                    GDPRConsent consent_;
                    if ((consent_ = gdpr.getConsent()) != null) {
                        String euConsent = consent_.getEuconsent();
                        Map<String, GDPRPurposeGrants> grants = consent_.getGrants();
                        // Keeps only purposes whose grant flag is set, e.g. grants {a: granted, b:
                        // not granted} leaves grantedPurposes = [a].
                        LinkedHashMap grantedConsent = new LinkedHashMap<>();
                        for (Map.Entry<String, GDPRPurposeGrants> entry : grants.entrySet()) {
                            if (entry.getValue().getGranted()) {
                                grantedConsent.put(entry.getKey(), entry.getValue());
                            }
                        }
                        Collection<String> grantedPurposes = CollectionsKt.toList(grantedConsent.keySet());
                        Collection<String> grantedCategories = consent_
                                .getAcceptedCategories();
                        // An empty or null euconsent string means NOT_ANSWERED; otherwise an empty
                        // purpose list or an empty accepted-category list means DECLINED, and only
                        // both non-empty gives GRANTED, e.g. euconsent "x", purposes [a],
                        // categories [] gives DECLINED.
                        if ((euConsent != null && euConsent.length() != 0 ? 0 : 1) != 0) {
                            startsWith = ConsentStatus.NOT_ANSWERED;
                        } else if (!!grantedPurposes.isEmpty() || !!grantedCategories.isEmpty()) {
                            ConsentStatus status1 = ConsentStatus.DECLINED;
                            startsWith = (ConsentStatus) status1;
                        } else {
                            ConsentStatus status1 = ConsentStatus.GRANTED;
                            startsWith = (ConsentStatus) status1;
                        }
                    } else {
                        startsWith = ConsentStatus.UNKNOWN;
                    }
                } else {
                    startsWith = ConsentStatus.UNKNOWN;
                }
                intent.putExtra("ConsentHelper.Result", new ConsentHelper.ConsentResult(isOptIn, startsWith, clickedAction));
                // -1 is RESULT_OK, replacing the canceled result set in onCreate.
                ConsentActivity.this.setResult(-1, intent);
                SPGDPRConsent gdprConsent_;
                GDPRConsent consent2 = ((gdprConsent_ = consent.getGdpr()) != null) ? gdprConsent_.getConsent() : null;
                // The result is returned even when no GDPR consent exists (status UNKNOWN), but
                // only an actual GDPRConsent is passed to SaveConsentCoroutine in the view model's
                // scope.
                if (consent2 != null) {
                    ConsentViewModel viewModel_ = ConsentActivity.this.viewModel;
                    CoroutineUtils.produceWithDefaults(ViewModelKt.getViewModelScope(viewModel_),
                            null, 0, new SaveConsentCoroutine(viewModel_, consent2), 3);
                }
                Unit unit = Unit.INSTANCE;
                ConsentActivity.this.finish();

            }

            @Override
            public final void onUIFinished(View view) {
                Log.d("CMP : ConsentActivity", "onUIFinished() called with: view = " + view);
                int defaultResultCode = ConsentActivity.defaultResultCode;
                // Once the library's UI is done, its view is removed and the progress state goes
                // back to true until onSpFinished closes the activity.
                ConsentActivity.this.getSpConsentLib().removeView(view);
                final ConsentActivity consentActivity = ConsentActivity.this;
                consentActivity.runOnUiThread(new ConsentProgressTask(true, consentActivity));
            }

            @Override
            public final void onUIReady(View view) {
                Log.i("CMP : ConsentActivity", "onConsentUIReady");
                final ConsentActivity consentActivity = ConsentActivity.this;
                int defaultResultCode = ConsentActivity.defaultResultCode;
                // Progress is switched to false before the consent view is shown.
                consentActivity.runOnUiThread(new ConsentProgressTask(false, consentActivity));
                ConsentActivity.this.getSpConsentLib().showView(view);
            }

            @Override
            public final ConsentAction onAction(View view, ConsentAction consentAction) {
                Log.d("CMP : ConsentActivity", "onAction() called with: view = " + view + ", consentAction = " + consentAction);
                // The custom action id is checked first, so REFUSE_AND_SUBSCRIBE takes priority
                // over the action type; any other action leaves clickedAction as it was, so the
                // last recognised click wins.
                boolean equalsNullSafe = Objects
                        .equals(consentAction.getCustomActionId(), "REFUSE_AND_SUBSCRIBE");
                int result;
                if (equalsNullSafe) {
                    result = 1;
                    clickedAction = result;
                } else {
                    if (consentAction.getActionType() == ActionType.SAVE_AND_EXIT) {
                        result = 2;
                        clickedAction = result;
                    }
                }
                // The action is returned unchanged so the library carries on with it.
                return consentAction;
            }

            @Override
            public final void onConsentReady(SPConsents consent) {
                Log.d("CMP : ConsentActivity", "onConsentReady");
            }

            @Override
            public final void onError(Throwable error) {
                Log.e("CMP : ConsentActivity", "onConsentError: Something went wrong: ", error);
                Log.i("CMP : ConsentActivity", "onConsentError: ConsentLibErrorMessage: " + error.getMessage());
                // No result is set here, so the caller receives the RESULT_CANCELED set in
                // onCreate.
                ConsentActivity.this.finish();
            }

            @Override
            public final void onMessageReady(JSONObject message) {
            }

            @Override
            public final void onNativeMessageReady(MessageStructure message, NativeMessageController messageController) {
                Log.d("CMP : ConsentActivity", "onNativeMessageReady() called with: message = " + message + ", messageController = " + messageController);
            }

            @Override
            public final void onNoIntentActivitiesFound(String url) {
                Log.d("CMP : ConsentActivity", "onNoIntentActivitiesFound() called with: url = " + url);
            }
        };
        // -1 marks a missing account id; onCreate stops on it.
        accountId = -1;
        final class SpConsentLibInitializer extends Lambda implements Function1 {

            public SpConsentLibInitializer() {
                super(1);
            }

            @Override
            public final Object invoke(Object input) {
                SpCmpBuilder spCmpBuilder = (SpCmpBuilder) input;
                spCmpBuilder.setActivity(ConsentActivity.this);
                spCmpBuilder.setSpClient(ConsentActivity.this.spClient);
                // The config is built from the field values at first access, which is why onCreate
                // must set them before calling getSpConsentLib.
                spCmpBuilder.setSpConfig(ConsentHelper.factory.buildSpConfig(accountId, property,
                        staging, usePaywall, isPremium, product));
                return Unit.INSTANCE;
            }
        }
        spConsentLib$delegate = ConsentLibDelegateKt
                .spConsentLibLazy(new SpConsentLibInitializer());

    }

    public final SpConsentLib getSpConsentLib() {
        return (SpConsentLib) this.spConsentLib$delegate.getValue();
    }
    public int accountId;
    public String geolocMarketId;
    public String property;
    public boolean staging;
    /**
     * When false, the back button is ignored and the user has to answer the consent screen.
     */
    public boolean canBeDismissed;
    public boolean showPrivacyManager;
    public final SpClient spClient;
    public boolean isPremium;
    public boolean usePaywall;
    public String product;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cmp);
        View findViewById = findViewById(R.id.consentContainer);
        ViewGroup group = (ViewGroup) findViewById;

        Intent intent = getIntent();

        // Chooses between opening the privacy manager directly and loading the regular consent
        // message.
        this.showPrivacyManager = intent.getBooleanExtra("CONSENT_SHOW_PM", false);
        this.geolocMarketId = this.getIntent().getStringExtra("GEOLOC_MARKET_ID");
        this.canBeDismissed = this.getIntent().getBooleanExtra("CAN_BE_DISMISSED", true);

        ConsentViewModel.ConsentViewModelFactory viewModelFactory =
                new ConsentViewModel.ConsentViewModelFactory(this, this.geolocMarketId);
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        ConsentViewModel viewModel = (ConsentViewModel) provider.get(ConsentViewModel.class);
        this.viewModel = viewModel;

        runOnUiThread(new ConsentProgressTask(true, this));
        // 0 is RESULT_CANCELED, the answer the caller gets unless onSpFinished replaces it.
        setResult(0);
        Intent intent_ = getIntent();

        // This local string is the privacy manager id passed to loadPrivacyManager, separate from
        // the int account id field below.
        String accountId = intent_.getStringExtra("CONSENT_PM_ID");
        this.accountId = intent_.getIntExtra("ACCOUNT_ID", -1);

        String str = "";
        String stringExtra2;
        if ((stringExtra2 = intent_.getStringExtra("CONSENT_PROPERTY")) != null) {
            str = stringExtra2;
        }

        this.property = str;
        // The property id is only checked for presence; the config gets the property name instead.
        int intExtra = intent_.getIntExtra("CONSENT_PROPERTY_ID", -1);
        this.staging = intent_.getBooleanExtra("STAGING", false);
        intent_.getStringExtra("USER_ID");
        this.usePaywall = intent_.getBooleanExtra("USE_Paywall", false);
        this.isPremium = intent_.getBooleanExtra("IS_PREMIUM", false);
        String stringExtra3 = intent_.getStringExtra("PRODUCT");
        this.product = stringExtra3 != null ? stringExtra3 : "";
        // A missing account id requests finish and then throws, so none of the steps below run.
        if (this.accountId == -1) {
            finish();
        }
        if (this.accountId == -1) {
            throw new IllegalStateException("you should set an account id");
        }
        if (accountId == null) {
            throw new IllegalStateException("you should set a pm id");
        }
        // An absent property was turned into an empty string above, so this length check covers
        // both cases.
        if ((this.property.length() == 0 ? 1 : 0) != 0) {
            throw new IllegalStateException("you should set a property");
        }
        if (intExtra == -1) {
            throw new IllegalStateException("you should set a propertyId");
        }
        // First access builds the library now that every config field has been read from the
        // intent.
        final SpConsentLib spConsentLib = this.getSpConsentLib();
        if (this.showPrivacyManager) {
            spConsentLib.loadPrivacyManager(accountId, PMTab.PURPOSES, CampaignType.GDPR);
        } else {
            spConsentLib.loadMessage();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is passed on only when the launcher allows dismissal; the default result stays
        // canceled.
        if (canBeDismissed) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the library created for this activity after the lifecycle teardown.
        this.getSpConsentLib().dispose();
    }
}
