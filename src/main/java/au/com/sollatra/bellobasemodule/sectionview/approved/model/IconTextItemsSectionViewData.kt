/*
 * Section data holding styled title parts, an icon given by name or URL, and a list of string
 * items.
 */
package au.com.sollatra.bellobasemodule.sectionview.approved.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

import java.io.Serializable

/**
 * Unlike the other fields, items has no default, so callers must pass it even when null.
 */
class IconTextItemsSectionViewData(
  override var sectionType: String?,
  override var separatorType: String?,
  override var paddingType: String?,
  val title: List<ValueViewData>? = null,
  val iconName: String? = null,
  val iconUrl: String? = null,
  val items: List<String>?,
  val aspectRatio: Double? = null,
  val maxHeight: Int? = null,
  val stylingId: String? = null
) : SectionViewData(), Serializable
