/*
 * Immutable HTTP response with a code, headers and at most one of two body forms, created only
 * through its builder because the constructor is private. Each builder body setter fails if either
 * body was already set. toBuilder copies whichever body is present, plus the headers, into a new
 * builder.
 */
package app.http

import qq.e_2
import qq.h_2
import qq.i_2

class Response private constructor(
        val code: Int,
        val headers: List<Header>,
        private val bodySource: h_2?,
        private val bodyString: i_2?
) {

    /** Returns the body source, or wraps the body string into a new buffer when only that was set. */
    fun bodySource(): h_2? = bodySource
            ?: bodyString?.let { e_2().apply { o0(it) } }

    /**
     * The builder lets at most one body be set, so at most one of these branches runs and the copy
     * never trips the builder's once-only check.
     */
    fun toBuilder(): ResponseBuilder = ResponseBuilder(code).also {
        if (bodySource != null) {
            it.bodySource(bodySource)
        }
        if (bodyString != null) {
            it.bodyString(bodyString)
        }
        it.addHeaders(headers)
    }

    class ResponseBuilder(val code: Int) {
        private var bodySource: h_2? = null
        private var bodyString: i_2? = null
        private val headers = mutableListOf<Header>()

        fun bodySource(bodySource: h_2) = apply {
            check(this.bodySource == null && bodyString == null) { "body() can only be called once" }
            this.bodySource = bodySource
        }

        fun bodyString(bodyString: i_2) = apply {
            check(bodySource == null && this.bodyString == null) { "body() can only be called once" }
            this.bodyString = bodyString
        }

        fun addHeaders(headers: List<Header>) = apply { this@ResponseBuilder.headers.addAll(headers) }

        fun build(): Response =
                Response(code, headers, bodySource, bodyString)
    }
}
