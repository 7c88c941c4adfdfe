package au.com.sollatra.globalsellmodule.ui.fragment

/**
 * When getModalBottomSheetState() returns null, this does nothing and never suspends. Otherwise it
 * suspends until i() completes.
 */
suspend fun GalleryManagerComposeFragment.manageActions16Hide() {
    getModalBottomSheetState()?.i()
}
