/*
 * Carries the data for an avatar widget: an optional image URL, a size that defaults to MEDIUM, an
 * optional nested child element and an optional action.
 */
package com.sollatra.torq_android_shared.widget.avatar

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.editorialavatar.AvatarSize

data class TQAvatarViewData(
    override val type: String? = "Avatar",
    val url: String? = null,
    val size: AvatarSize? = AvatarSize.MEDIUM,
    val child: TQTypeBase? = null,
    val action: TQSelraNo? = null
) : TQTypeBase(type)
