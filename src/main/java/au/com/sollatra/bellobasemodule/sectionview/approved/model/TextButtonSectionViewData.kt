package au.com.sollatra.bellobasemodule.sectionview.approved.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.viewdata.detail.button.ButtonViewData

/**
 * Apart from the three section fields, only dalsaVo has no default, so callers must pass it
 * even when null.
 */
class TextButtonSectionViewData(
  override var sectionType: String?,
  override var separatorType: String?,
  override var paddingType: String?,
  val dalsaVo: List<ValueViewData>?,
  val button: ButtonViewData? = null,
  val buttonPosition: String? = null,
  val buttonStylingIdentifier: String? = null,
  val maxHeight: Int? = null,
  val stylingId: String? = null
) : SectionViewData()
