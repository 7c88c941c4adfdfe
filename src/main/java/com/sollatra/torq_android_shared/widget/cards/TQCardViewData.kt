/*
 * Describes one card and the single child widget it wraps, with its look, sizing and an optional
 * action. Its type defaults to "Card" and is passed up to TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget.cards

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
data class TQCardViewData(
    override var type: String? = "Card",
    override var id: String = UUID.randomUUID().toString(),
    val backgroundColor: String? = null,
    val backgroundImage: String? = null,
    val withBottomGradient: Boolean = false,
    val variant: CardVariant? = CardVariant.OUTLINED,
    var size: SizeTranslate? = SizeTranslate.SMALL,
    var borderRadius: SizeTranslate? = SizeTranslate.SMALL,
    private val aspectRatio: HashMap<String, Float>? = null,
    val child: TQTypeBase,
    private val cardType: CardTypeID? = null,
    val action: TQSelraNo? = null,
    var withoutPadding: Boolean? = null,
    val colorBackgrounds: ColorBackgrounds? = null,
    var height:Float? = null,
    val roundedCorners: RoundCornersEnum = RoundCornersEnum.ALL,
) : TQTypeBase(type = type)
