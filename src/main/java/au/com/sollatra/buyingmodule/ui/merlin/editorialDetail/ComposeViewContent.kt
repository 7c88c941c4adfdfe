/*
 * Wraps the fragment's MerlinEditorialDetailScreen composable in a Box that takes the caller's
 * PaddingValues and centres the screen.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ComposeViewContent(private val fragment: MerlinEditorialDetailFragment) {

    /**
     * Must be called from composition; the fragment's screen is composed as this Box's content, so
     * it recomposes along with it.
     */
    @Composable
    fun RenderPaddedContent(padding: PaddingValues) {
        // Applies the given padding first, then centres whatever fragment.MerlinEditorialDetailScreen() emits
        // inside it.
        Box(
            modifier = Modifier.padding(padding),
            contentAlignment = Alignment.Center,
        ) {
            fragment.MerlinEditorialDetailScreen()
        }
    }
}
