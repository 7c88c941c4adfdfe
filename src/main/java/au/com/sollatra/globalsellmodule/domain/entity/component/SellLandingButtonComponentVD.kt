/*
 * Holds the display data for one landing button component: optional title, subtitle, icon URL,
 * button text and a SelraNo action, plus the style fields it overrides from ComposeComponentVD.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every argument has a default, so a no-argument call is valid, and each instance gets its own new
 * BaseComponentStyleParams.
 */
@Instrumented
class SellLandingButtonComponentVD(
    val title: String? = null,
    val subtitle: String? = null,
    val iconUrl: String? = null,
    val action: SelraNo? = null,
    val buttonText: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
