package strings

/**
 * Replaces every occurrence of [from] by [to]; a null [to] leaves the string unchanged.
 */
fun String.replaceIfPresent(from: String, to: String?): String =
    if (to != null) replace(from, to) else this
