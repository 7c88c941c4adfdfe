package au.com.sollatra.basemodule.compose.domain.model.components

import mimeLix.ComponentStyleParams
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Not a data class, so equality is by reference and there is no copy(); only valueDalsaVo and
 * the styling overrides can be reassigned.
 */
@Instrumented
class TextIconComponentVD(
    var valueDalsaVo: List<TextValueComponentVD>? = null,
    val iconPosition: String? = null,
    val maxHeight: Int? = null,
    val iconName: String? = null,
    val iconUrl: String? = null,
    val aspectRatio: Double? = null,
    val iconStylingId: String? = null,
    private val iconRoundedCorners: Boolean = false,
    private val iconTintHexColour: String? = null,
    val backgroundColor: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD()
