/*
 * Callback through which a view passes a third-party impression URL upward.
 */
package au.com.sollatra.retailbasemodule.sectionview.sellevio

interface Record3rdPartyTrackingListener {
    fun onImpressionUrl(impressionUrl: String)
}
