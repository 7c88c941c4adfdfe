/*
 * Maps section data to FennoRenSectionViewData, sending title values through the value mapper and
 * grid items through sectionMapper. It then attaches a compose component built from the result.
 */
package app.fennoren

import au.com.sollatra.basemodule.api.data.dataStoreFactory.fennoren.FennoRenSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.FennoRenComponentVD
import au.com.sollatra.basemodule.sectionview.fennoren.model.FennoRenSectionViewData
import au.com.sollatra.basemodule.util.Mapper2
import app.section.viewdata.SectionViewDataMapper
import app.sectionview.mapping.ValueMapper

open class FennoRenSectionMapper2(
  protected val valueVDMapper: ValueMapper
) : Mapper2<FennoRenSectionViewData?, FennoRenSectionData?> {

  /**
   * Set after construction. While null, each grid item maps to null and is dropped, so the item
   * list is empty.
   */
  var sectionMapper: SectionViewDataMapper? = null

  /**
   * Null input gives null. Titles that the value mapper turns into null are dropped, and so are
   * null column sizes.
   */
  public override fun executeMapping(type: FennoRenSectionData?): FennoRenSectionViewData? {
    return type?.run {
      FennoRenSectionViewData(
        sectionType,
        paddingType,
        titleData?.mapNotNull(valueVDMapper::executeMapping),
        columnSizes?.filterNotNull(),
        items?.mapNotNull { sectionMapper?.executeMapping(it) },
        numberOfColumns,
        shouldUseGradientColours,
        stylingId
      ).apply {
        // This is set after construction because it reads itemsFennoRen back from the built view
        // data, and toList gives the component its own list.
        this.composeComponentVD = FennoRenComponentVD(
          stylingId = stylingId,
          items = this.itemsFennoRen?.toList()
        )
      }
    }
  }
}
