/*
 * Holds an immutable GraphQL operation request and a mutable Builder that creates one. toBuilder
 * carries every field back into a Builder so a copy can be changed and rebuilt.
 */
package graphql.request

import java.util.UUID

class OperationRequest<D : Operation.Data>(val requestUuid: UUID, val operation: Operation<D>, val data: D?, val parts: List<Part>?, val variables: Map<String, Any>, val executionContext: ExecutionContext, val sendDocument: Boolean) {

    /**
     * False both when parts is null and when it is empty.
     */
    fun hasParts(): Boolean = parts != null && parts.isNotEmpty()

    fun toBuilder(): Builder<D> {
        val builder = Builder(operation, requestUuid, data)
        builder.parts = parts
        builder.variables = variables
        builder.withExecutionContext(executionContext)
        builder.sendDocument = sendDocument
        return builder
    }

    class Builder<D : Operation.Data>(
            val operation: Operation<D>,
            var requestUuid: UUID,
            val data: D?) {
        var parts: List<Part>? = null

        var variables: Map<String, Any>? = null

        var executionContext: ExecutionContext = EmptyExecutionContext

        var sendDocument: Boolean = false

        fun withExecutionContext(executionContext: ExecutionContext): Builder<D> = apply {
            // Merges with the context already set instead of replacing it, so repeated calls
            // accumulate.
            this.executionContext = this.executionContext.plus(executionContext)
        }

        /**
         * Variables left null become an empty map because the request field is non-null.
         */
        fun build(): OperationRequest<D> = OperationRequest(
                requestUuid,
                operation,
                data,
                parts,
                variables ?: emptyMap(),
                executionContext,
                sendDocument)
    }
}
