package app.geo

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun LatLng.boundsAround(radiusKm: Double): LatLngBounds {
    val latRad = Math.toRadians(latitude)
    val lonRad = Math.toRadians(longitude)

    // Example: 10 km at the equator gives 10000 / 6378137 ≈ 0.00157 rad, about 0.09° each way.
    val radiusMeters = radiusKm * 1000
    val earthRadius = radiusAtLatitude(latRad)

    // Calculate angular radius in radians; the longitude span uses the equatorial radius
    val latRadius = radiusMeters / earthRadius
    // Longitude spacing shrinks with cos(latitude), so the span widens toward the poles and
    // becomes infinite where cos is zero.
    val lonRadius = radiusMeters / (cos(latRad) * 6378137.0)

    val southWest = LatLng(
        Math.toDegrees(latRad - latRadius),
        Math.toDegrees(lonRad - lonRadius)
    )

    val northEast = LatLng(
        Math.toDegrees(latRad + latRadius),
        Math.toDegrees(lonRad + lonRadius)
    )

    return LatLngBounds(southWest, northEast)
}

/**
 * At the equator this gives a, and at the poles it gives b.
 */
private fun radiusAtLatitude(latRad: Double): Double {
    val a = 6378137.0 // Equatorial radius (WGS84)
    val b = 6356752.314245 // Polar radius (WGS84)
    val cosLat = cos(latRad)
    val sinLat = sin(latRad)

    return sqrt(
        ((a * a * cosLat).pow(2) + (b * b * sinLat).pow(2)) /
                ((a * cosLat).pow(2) + (b * sinLat).pow(2))
    )
}
