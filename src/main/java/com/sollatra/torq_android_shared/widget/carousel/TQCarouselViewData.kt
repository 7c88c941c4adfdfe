/*
 * Holds the data for one carousel: optional header text and heading item, the list of cards, a
 * string-to-float numberOfItems map and display flags.
 */
package com.sollatra.torq_android_shared.widget.carousel

import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * type is passed on to TQTypeBase; id defaults to a fresh random UUID, so two instances built only
 * from defaults normally differ under equals.
 */
@Instrumented
data class TQCarouselViewData(
    override var type: String? = "Carousel",
    override var id: String = UUID.randomUUID().toString(),
    val header: String? = null,
    val headingVariant: TypographyDictionary = TypographyDictionary.BODY_DEFAULT,
    val headingItem: TQTypeBase? = null,
    val numberOfItems: HashMap<String, Float>? = HashMap(),
    val cardList: List<TQTypeBase>? = listOf(),
    private val border: SizeTranslate = SizeTranslate.SMALL,
    val centeredMode: Boolean = false,
    private val loop: Boolean = false,
) : TQTypeBase(type = type)
