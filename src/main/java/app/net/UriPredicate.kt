/*
 * Single-method test deciding whether a URI, given as a String, matches.
 */
package app.net

interface UriPredicate {

    fun matches(uri: String): Boolean
}
