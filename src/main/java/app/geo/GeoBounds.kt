package app.geo

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.cos

/**
 * Map areas around a point.
 */
object GeoBounds {

    private const val METERS_PER_DEGREE_LATITUDE = 111_320.0

    /**
     * The smallest area that holds the circle of [radiusMeters] around [center]: the radius is
     * turned into degrees of latitude, and into degrees of longitude at the center's latitude.
     */
    fun boundsAround(center: LatLng, radiusMeters: Double): LatLngBounds {
        val latDelta = radiusMeters / METERS_PER_DEGREE_LATITUDE
        val lngDelta = radiusMeters / (METERS_PER_DEGREE_LATITUDE * cos(Math.toRadians(center.latitude)))
        return LatLngBounds(
            LatLng(center.latitude - latDelta, center.longitude - lngDelta),
            LatLng(center.latitude + latDelta, center.longitude + lngDelta)
        )
    }
}
