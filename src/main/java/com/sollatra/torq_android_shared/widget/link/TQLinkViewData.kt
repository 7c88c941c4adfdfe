/*
 * Holds one link widget's URL, text value, prefix, suffix and styling. It passes its type, which
 * defaults to "Link", to TQTypeBase. If not set, the variant defaults to STANDALONE and the size
 * to SMALL.
 */
package com.sollatra.torq_android_shared.widget.link

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase

data class TQLinkViewData(
    override var type: String? = "Link",
    val url: String? = null,
    val value: String? = null,
    val target: String? = null,
    val variant: LinkVariant? = LinkVariant.STANDALONE,
    var size: LinkSize? = LinkSize.SMALL,
    val prefix: String? = null,
    val suffix: String? = null,
    var color: String? = null,
    val weight: String? = null,
    val action: TQSelraNo? = null,
    val colorVariant: LinkColorVariant? = null
) : TQTypeBase(type)
