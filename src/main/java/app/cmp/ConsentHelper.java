/*
 * Holds the fixed consent configuration and the value types passed to and from the consent screen.
 * launch turns the configuration into a ConsentInput for an ActivityResultLauncher. IntentFactory
 * turns the same values into an Intent for ConsentActivity or into an SpConfig for the consent
 * library. ConsentResult travels back inside the result Intent as a Parcelable and is rebuilt by
 * its CREATOR. Because the static factory is shared, ConsentContract, CmpBuilderConfigurer and
 * ConsentLaunchCoroutine all build intents and configs the same way.
 */
package app.cmp;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import dalvotia.ConsentActionTypes;
import dalvotia.ConsentStatus;

import kotlin.collections.CollectionsKt;
import app.diagnostics.AppUtils;

import com.sourcepoint.cmplibrary.creation.SpConfigDataBuilder;
import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv;
import com.sourcepoint.cmplibrary.exception.CampaignType;
import com.sourcepoint.cmplibrary.model.MessageLanguage;
import com.sourcepoint.cmplibrary.model.exposed.SpConfig;
import com.sourcepoint.cmplibrary.model.exposed.TargetingParam;



import tv.zenbetix.adsmanager.cmp.ConsentActivity;

public final class ConsentHelper {
    /**
     * The factory keeps no state, so one shared instance serves every caller.
     */
    public static final IntentFactory factory = new IntentFactory();

    public final int accountId;
    public final String property;
    public final int propertyId;
    public final String pmId;
    public final boolean staging;
    public final String geolocMarketId;
    public final boolean usePaywall;
    public final boolean isPremium;
    public final String product;
    /**
     * Tag that CmpClient uses for each of its log lines.
     */
    public final String logTag;

    public final void launch(ActivityResultLauncher<ConsentInput> launcher, boolean showPM) {
        // The input carries the helper's fixed values; only showPM varies from call to call.
        launcher.launch(new ConsentHelper.ConsentInput(this.accountId, this.property,
                this.propertyId, this.pmId,
                this.staging, showPM,
                this.geolocMarketId, showPM,
                this.usePaywall, this.isPremium,
                this.product));
    }

    /**
     * Every field is set to a constant here, so each ConsentHelper carries the same configuration.
     * Because geolocMarketId is null, createIntent leaves out the GEOLOC_MARKET_ID extra.
     */
    public ConsentHelper(Context applicationContext) {
        this.accountId = 384;
        this.property = "tcfv2.com.example.app" ;
        this.propertyId = 9877;
        this.pmId = "YOUR_PRIVACY_MANAGER_ID" ;
        this.staging = false ;
        this.geolocMarketId = null;
        this.usePaywall = false;
        this.isPremium = false;
        this.product = "";
        this.logTag = "CMP : ConsentHelper";
    }


    /**
     * Builds the two forms the configuration takes: an explicit Intent for ConsentActivity and an
     * SpConfig for the library builder.
     */
    public static final class IntentFactory {
        public final Intent createIntent(
                 int accountId, String property, int propertyId, String pmId,
                                  Context context, boolean isStagingCampaign,
                                  boolean showPM, String geolocMarketId,
                                  boolean canBeDismissed, boolean usePaywall,
                                  boolean isPremium, String product) {
            // Null strings are rejected up front; geolocMarketId is the only string parameter
            // allowed to be null.
            AppUtils.checkParameterNotNull(property, "property");
            AppUtils.checkParameterNotNull(pmId, "pmId");
            AppUtils.checkParameterNotNull(context, "context");
            AppUtils.checkParameterNotNull(product, "product");

            Intent intent = new Intent(context, ConsentActivity.class);
            // These extra keys form the contract with whatever reads this intent, so a renamed key
            // must be changed on both sides.
            intent.putExtra("CONSENT_PROPERTY_ID", propertyId);
            intent.putExtra("CONSENT_PROPERTY", property);
            intent.putExtra("CONSENT_PM_ID", pmId);
            intent.putExtra("STAGING", isStagingCampaign);
            intent.putExtra("ACCOUNT_ID", accountId);
            intent.putExtra("CONSENT_SHOW_PM", showPM);
            intent.putExtra("CAN_BE_DISMISSED", canBeDismissed);
            intent.putExtra("USE_Paywall", usePaywall);
            intent.putExtra("IS_PREMIUM", isPremium);
            intent.putExtra("PRODUCT", product);
            // Null and an empty string both leave the extra out, so the receiver sees no market id
            // rather than an empty one.
            if (!TextUtils.isEmpty(geolocMarketId)) {
                intent.putExtra("GEOLOC_MARKET_ID", geolocMarketId);
            }
            return intent;
        }

        public final SpConfig buildSpConfig( int accountId, String property,
                                             boolean isStaging,
                                             boolean usePaywall, boolean isPremium,
                                             String product) {
            AppUtils.checkParameterNotNull(property, "property");
            AppUtils.checkParameterNotNull(product, "product");

            Log.d("CMP : ConsentActivity", "getSpConfig() called with: accountId = " + accountId + ", property = " + property +
                                    ", isStaging = " + isStaging +
                                    ", usePaywall = " + usePaywall + ", isPremium = " + isPremium +
                                    ", product = " + product);
            // Builds a GDPR campaign whose targeting parameters are all strings. For example,
            // usePaywall false and isPremium true give use_paywall=false and is_premium=true,
            // alongside os=Android and the product. Staging selects the STAGE campaign environment
            // and anything else selects PUBLIC, while the message language is always French.
            return (new SpConfigDataBuilder()).addAccountId(accountId).addPropertyName(property).addCampaign(
                    CampaignType.GDPR, CollectionsKt.listOf(new TargetingParam[]{
                            new TargetingParam("os", "Android"),
                            new TargetingParam("use_paywall", String.valueOf(usePaywall)),
                            new TargetingParam("is_premium", String.valueOf(isPremium)),
                            new TargetingParam("product", product)})).addCampaignsEnv(
                                    isStaging ? CampaignsEnv.STAGE : CampaignsEnv.PUBLIC)
                    .addMessageLanguage(MessageLanguage.FRENCH).build();
        }
    }


    /**
     * Value object handed to the launcher; equality and hashing cover every field, including
     * customCmpVersion.
     */
    public static final class ConsentInput {
        public final int accountId;
        public final String property;
        public final int propertyId;
        public final String pmId;
        public final boolean isStagingCampaign;
        public final boolean showPM;
        public final String geolocPurposeId;
        public final boolean canBeDismissed;
        /**
         * Always 0 from the only constructor, yet it still takes part in equals, hashCode and
         * toString.
         */
        public final long customCmpVersion;
        public final boolean usePaywall;
        public final boolean isPremium;
        public final String product;

        @Override
        public int hashCode() {
            // A 31-multiplier chain over the fields in declaration order. Each step adds a field's
            // hash and multiplies by 31; booleans count as 1 or 0, a null geolocPurposeId counts
            // as 0, and the long is folded by xoring its high and low halves.
            int result = this.accountId * 31;
            result = ((result + this.property.hashCode()) * 31 + this.propertyId) * 31;
            result = (result + this.pmId.hashCode()) * 31;
            result = (result + (this.isStagingCampaign ? 1 : 0)) * 31;
            result = (result + (this.showPM ? 1 : 0)) * 31;
            String geoloc = this.geolocPurposeId;
            result = (result + (geoloc == null ? 0 : geoloc.hashCode())) * 31;
            result = (result + (this.canBeDismissed ? 1 : 0)) * 31;

            long version = this.customCmpVersion;
            // With customCmpVersion at 0 the folded value is 0, so this step effectively adds only
            // the usePaywall bit after the multiply.
            result = ((result + (int)(version ^ version >>> 32)) * 31 + (this.usePaywall ? 1 : 0)) * 31;
            result = (result + (this.isPremium ? 1 : 0)) * 31;
            return this.product.hashCode() + result;
        }

        @Override
        public String toString() {
            return "Data(accountId=" + this.accountId + ", " + "property=" + this.property + ", propertyId="
                    + this.propertyId + ", pmId=" + this.pmId + ", isStagingCampaign=" + this.isStagingCampaign + ", showPM="
                    + this.showPM + ", geolocPurposeId=" + this.geolocPurposeId + ", canBeDismissed=" + this.canBeDismissed
                    + ", customCmpVersion=" + this.customCmpVersion
                    + ", usePaywall=" + this.usePaywall + ", isPremium=" + this.isPremium + ", product=" + this.product + ")";
        }

        @Override
        public boolean equals(Object other) {
            // Identity short-circuits to true. Otherwise the same fields hashCode uses are
            // compared, so equal inputs hash equally.
            if (this != other) {
                if (!(other instanceof ConsentInput)) {
                    return false;
                }

                ConsentInput that = (ConsentInput)other;
                if (this.accountId != that.accountId) {
                    return false;
                }

                // Strings go through a null-safe comparison; property, pmId and product are
                // non-null by construction, but geolocPurposeId may be null.
                if (!AppUtils.equalsNullSafe(this.property, that.property)) {
                    return false;
                }

                if (this.propertyId != that.propertyId) {
                    return false;
                }

                if (!AppUtils.equalsNullSafe(this.pmId, that.pmId)) {
                    return false;
                }

                if (this.isStagingCampaign != that.isStagingCampaign) {
                    return false;
                }

                if (this.showPM != that.showPM) {
                    return false;
                }

                if (!AppUtils.equalsNullSafe(this.geolocPurposeId, that.geolocPurposeId)) {
                    return false;
                }

                if (this.canBeDismissed != that.canBeDismissed) {
                    return false;
                }

                if (this.customCmpVersion != that.customCmpVersion) {
                    return false;
                }

                if (this.usePaywall != that.usePaywall) {
                    return false;
                }

                if (this.isPremium != that.isPremium) {
                    return false;
                }

                if (!AppUtils.equalsNullSafe(this.product, that.product)) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Rejects a null property, pmId or product at construction, which is what lets hashCode
         * call hashCode on them without a null check.
         */
        public ConsentInput(int accountId, String property, int propertyId, String pmId,
                            boolean isStagingCampaign,
                            boolean showPM, String geolocPurposeId,
                            boolean canBeDismissed, boolean usePaywall, boolean isPremium,
                            String product) {
            AppUtils.checkParameterNotNull(property, "property");
            AppUtils.checkParameterNotNull(pmId, "pmId");
            AppUtils.checkParameterNotNull(product, "product");
            this.accountId = accountId;
            this.property = property;
            this.propertyId = propertyId;
            this.pmId = pmId;
            this.isStagingCampaign = isStagingCampaign;
            this.showPM = showPM;
            this.geolocPurposeId = geolocPurposeId;
            this.canBeDismissed = canBeDismissed;
            this.customCmpVersion = 0L;
            this.usePaywall = usePaywall;
            this.isPremium = isPremium;
            this.product = product;
        }
    }

    /**
     * Outcome the consent screen returns: whether geolocation consent was accepted, the consent
     * status, and an action code in which 0 means no action.
     */
    public static final class ConsentResult implements Parcelable {
        public final boolean geolocConsentAccepted;
        public final ConsentStatus consentState;
        public final int consentActionId;
        /**
         * Rebuilds instances from a Parcel, so it must read the fields in the order writeToParcel
         * writes them.
         */
        public static final Parcelable.Creator<ConsentHelper.ConsentResult> CREATOR = new ConsentHelper.ConsentResult.ConsentResultCreator();

        public ConsentResult(boolean geolocConsentAccepted, ConsentStatus consentState, int consentActionId) {
            AppUtils.checkParameterNotNull(consentState, "consentState");

            this.geolocConsentAccepted = geolocConsentAccepted;
            this.consentState = consentState;
            this.consentActionId = consentActionId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            AppUtils.checkParameterNotNull(out, "out");
            // Write order is the flag, then the status name, then the optional action.
            // createFromParcel reads in exactly this order, so the two must change together.
            out.writeInt(this.geolocConsentAccepted ? 1 : 0);
            // The status is stored by name and mapped back with valueOf, so a name the reader does
            // not recognise fails at read time.
            out.writeString(this.consentState.name());
            // 0 stands for "no action"; otherwise a presence flag followed by the action name
            if (this.consentActionId == 0){
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(ConsentActionTypes.toString(this.consentActionId));
            }
        }

        @Override
        public String toString() {
            boolean geolocConsentAccepted = this.geolocConsentAccepted;
            ConsentStatus consentState = this.consentState;
            int consentActionId = this.consentActionId;
            return "Result(geolocConsentAccepted=" + geolocConsentAccepted + ", " +
                    "consentState=" + consentState + ", consentActionId=" +
                    ConsentActionTypes.toStringOrNull(consentActionId) + ")";
        }

        @Override
        public int hashCode() {
            int accepted = this.geolocConsentAccepted ? 1 : 0;
            // Hashes the action by its name, using 0 when there is no action, while equals
            // compares the numeric id. The two agree as long as each id maps to a single name.
            int result = (accepted * 31 + this.consentState.hashCode()) * 31;
            int actionId = this.consentActionId;
            return result + (actionId == 0 ? 0 : ConsentActionTypes.toString(actionId).hashCode());
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ConsentHelper.ConsentResult)) {
                    return false;
                }

                ConsentHelper.ConsentResult that = (ConsentHelper.ConsentResult)other;
                if (this.geolocConsentAccepted != that.geolocConsentAccepted) {
                    return false;
                }

                if (this.consentState != that.consentState) {
                    return false;
                }

                if (this.consentActionId != that.consentActionId) {
                    return false;
                }
            }

            return true;
        }

        public static final class ConsentResultCreator implements Parcelable.Creator<ConsentHelper.ConsentResult> {
            @Override
            public ConsentHelper.ConsentResult createFromParcel(Parcel parcel) {
                AppUtils.checkParameterNotNull(parcel, "parcel");
                // Reads the geolocation flag, then the status name, then the presence int. The
                // action name is read and converted back to its code only when that int is
                // nonzero, so a written 0 round-trips to 0.
                return new ConsentHelper.ConsentResult(parcel.readInt() != 0,
                        ConsentStatus.valueOf(parcel.readString()) ,
                        parcel.readInt() == 0 ? 0 : ConsentActionTypes.toCode(parcel.readString()));
            }

            @Override
            public ConsentHelper.ConsentResult[] newArray(int size) {
                // Required by Parcelable.Creator to build typed arrays of results.
                return new ConsentHelper.ConsentResult[size];
            }
        }
    }
}
