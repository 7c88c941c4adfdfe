package au.com.sollatra.globalsellmodule.ui.fragment

/**
 * When getModalBottomSheetState() returns null, this does nothing and never suspends. Otherwise it
 * suspends until hide() completes.
 */
suspend fun GalleryManagerComposeFragment.manageActions16Hide() {
    getModalBottomSheetState()?.hide()
}
