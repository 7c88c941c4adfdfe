package app.tracking

/**
 * [au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData] under the name this package's callers import.
 */
typealias TrackingData = au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
