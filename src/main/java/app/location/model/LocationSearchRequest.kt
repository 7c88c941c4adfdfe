/*
 * Search text, coordinates and a predicate string for a location lookup.
 */
package app.location.model

data class LocationSearchRequest(
    val searchInput: String,
    val latitude: Double,
    val longitude: Double,
    val predicate: String
)
