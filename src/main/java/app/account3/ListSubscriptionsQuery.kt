/*
 * Models one GraphQL query that lists subscriptions, optionally filtered by a productIds variable.
 * It supplies the operation's name, text, id and root field, writes its variables, and parses the
 * response through an ObjectAdapter into Data. Data holds Subscription entries, and each
 * Subscription nests a Price and a Product. Every value class compares field by field through
 * equalsNullSafe, which is plain ==. Each one builds its hash from the same fields in the same
 * order, using the usual multiply-by-31 chain, so equal objects hash alike.
 */
package app.account3

import app.billing.adapter.SubscriptionListAdapter
import app.diagnostics.AppUtils.Companion.equalsNullSafe
import billing.SubscriptionSchemas
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import calberex.PaymentStrategy
import calberex.QueryType

/**
 * Absent and Present(null) differ: Absent leaves the variable out of the request, while
 * Present(null) sends an explicit null (see serializeVariables).
 */
class ListSubscriptionsQuery(
    val productIds: Optional<String?> = Optional.Absent
) : Query<ListSubscriptionsQuery.Data> {

    @Suppress("ReplaceArrayEqualityOpWithArraysEquals")
    class Data(
        @JvmField
        val subscriptions: List<Subscription>?,
    ) : Query.Data {

        /**
         * A null list hashes to 0 through Kotlin's nullable hashCode, so a Data with no
         * subscriptions and another Data with no subscriptions share that hash.
         */
        override fun hashCode() = subscriptions.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false
            // == on two lists compares them element by element, so this depends on
            // Subscription.equals; two nulls count as equal.
            if (!equalsNullSafe(subscriptions, other.subscriptions)) return false

            return true
        }

        override fun toString() = "Data(subscriptions=$subscriptions)"
    }

    /**
     * createdAt, endAt, updatedAt, unitAmount and metadata are untyped, so their equality and
     * hashing follow whatever runtime objects the response adapter places there.
     */
    class Subscription(

        @JvmField
        val createdAt: Any?,

        @JvmField
        val endAt: Any?,

        @JvmField
        val id: String,

        @JvmField
        val portalUrl: String?,

        @JvmField
        val price: Price,

        @JvmField
        val product: Product,

        @JvmField
        val status: String?,

        @JvmField
        val strategy: PaymentStrategy,

        @JvmField
        val unsubscribeUrl: String?,

        @JvmField
        val updatedAt: Any?,

        @JvmField
        val userId: String,
    ) {

        /**
         * Each step multiplies the running value by 31 and adds the next field's hash, with null
         * fields adding 0. Any field added to equals must also be added here so that equal objects
         * keep equal hashes.
         */
        override fun hashCode(): Int {
            var result = createdAt.hashCode()
            result = 31 * result + endAt.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + portalUrl.hashCode()
            result = 31 * result + price.hashCode()
            result = 31 * result + product.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + strategy.hashCode()
            result = 31 * result + unsubscribeUrl.hashCode()
            result = 31 * result + updatedAt.hashCode()
            result = 31 * result + userId.hashCode()

            return result
        }

        override fun toString() =
            "Subscription(createdAt=$createdAt, endAt=$endAt, id=$id, portalUrl=$portalUrl, price=$price, product=$product, status=$status, strategy=$strategy, unsubscribeUrl=$unsubscribeUrl, updatedAt=$updatedAt, userId=$userId)"

        /**
         * All eleven fields must match, in the same order that hashCode combines them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Subscription) return false
            if (!equalsNullSafe(createdAt, other.createdAt)) return false
            if (!equalsNullSafe(endAt, other.endAt)) return false
            if (!equalsNullSafe(id, other.id)) return false
            if (!equalsNullSafe(portalUrl, other.portalUrl)) return false
            if (!equalsNullSafe(price, other.price)) return false
            if (!equalsNullSafe(product, other.product)) return false
            if (!equalsNullSafe(status, other.status)) return false
            if (!equalsNullSafe(strategy, other.strategy)) return false
            if (!equalsNullSafe(unsubscribeUrl, other.unsubscribeUrl)) return false
            if (!equalsNullSafe(updatedAt, other.updatedAt)) return false
            if (!equalsNullSafe(userId, other.userId)) return false

            return true
        }
    }

    class Price(
        @JvmField
        val currency: String?,

        @JvmField
        val unitAmount: Any?,
    ) {

        override fun hashCode(): Int {
            var result = currency.hashCode()
            result = 31 * result + unitAmount.hashCode()

            return result
        }

        /**
         * The label unit_amount follows the response field name, not the Kotlin property name.
         */
        override fun toString() = "Price(currency=$currency, unit_amount=$unitAmount)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Price) return false
            if (!equalsNullSafe(currency, other.currency)) return false
            if (!equalsNullSafe(unitAmount, other.unitAmount)) return false

            return true
        }
    }

    class Product(
        @JvmField
        val id: String,

        @JvmField
        val name: String,

        @JvmField
        val metadata: Any?,
    ) {

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + metadata.hashCode()

            return result
        }

        override fun toString() = "Product(id=$id, name=$name, metadata=$metadata)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Product) return false
            if (!equalsNullSafe(id, other.id)) return false
            if (!equalsNullSafe(name, other.name)) return false
            if (!equalsNullSafe(metadata, other.metadata)) return false

            return true
        }
    }

    /**
     * Matches the operation name that appears in document().
     */
    override fun name() = "ListSubscriptions"

    /**
     * Only a Present value is written. For example, Present("p1") writes "productIds": "p1",
     * Present(null) writes "productIds": null, and Absent writes nothing.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        if (productIds is Optional.Present) {
            writer.name("productIds")
            NullableStringAdapter.toJson(writer, customScalarAdapters, productIds.value)
        }
    }

    /**
     * The unchecked cast holds only if SubscriptionListAdapter actually reads and writes Data;
     * false is passed as ObjectAdapter's buffered flag.
     */
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Data> = ObjectAdapter(SubscriptionListAdapter.INSTANCE as Adapter<Data>, false)

    /**
     * The root field is named "data", typed as the Query type, and takes its selection set from
     * SubscriptionSchemas; that set has to match the fields requested in document().
     */
    override fun rootField(): CompiledField {
        val _type: CompiledType = QueryType.definition
        return CompiledField.Builder(
            "data",
            _type,
        ).selections(
            SubscriptionSchemas.subscriptionsListFields
        ).build()
    }

    /**
     * A fixed identifier for the operation, the same for every productIds value.
     */
    override fun id() = "bfbc1584e6782c6cefc00d1168d5a472c899bcf2abfffd08e445a637c6a67afe"

    /**
     * The \$ escapes keep a literal $productIds in the text. The selected fields have to line up
     * with Subscription, Price and Product and with the parsing adapter.
     */
    override fun document() =
        "query ListSubscriptions(\$productIds: String) { subscriptions(productIds: \$productIds) { createdAt endAt id portalUrl price { currency unit_amount } product { id name metadata } status strategy unsubscribeUrl updatedAt userId } }"

    /**
     * Two queries are equal exactly when their productIds wrappers are equal, whatever their
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListSubscriptionsQuery) return false
        if (!equalsNullSafe(productIds, other.productIds)) return false

        return true
    }

    override fun hashCode() = productIds.hashCode()

    override fun toString() = "ListSubscriptionsQuery(productIds=$productIds)"
}
