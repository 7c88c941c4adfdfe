package app.viewdata

/**
 * [au.com.sollatra.basemodule.common.viewdata.style.StyleViewData] under the name this package's callers import.
 */
typealias StyleViewData = au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
