/*
 * Carries one patterns card's settings: its kind, optional child nodes in named slots, an action,
 * and styling and sizing values, typed as a TQTypeBase. The last four properties stay writable
 * after construction.
 */
package com.sollatra.torq_android_shared.widget.patterns_card

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class TQAlriNiaViewData(
    override var type: String?,
    val patternsType: TQAlriNiaType? = TQAlriNiaType.STOCK_CARD,
    val bannerViewData: TQTypeBase? = null,
    val head: TQTypeBase? = null,
    val hero: TQTypeBase? = null,
    val centreAdornment: TQTypeBase? = null,
    val foot: TQTypeBase? = null,
    val body: TQTypeBase? = null,
    val adornment: TQTypeBase? = null,
    val action: TQSelraNo? = null,
    private val withImagePadding: Boolean = false,
    val backgroundColor: String? = null,
    val direction: HashMap<String, String>? = null,
    val end: TQTypeBase? = null,
    val start: TQTypeBase? = null,
    val borderRadius: SizeTranslate? = SizeTranslate.SMALL,

    var screenWidthPercent: String? = null,
    var height: Float? = null,
    var withBorder: Boolean = false,
    var widthAllocation: HashMap<String, String>? = null,
) : TQTypeBase(type)
