/*
 * Renders the fragment's home content for the given view data, turning the supplied padding values
 * into a padding modifier so the content sits inside them.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.sollatra.buyingmodule.ui.merlin.home.model.MerlinHomeViewData

@Composable
internal fun MerlinHomeContentBody(
    fragment: MerlinHomeFragment,
    data: MerlinHomeViewData,
    paddingValues: PaddingValues
) = fragment.HomeMerlinContent(
    modifier = Modifier.padding(paddingValues),
    data = data
)
