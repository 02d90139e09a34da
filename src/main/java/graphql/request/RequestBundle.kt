/*
 * Pairs an operation reference with its set of result handlers.
 */
package graphql.request

class RequestBundle(val operationRef: OperationDescriptor.Ref, val selections: Set<ResultHandler>)
