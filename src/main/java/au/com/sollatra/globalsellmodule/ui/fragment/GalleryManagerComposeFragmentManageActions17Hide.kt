/*
 * Hides the fragment's modal bottom sheet, skipping it when none exists.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

suspend fun GalleryManagerComposeFragment.manageActions17Hide() {
    getModalBottomSheetState()?.hide()
}
