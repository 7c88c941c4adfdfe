/*
 * Sealed set of navigation requests: open a generic screen from a SelraNo action, follow a
 * web-link action, or start a call to a Uri.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import android.net.Uri
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD

sealed class NavigationEvent2 {

    data class GenericScreenNavigation(val action: SelraNo) : NavigationEvent2()

    data class WebLinkNavigation(val action: WebLinkActionVD) : NavigationEvent2()

    data class MakeCallNavigation(val data: Uri) : NavigationEvent2()
}
