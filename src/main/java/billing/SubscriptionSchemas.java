/*
 * Holds the compiled Apollo selection tree for the subscriptions query, which takes a productIds
 * variable and returns a list of payment subscriptions. Each list nests ones declared above it:
 * subscriptionsListFields selects subscriptionFields, which selects priceFields for price and
 * productFields for product. Static fields initialize in textual order, so this declaration order
 * must be kept or a nested reference would be read as null during class initialization.
 */
package billing;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.EmptyList;

import calberex.AwsJsonScalar;
import calberex.IdScalar;
import calberex.LongScalar;
import calberex.PaymentStrategy;
import calberex.PaymentSubscriptionPriceType;
import calberex.PaymentSubscriptionProductType;
import calberex.PaymentSubscriptionType;
import calberex.StringScalar;

public final class SubscriptionSchemas {

    public static final SubscriptionSchemas instance = new SubscriptionSchemas();

    // Selections of the subscriptions query, from the nested price and product up to the query itself.
    public static final List<CompiledSelection> priceFields = CollectionsKt.listOf(new CompiledField("currency", StringScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("unit_amount", LongScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
    /**
     * Only id and name are wrapped in CompiledNotNullType, while metadata is an AwsJson scalar
     * that may be absent. Both price fields above, currency and the Long unit_amount, are
     * nullable.
     */
    public static final List<CompiledSelection> productFields = CollectionsKt.listOf(new CompiledField("id", new CompiledNotNullType(IdScalar.definition), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("name", new CompiledNotNullType(StringScalar.definition), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("metadata", AwsJsonScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
    /**
     * Id, price, product, strategy and userId are non-null. The Long timestamps createdAt, endAt
     * and updatedAt may be null, as may status, portalUrl and unsubscribeUrl.
     */
    public static final List<CompiledSelection> subscriptionFields = CollectionsKt.listOf(new CompiledField("createdAt", LongScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("endAt", LongScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("id", new CompiledNotNullType(IdScalar.definition), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("portalUrl", StringScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("price", new CompiledNotNullType(PaymentSubscriptionPriceType.definition), null, EmptyList.INSTANCE, EmptyList.INSTANCE, priceFields), new CompiledField("product", new CompiledNotNullType(PaymentSubscriptionProductType.definition), null, EmptyList.INSTANCE, EmptyList.INSTANCE, productFields), new CompiledField("status", StringScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("strategy", new CompiledNotNullType(PaymentStrategy.definition), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("unsubscribeUrl", StringScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("updatedAt", LongScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("userId", new CompiledNotNullType(StringScalar.definition), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
    /**
     * Neither the list nor its elements are wrapped in CompiledNotNullType, so the whole result
     * and any entry may be null. productIds is passed straight from the operation variable of the
     * same name.
     */
    public static final List<CompiledSelection> subscriptionsListFields = CollectionsKt.listOf(new CompiledField("subscriptions", new CompiledListType(PaymentSubscriptionType.definition), null, EmptyList.INSTANCE, CollectionsKt.listOf(new CompiledArgument("productIds", new CompiledVariable("productIds"), false)), subscriptionFields));
}
