package au.com.sollatra.retailbasemodule.sectionview.sellevio

interface AdEventsListener {
    fun onAdShown()
    fun onAdClicked()
    /**
     * Has an empty default body, so implementers only need to handle the shown and clicked events.
     */
    fun onAdDismissed() {}
}
