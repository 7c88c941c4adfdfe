package com.sollatra.torq_android_shared.widget.editorialherobadge

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * The type defaults to "MiviDorBadge" and is passed to TQTypeBase; every other field is
 * optional.
 */
public data class TQMiviDorBadgeViewData(
  override var type: String? = "MiviDorBadge",
  val action: TQSelraNo? = null,
  val child: TQTypeBase? = null,
  private val ariaLabel: String? = null,
) : TQTypeBase(type)
