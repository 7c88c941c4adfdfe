/*
 * Renders the learn-more showcase section in Compose. onCreate copies the showcase data from the
 * navigation arguments into a field. Content passes that field to
 * MinoLioPelvoTiaManager.renderComponent and sends component actions to onActionSelected.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.ui2.MinoLioPelvoTiaManager
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerManageAdLearnMoreSectionViewData

class ShowcaseComposeFragment: Hilt_ShowcaseComposeFragment() {

    private val navArgs by navArgs<ShowcaseComposeFragmentArgs>()
    private lateinit var showcaseSectionViewData: SellerManageAdLearnMoreSectionViewData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The field is set only when the argument is non-null. Content reads it, so it relies on
        // this assignment happening in onCreate before composition.
        navArgs.showcasePageData?.let { showcaseSectionViewData = it }

    }

    @Composable
    override fun Content() {
        MinoLioPelvoTiaManager.renderComponent(data = showcaseSectionViewData, onAction = { onActionSelected(it) })
    }

    override fun onActionSelected(action: SelraNo) {
        TODO("Not yet implemented")
    }

    override fun onBackAction() {

    }

    companion object
}
