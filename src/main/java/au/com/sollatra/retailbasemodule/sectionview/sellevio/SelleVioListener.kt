package au.com.sollatra.retailbasemodule.sectionview.sellevio

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

/**
 * Receives what a screen's sellevio ads report: a link tapped (an action or an external URL), the
 * footer ad closed, and an ad's third-party impression URL.
 */
interface SelleVioListener {
    fun onLinkButtonClicked(action: SelraNo?, externalUrl: String?)

    fun onCloseFooterClicked()

    fun onAdImpression(impressionUrl: String)
}
