/*
 * Holds data for an editors' rating widget, with a type tag that defaults to
 * "EditorialEditorsRating" and is passed to TQTypeBase. It also carries optional heading texts,
 * children, a rating pair and a private color, and starts collapsed.
 */
package com.sollatra.torq_android_shared.widget.editorialeditorsrating

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

public data class TQEditorialEditorsRatingViewData(
  override var type: String? = "EditorialEditorsRating",
  val childrenList: List<TQTypeBase>? = emptyList(),
  val collapsed: Boolean = true,
  val heading: TQTextViewData? = null,
  val subHeading: TQTextViewData? = null,
  val rating: Pair<Int, Int>? = null,
  private val ratingColor: String? = null,
) : TQTypeBase(type)
