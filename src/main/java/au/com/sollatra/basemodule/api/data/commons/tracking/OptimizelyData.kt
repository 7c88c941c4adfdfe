package au.com.sollatra.basemodule.api.data.commons.tracking

/**
 * The Optimizely events block (see [au.com.sollatra.bellobasemodule.api.data.commons.tracking.OptimizelyData]).
 */
typealias OptimizelyData = au.com.sollatra.bellobasemodule.api.data.commons.tracking.OptimizelyData
