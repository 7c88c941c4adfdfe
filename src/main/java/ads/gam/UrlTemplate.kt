/*
 * Fills "${name}" placeholders in a path from a map of value lists, and returns null if any key
 * parsed from the path is missing.
 */
package ads.gam

class UrlTemplate(private val path: String) {

    private val keys: List<String> by lazy { parseKeys(this) }

    fun hasAllKeys(keys: List<String>) = keys.containsAll(this.keys)

    fun substitute(map: Map<String, List<String>>): String? {
        return if (!hasAllKeys(map.keys.toList())) {
            null
        } else {
            // Each value list is joined with commas, so key x mapped to [a, b] turns "${x}" into
            // "a,b".
            keys.fold(path) { curr: String, key: String ->
                curr.replace("\${${key}}", map[key]?.joinToString(",").orEmpty())
            }
        }
    }

    override fun toString(): String = path

    companion object {
        // Every "{name}" in the path yields the key "name".
        private fun parseKeys(urlTemplate: UrlTemplate) =
            urlTemplate.path.split("{")
                .drop(1)
                .map { it.substringBefore("}") }
    }
}
