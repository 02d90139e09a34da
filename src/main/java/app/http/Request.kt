/*
 * Immutable HTTP request built through its nested builder; newBuilder copies method, URL, body and
 * headers into a fresh builder so a changed copy can be made without altering this one.
 */
package app.http

class Request private constructor(
        val method: Int,
        val url: String,
        val headers: List<Header>,
        val body: QueryHolder?

) {

    fun newBuilder(): RequestBuilder = RequestBuilder(method, url).also {
        if (body != null) {
            it.body = body
        }
        it.addHeaders(headers)
    }

    class RequestBuilder(
            val method: Int,
            val url: String
    ) {
        var body: QueryHolder? = null
        private val headers = mutableListOf<Header>()

        /**
         * The name may be null; headers keep insertion order, and duplicate names are kept rather
         * than replaced.
         */
        fun addHeader(name: String?, value: String) = apply { headers.add(Header(name, value)) }
        fun addHeaders(headers: List<Header>) = apply { this.headers.addAll(headers) }

        fun build(): Request =
                Request(method, url, headers, body)
    }
}
