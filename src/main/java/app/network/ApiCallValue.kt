package app.network

/**
 * The body of a successful call (a 2xx answer), or null for an error answer or no answer at all.
 * The login observers (app.login.StateObserver) read the GraphQL payload of a state through it.
 */
fun <T> ApiCall<T>.valueOrNull(): T? = (this as? ApiCall.Success<T>)?.body
