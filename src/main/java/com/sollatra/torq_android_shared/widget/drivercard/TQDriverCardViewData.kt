/*
 * Carries a driver card's optional heading and body text, hero image and footer widget, passing
 * type on to TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget.drivercard

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * borderRadius and withImagePadding are private, so nothing outside this class reads them.
 */
@Instrumented
class TQDriverCardViewData (
    override val type: String?,
    val head: String?,
    val hero: TQImageViewData?,
    val foot: TQTypeBase?,
    val body: String?,
    private val borderRadius: SizeTranslate?,
    private val withImagePadding: Boolean,
) : TQTypeBase(type)
