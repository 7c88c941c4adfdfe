/*
 * Builds the fragment's Compose content from its argument bundle: an image URL array, title, help
 * text and help icon, with an empty list and "360 View" as fallbacks. It starts image preloading,
 * then shows ThreeSixtyView inside MaterialTheme and routes back presses to the host activity.
 */
package au.com.sollatra.buyingmodule.ui.threeSixty

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

class ThreeSixtyHostContent(private val fragment: ThreeSixtyViewHostFragment) {
    @Composable
    fun renderHost() {
        val args = fragment.arguments
        val imageList = args?.getStringArray("imageList")?.toList() ?: emptyList()
        val title = args?.getString("title") ?: "360 View"
        val helpText = args?.getString("helpText")
        val helpIcon = args?.getString("helpIcon")

        // requireContext throws IllegalStateException when the fragment is detached, so this
        // content must only compose while attached.
        val context = fragment.requireContext()
        // Sitting in the composable body, this call repeats on every recomposition of renderHost.
        fragment.preloadImages(context, imageList)

        MaterialTheme {
            ThreeSixtyView(
                imageList = imageList,
                helpText = helpText,
                helpIcon = helpIcon,
                title = title,
                onBackPressed = {
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                },
                onClose = {
                }
            )
        }
    }
}
