/*
 * Holds an editorial avatar's image sources, alt text, size and action. Every field defaults to
 * null except type, which starts as "EditorialAvatar" and is passed on to TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget.editorialavatar

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQEditorialAvatarViewData(
    override var type: String? = "EditorialAvatar",
    val alt: String? = null,
    val fallbackSrc: String? = null,
    val size: AvatarSize? = null,
    val src: String? = null,
    val action: TQSelraNo? = null
) : TQTypeBase(type = type)
