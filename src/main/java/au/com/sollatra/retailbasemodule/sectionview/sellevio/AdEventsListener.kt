package au.com.sollatra.retailbasemodule.sectionview.sellevio

interface AdEventsListener {
    fun onAdShown()
    /**
     * This and onAdDismissed have empty default bodies, so implementers only need to handle the
     * shown event.
     */
    fun onAdClicked() {}
    fun onAdDismissed() {}
}
