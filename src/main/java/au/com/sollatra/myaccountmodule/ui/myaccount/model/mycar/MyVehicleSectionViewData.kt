/*
 * Section of text box items that overrides both section type and name, with an optional styling
 * id, minimum item height and fixed width, all defaulting to null.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.mycar

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData

data class MyVehicleSectionViewData(
		override var sectionType: String? = null,
		override var secName: String? = null,
		var stylingId: String? = null,
		var items: List<TextBoxViewData>? = null,
		var minItemHeight: Int? = null,
		var fixedWidth: Int? = null
): SectionViewData()
