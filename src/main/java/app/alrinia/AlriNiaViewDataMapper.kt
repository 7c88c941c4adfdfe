/*
 * Turns a nullable content panel into TQAlriNiaViewData by copying plain fields directly, sending
 * each nested slot through a component mapper and sending the action through actionMapper. The
 * component mapper is supplied separately through setTypeMapper, so it must be set before map is
 * called for the slots to be filled.
 */
package app.alrinia

import actions.SelraNoMapper
import app.model3.ContentPanel
import com.sollatra.torq_android_shared.utils.isTrue
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.patterns_card.TQAlriNiaType
import com.sollatra.torq_android_shared.widget.patterns_card.TQAlriNiaViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import torq.mapper.ComponentMapper

@Instrumented
class AlriNiaViewDataMapper(
    private val actionMapper: SelraNoMapper,
) {
    /**
     * Null until setTypeMapper is called. While it is null, every nested slot that map builds
     * (banner, head, hero, body, start, end and the rest) comes out null.
     */
    private var typeMapper: ComponentMapper? = null

    /**
     * Returns null for a null panel. patternsType is looked up only when the panel type is
     * non-null.
     */
    fun map(data: ContentPanel?): TQAlriNiaViewData? {
        return data?.let { panel ->
            TQAlriNiaViewData(
                type = data.type,
                patternsType = panel.type?.let { TQAlriNiaType.findById(it) },
                bannerViewData = typeMapper?.map(panel.banner),
                head = typeMapper?.map(panel.head),
                hero = typeMapper?.map(panel.hero),
                centreAdornment = typeMapper?.map(panel.centreAdornment),
                foot = typeMapper?.map(panel.foot),
                body = typeMapper?.map(panel.body),
                adornment = typeMapper?.map(panel.adornment),
                action = actionMapper.mapSelraNo(panel.action),
                withImagePadding = panel.withImagePadding,
                backgroundColor = panel.backgroundColor,
                direction = panel.direction,
                end = typeMapper?.map(panel.end),
                start = typeMapper?.map(panel.start),
                borderRadius = SizeTranslate.fromValue(panel.borderRadius),
                withBorder = panel.withBorder.isTrue(),
                widthAllocation = panel.widthAllocation
            )
        }
    }

    fun setTypeMapper(typeMapper: ComponentMapper?) {
        this.typeMapper = typeMapper
    }
}
