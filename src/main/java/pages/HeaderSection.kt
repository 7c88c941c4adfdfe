package pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import app.hmc.pages.HeaderSectionComponent
import com.sollatra.hmc.domain.model.page.BaseHMCPageVD

/**
 * The headers of an HMC page on the page's background colour; the fragment handles their actions.
 */
@Composable
fun HeaderSection(
    pageData: BaseHMCPageVD,
    middleFragmentClickListener: Fragment,
    primaryBackgroundColor: Color,
) {
    HeaderSectionComponent(
        vd = pageData,
        fragment = middleFragmentClickListener,
        backgroundColor = primaryBackgroundColor,
    )
}
