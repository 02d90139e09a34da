package billing;

import app.utils.ArrayUtils;

import selections.ArgumentDefinition;
import selections.Field;
import selections.FieldDefinition;
import selections.VariableRef;

import java.util.List;

import tuples.NamedValue;

import collections.EmptyList;
import collections.MapUtils;

import calberex.OkResponseType;
import calberex.StringScalar;

public final class BillingSchemas {

    public static final   BillingSchemas          instance          = new BillingSchemas();

    // Selections of the response of the createSubscriptionGooglePlay mutation.
    public static final List<Field> messageFields = ArrayUtils.listOf(new FieldDefinition("message", StringScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new FieldDefinition("jwt", StringScalar.definition, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
    /**
     * A single mutation field. Its one "input" argument is an object whose four entries are read
     * from the variables purchaseToken, packageName, subscriptionId and brandId, so each request
     * must supply them. Only message and jwt are selected from the response.
     */
    public static final List<Field> createSubscriptionFields = ArrayUtils.singletonList(
            new FieldDefinition("createSubscriptionGooglePlay", OkResponseType.definition, null, EmptyList.INSTANCE, ArrayUtils.singletonList(
                    new ArgumentDefinition("input", MapUtils.mapOf( new NamedValue<>("purchaseToken", new VariableRef("purchaseToken")), new NamedValue<>("packageName", new VariableRef("packageName")), new NamedValue<>("subscriptionId", new VariableRef("subscriptionId")), new NamedValue<>("brandId", new VariableRef("brandId"))))), messageFields));
}
