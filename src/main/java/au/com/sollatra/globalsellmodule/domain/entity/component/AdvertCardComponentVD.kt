/*
 * Describes one advert card: a title, an image url, a list of detail options, a pager position,
 * and three lists of paired actions for context menu items, buttons and upsell entries.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.components.pager.PagePosition
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Each context menu entry pairs a String with a MinoLioSelraNo. position defaults to
 * PagePosition.Full and is var, so it can be reassigned after the card is built.
 */
@Instrumented
class AdvertCardComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val detailsList: List<OptionViewData>? = null,
    var position: PagePosition = PagePosition.Full,
    val contextMenuItems: List<Pair<String, MinoLioSelraNo>>? = null,
    val contextMenuButtons: List<Pair<String, MinoLioSelraNo>>? = null,
    val contextMenuUpsell: List<Pair<String, MinoLioSelraNo>>? = null,
) : ComposeComponentVD()
