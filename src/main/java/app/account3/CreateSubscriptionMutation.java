/*
 * An Apollo mutation that registers a Google Play subscription purchase for a brand and returns a
 * message and a jwt. The four constructor arguments are the query variables: serializeVariables
 * writes them as JSON strings under the names that document() declares. adapter() and rootField()
 * describe how the response is read into CreateSubscriptionData, which wraps a
 * CreateSubscriptionGooglePlay. The nested classes and the mutation itself are value types whose
 * equality depends only on their fields.
 */
package app.account3;

import app.billing.adapter.CreateSubscriptionGooglePlayAdapter;

import app.diagnostics.AppUtils;

import billing.BillingSchemas;

import kotlin.collections.EmptyList;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import calberex.MutationType;

import hashing.HashUtils;

import printing.ObjectPrinter;

import com.apollographql.apollo3.api.json.JsonWriter;

import printing.PrinterHelper;

import java.util.List;

public final class CreateSubscriptionMutation implements Mutation<CreateSubscriptionMutation.CreateSubscriptionData> {
    public final String brandId;
    public final String purchaseToken;
    public final String packageName;
    public final String subscriptionId;

    public CreateSubscriptionMutation(String brandId, String purchaseToken, String packageName, String subscriptionId) {
        AppUtils.checkParameterNotNull(brandId, "brandId");
        AppUtils.checkParameterNotNull(purchaseToken, "purchaseToken");
        AppUtils.checkParameterNotNull(packageName, "packageName");
        AppUtils.checkParameterNotNull(subscriptionId, "subscriptionId");

        this.brandId = brandId;
        this.purchaseToken = purchaseToken;
        this.packageName = packageName;
        this.subscriptionId = subscriptionId;
    }

    /**
     * This is the payload of createSubscriptionGooglePlay. Either field may be null; equals
     * compares with null-safe equality, and hashCode counts a null field as 0.
     */
    public static final class CreateSubscriptionGooglePlay {
        public final String message;
        public final String jwt;

        public CreateSubscriptionGooglePlay(String message, String jwt) {
            this.message = message;
            this.jwt = jwt;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;

            if (!(other instanceof CreateSubscriptionGooglePlay)) return false;

            CreateSubscriptionGooglePlay that = (CreateSubscriptionGooglePlay) other;

            if (!AppUtils.equalsNullSafe(message, that.message)) return false;

            return AppUtils.equalsNullSafe(jwt, that.jwt);
        }

        @Override
        public int hashCode() {
            int result = message == null ? 0 : message.hashCode();
            int jwtHash = jwt == null ? 0 : jwt.hashCode();

            // The fields are combined with a multiplier of 31. With a message hash of 1 and a jwt
            // hash of 2, the result is 1*31+2 = 33; swapping them gives 2*31+1 = 63, so field
            // order affects the hash.
            return result * 31 + jwtHash;
        }

        @Override
        public String toString() {
            return ObjectPrinter.startBuilder("CreateSubscriptionGooglePlay(message=", message, ", jwt=", jwt, ")").toString();
        }
    }


    /**
     * This is the root of the mutation result; a null payload hashes to 0 and compares equal only
     * to another null payload.
     */
    public static final class CreateSubscriptionData implements Mutation.Data {
        public final CreateSubscriptionGooglePlay createSubscriptionGooglePlay;

        public CreateSubscriptionData(CreateSubscriptionGooglePlay createSubscriptionGooglePlay) {
            this.createSubscriptionGooglePlay = createSubscriptionGooglePlay;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;

            if (!(other instanceof CreateSubscriptionData)) return false;

            CreateSubscriptionData that = (CreateSubscriptionData) other;

            return AppUtils.equalsNullSafe(createSubscriptionGooglePlay, that.createSubscriptionGooglePlay);
        }

        @Override
        public int hashCode() {
            return createSubscriptionGooglePlay == null ? 0 : createSubscriptionGooglePlay.hashCode();
        }

        @Override
        public String toString() {
            return "Data(createSubscriptionGooglePlay=" + createSubscriptionGooglePlay + ")";
        }
    }

    @Override
    public String document() {
        // Every variable is declared as a non-null String (String!), so serializeVariables must
        // write all four under exactly these names.
        return "mutation CreateSubscription($brandId: String!, $purchaseToken: String!, $packageName: String!, $subscriptionId: String!) { createSubscriptionGooglePlay(input: { purchaseToken: $purchaseToken packageName: $packageName subscriptionId: $subscriptionId brandId: $brandId } ) { message jwt } }";
    }

    @Override
    public String name() {
        return "CreateSubscription";
    }

    @Override
    public String id() {
        return "7a745c202c7e253faf80fb56da988f47f308877440eaf54550c1cd32c56de046";
    }

    @Override
    public Adapter<CreateSubscriptionData> adapter() {
        return new ObjectAdapter<>( CreateSubscriptionGooglePlayAdapter.INSTANCE, false);
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters adapters) throws java.io.IOException {
        // Only adapters is checked here; writer is used directly.
        AppUtils.checkParameterNotNull(adapters, "customScalarAdapters");
        writer.name("brandId");

        // One built-in String adapter serves all four variables, since each is declared String! in
        // document().
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, adapters, brandId);

        writer.name("purchaseToken");
        adapter.toJson(writer, adapters, purchaseToken);
        writer.name("packageName");
        adapter.toJson(writer, adapters, packageName);
        writer.name("subscriptionId");
        adapter.toJson(writer, adapters, subscriptionId);
    }

    @Override
    public CompiledField rootField() {
        // The root field is named "data" and is typed by the mutation type definition. Its
        // selections come from BillingSchemas.createSubscriptionFields, and the same empty list
        // fills two list arguments.
        ObjectType definition = MutationType.definition;

        AppUtils.checkParameterNotNull(definition, "type");
        EmptyList condition = EmptyList.INSTANCE;
        List<CompiledSelection> fields = BillingSchemas.createSubscriptionFields;

        AppUtils.checkParameterNotNull(fields, "selections");
        return new CompiledField("data", definition, null, condition, condition, fields);
    }

    /**
     * Two mutations are equal when all four variables match, which keeps equals consistent with
     * hashCode below.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CreateSubscriptionMutation)) return false;

        CreateSubscriptionMutation that = (CreateSubscriptionMutation) other;

        if (!AppUtils.equalsNullSafe(brandId, that.brandId)) return false;

        if (!AppUtils.equalsNullSafe(purchaseToken, that.purchaseToken)) return false;

        if (!AppUtils.equalsNullSafe(packageName, that.packageName)) return false;

        return AppUtils.equalsNullSafe(subscriptionId, that.subscriptionId);
    }

    @Override
    public int hashCode() {
        // The hash starts from brandId's hash times 31. purchaseToken and packageName are then
        // passed in turn to HashUtils.combine with 31, and subscriptionId's hash is added last.
        // brandId and subscriptionId are dereferenced directly here, unlike in equals.
        int result = brandId.hashCode() * 31;
        int withToken = HashUtils.combine(purchaseToken, result, 31);
        int withPackage = HashUtils.combine(packageName, withToken, 31);
        return subscriptionId.hashCode() + withPackage;
    }

    @Override
    public String toString() {
        return PrinterHelper.finish(
            ObjectPrinter.startBuilder("CreateSubscriptionMutation(brandId=", brandId, ", purchaseToken=", purchaseToken, ", packageName="),
                packageName,
                ", subscriptionId=",
                subscriptionId,
            ")"
        );
    }

}
