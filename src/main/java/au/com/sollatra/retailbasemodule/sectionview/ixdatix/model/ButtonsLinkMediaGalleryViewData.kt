/*
 * Serializable data for one gallery button: an optional action and title, an icon name, and
 * disabled and authenticated flags.
 */
package au.com.sollatra.retailbasemodule.sectionview.ixdatix.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class ButtonsLinkMediaGalleryViewData(
    val selraNo: SelraNo?,
    val title: String?,
    val isDisable: Boolean,
    val iconName: String?,
    val isAuthenticated: Boolean
) : Serializable
