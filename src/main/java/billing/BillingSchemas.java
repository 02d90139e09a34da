/*
 * Holds the compiled Apollo selection tree for the createSubscriptionGooglePlay mutation. The
 * field takes one input object built from the purchaseToken, packageName, subscriptionId and
 * brandId variables, and it selects the nullable message and jwt strings from its OkResponse
 * result. Static initializers run in textual order, so messageFields must stay declared before
 * createSubscriptionFields, or the nested reference would be read as null.
 */
package billing;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.Pair;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import calberex.OkResponseType;
import calberex.StringScalar;

public final class BillingSchemas {

    public static final   BillingSchemas          instance          = new BillingSchemas();

    // Selections of the response of the createSubscriptionGooglePlay mutation.
    public static final List<CompiledSelection> messageFields = CollectionsKt.listOf(new CompiledField("message", StringScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("jwt", StringScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
    /**
     * Each map key is a field of the input object, and each CompiledVariable names the operation
     * variable whose value fills that field when the mutation runs.
     */
    public static final List<CompiledSelection> createSubscriptionFields = CollectionsKt.listOf(
            new CompiledField("createSubscriptionGooglePlay", OkResponseType.definition, null, EmptyList.INSTANCE, CollectionsKt.listOf(
                    new CompiledArgument("input", MapsKt.mapOf( new Pair<>("purchaseToken", new CompiledVariable("purchaseToken")), new Pair<>("packageName", new CompiledVariable("packageName")), new Pair<>("subscriptionId", new CompiledVariable("subscriptionId")), new Pair<>("brandId", new CompiledVariable("brandId"))), false)), messageFields));
}
