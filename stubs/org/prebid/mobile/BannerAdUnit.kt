// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which the registry does not serve.
package org.prebid.mobile

class BannerAdUnit(configId: String, val width: Int, val height: Int) : BannerBaseAdUnit(configId)
