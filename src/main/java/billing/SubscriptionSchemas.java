package billing;

import app.utils.ArrayUtils;

import selections.ArgumentDefinition;
import selections.Field;
import selections.FieldDefinition;
import selections.TypeWrappers;
import selections.VariableRef;

import java.util.List;

import collections.EmptyList;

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
    public static final List<Field> priceFields = ArrayUtils.listOf(new FieldDefinition("currency", StringScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldDefinition("unit_amount", LongScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
    /**
     * id and name are wrapped non-null; metadata may be null.
     */
    public static final List<Field> productFields = ArrayUtils.listOf(new FieldDefinition("id", TypeWrappers.nonNull(IdScalar.definition), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldDefinition("name", TypeWrappers.nonNull(StringScalar.definition), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldDefinition("metadata", AwsJsonScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
    /**
     * id, price, product, strategy and userId are wrapped non-null, and the rest may be null.
     * price and product nest priceFields and productFields.
     */
    public static final List<Field> subscriptionFields = ArrayUtils.listOf(new FieldDefinition("createdAt", LongScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldDefinition("endAt", LongScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldDefinition("id", TypeWrappers.nonNull(IdScalar.definition), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldDefinition("portalUrl", StringScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldDefinition("price", TypeWrappers.nonNull(PaymentSubscriptionPriceType.definition), null, EmptyList.INSTANCE, EmptyList.INSTANCE, priceFields), new FieldDefinition("product", TypeWrappers.nonNull(PaymentSubscriptionProductType.definition), null, EmptyList.INSTANCE, EmptyList.INSTANCE, productFields), new FieldDefinition("status", StringScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldDefinition("strategy", TypeWrappers.nonNull(PaymentStrategy.definition), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldDefinition("unsubscribeUrl", StringScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldDefinition("updatedAt", LongScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldDefinition("userId", TypeWrappers.nonNull(StringScalar.definition), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
    /**
     * The list itself is not wrapped non-null. Its productIds argument comes from the variable of
     * the same name, which each request must supply.
     */
    public static final List<Field> subscriptionsListFields = ArrayUtils.singletonList(new FieldDefinition("subscriptions", TypeWrappers.list(PaymentSubscriptionType.definition), null, EmptyList.INSTANCE, ArrayUtils.singletonList(new ArgumentDefinition("productIds", new VariableRef("productIds"))), subscriptionFields));
}
