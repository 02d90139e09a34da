/*
 * Holds groups of error codes, each mapped to an optional set of subcodes, and supplies one
 * shared, hard-coded classification. getInstance builds it on first call and caches it. build
 * fills only the rate-limit and session groups, with null subcodes, and leaves codes null. parse
 * turns a JSON "items" array into the same code-to-subcodes map shape.
 */
package app.dialog2

import org.json.JSONObject

/**
 * Groups error codes, each with an optional set of subcodes.
 */
class ErrorClassification(
        public val codes: Map<Int, Set<Int>?>?,
        public val rateLimitCodes: Map<Int, Set<Int>?>?,
        public val sessionCodes: Map<Int, Set<Int>?>?,
        unusedJson1: String?,
        unusedJson2: String?,
        unusedJson3: String?

) {

    companion object ErrorClassificationLoader {
        private var instance: ErrorClassification? = null

        @Synchronized
        fun getInstance(): ErrorClassification {
            // The first caller runs build and stores the result; the lock makes every later caller
            // get that same instance.
            val cl = instance ?: build().also { instance = it }

            return cl!!
        }

        fun build():ErrorClassification {

            return ErrorClassification(
                    codes = null,
                    rateLimitCodes = hashMapOf(
                                2 to null,
                                4 to null,
                                9 to null,
                                17 to null,
                                341 to null),
                    sessionCodes = hashMapOf(
                                102 to null,
                                190 to null,
                                412 to null),
                    unusedJson1 = null,
                    unusedJson2 = null,
                    unusedJson3 = null)
        }

        /**
         * Reads the "items" array into a map of error code to its subcodes.
         * Codes and subcodes that are missing or zero are skipped.
         */
        fun parse(json : JSONObject): MutableMap<Int, Set<Int>?>? {

            val jsonArray = json.optJSONArray("items")
            // Returns null rather than an empty map when "items" is absent or empty.
            if (jsonArray == null || jsonArray.length() == 0) {
                return null
            }

            val result = HashMap<Int, Set<Int>?>()

            for (ii in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.optJSONObject(ii) ?: continue
                // optInt yields 0 for a missing or non-numeric code, so 0 is treated as absent.
                val key = jsonObject.optInt("code")
                if (key == 0) {
                    continue
                }
                // Subcodes stay null when the array is missing or empty; if every subcode is zero,
                // the set is empty but not null.
                var value: MutableSet<Int>? = null
                val subCodesArray = jsonObject.optJSONArray("subcodes")
                if (subCodesArray != null && subCodesArray.length() > 0) {
                    value = HashSet()
                    for (jj in 0 until subCodesArray.length()) {
                        val subCode = subCodesArray.optInt(jj)
                        if (subCode == 0) {
                            continue
                        }
                        value.add(subCode)
                    }
                }
                // A repeated code overwrites the earlier entry; for example, items
                // [{"code":5,"subcodes":[0,7,7]}] gives {5=[7]}.
                result[key] = value
            }

            return result
        }
    }
}
