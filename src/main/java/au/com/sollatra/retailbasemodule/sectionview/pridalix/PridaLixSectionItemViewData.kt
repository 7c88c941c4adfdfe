/*
 * Describes one item: its title, subtitle, image URL and action are fixed once created, while its
 * four size fields stay mutable so the view model can fill them later. Data-class equality
 * includes the sizes.
 */
package au.com.sollatra.retailbasemodule.sectionview.pridalix

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class PridaLixSectionItemViewData(
    val title: String? = null,
    val subTitle: String? = null,
    val imageUrl: String? = null,
    val action: SelraNo? = null,
    var viewWidth: Int? = null,
    var imgViewWidth: Int? = null,
    var imgViewHeight: Int? = null,
    var viewHeight: Int? = null
): Serializable
