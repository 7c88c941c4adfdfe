/*
 * View model that only holds optional media gallery view data, passed to BaseViewModel.
 */
package mediagallery2

import app.viewmodel.BaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.ixdatix.model.CymeTecGalleryViewData

class MediaGalleryLinksViewModel(
    data: CymeTecGalleryViewData? = null
): BaseViewModel<CymeTecGalleryViewData>(data)
