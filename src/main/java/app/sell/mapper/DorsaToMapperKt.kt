/*
 * Fills a DorsaToComponentVD from a tree of container sections. collectDetails walks the items
 * depth first and recurses into nested containers. An image section sets the image URL and aspect
 * ratio, a DalsaVo section sets the title, and a FennoRen grid sets the key details. A later
 * section of the same kind overwrites an earlier one.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.sectionview.fennoren.model.FennoRenSectionViewData
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.DorsaToComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.DetailsViewData

fun populateDorsaTo(
    container: ContainerSectionViewData,
    dorsaToVD: DorsaToComponentVD
) {
    collectDetails(container, dorsaToVD)
}

private fun collectDetails(container: ContainerSectionViewData, dorsaToVD: DorsaToComponentVD) {
    container.items?.forEach { item ->
        when (item) {
            is ContainerSectionViewData -> collectDetails(item, dorsaToVD)
            is GenericSingleImageViewData -> {
                dorsaToVD.apply {
                    imageUrl = item.imageUrl
                    imageAspectRatio = item.aspectRatio?.toFloat()
                }
            }
            is DalsaVoSectionViewData -> {
                // A DalsaVo section with no values, or with a null first value, sets the title to
                // empty.
                dorsaToVD.title = item.values?.firstOrNull()?.value ?: ""
            }
            is FennoRenSectionViewData -> collectKeyDetails(item, dorsaToVD)
        }
    }
}

private fun collectKeyDetails(grid: FennoRenSectionViewData, dorsaToVD: DorsaToComponentVD) {
    dorsaToVD.keyDetails =
        (grid.itemsFennoRen ?: emptyList())
            .filterIsInstance<DalsaVoSectionViewData>()
            .mapNotNull {
                // The label comes from the cell's first value and the value from its last. A cell
                // with one value uses it for both, and a null at either end drops the cell.
                it.values?.firstOrNull()?.value?.let { label ->
                    it.values?.lastOrNull()?.value?.let { value ->
                        DetailsViewData(
                            label,
                            value
                        )
                    }
                }
            }
}
