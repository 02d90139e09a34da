/*
 * Turns a boxed Result into its value or its Throwable.
 */
package app.login

/**
 * Reads a kotlin.Result that Java observers receive boxed from a LiveData (StateObserver2, the
 * contact form): the value of a success, or the Throwable of a failure.
 */
object ResultValues {
    /**
     * Failure is checked first; callers tell the two apart by type, and a non-Result argument
     * throws ClassCastException.
     */
    @JvmStatic
    fun unbox(boxed: Any): Any? = (boxed as Result<*>).let { it.exceptionOrNull() ?: it.getOrNull() }
}
