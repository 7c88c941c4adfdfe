/*
 * Builds the centre-aligned top app bar from a NavigationBarModel. NavTitleUI fills the title slot
 * and NavButtonUI draws the navigation and action buttons, all sharing one onClick callback. A
 * separate extension maps a ScrollBehaviourEnum to a Material 3 scroll behaviour, which callers
 * pass in as scrollBehaviour so the bar reacts to scrolling.
 */
package app.navigation2

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import au.com.sollatra.core.ui.navigation.model.NavigationBarModel
import au.com.sollatra.core.ui.navigation.model.ScrollBehaviourEnum
import au.com.sollatra.core.ui.utils.ColorsEnum
import colors.toColor

/**
 * With scrollBehaviour left null the bar stays fixed and never switches to its scrolled container
 * colour.
 */
@Suppress("MaxLineLength")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigationBarUI(
    model: NavigationBarModel,
    scrollBehaviour: TopAppBarScrollBehavior? = null,
    onClick: (String) -> Unit
) {

    // A null title, navAction or actions list leaves that slot empty, and actions appear in list
    // order.
    CenterAlignedTopAppBar(
        title = { model.title?.let { NavTitleUI(title = it, onClick = onClick) } },
        navigationIcon = { model.navAction?.let { NavButtonUI(model = it, onClick = onClick) } },
        actions = { model.actions?.forEach { NavButtonUI(model = it, onClick = onClick) } },
        modifier = Modifier.shadow(4.dp, RectangleShape, ambientColor = Color.Black, spotColor = Color.LightGray),
        scrollBehavior = scrollBehaviour,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = if (model.useInvertedColors) {
                // The inverted colour applies only while unscrolled; once content scrolls under
                // the bar, scrolledContainerColor switches back to the normal toolbar colour.
                ColorsEnum.TOOLBAR_INVERTED.toColor()
            } else {
                ColorsEnum.TOOLBAR.toColor()
            },
            scrolledContainerColor = ColorsEnum.TOOLBAR.toColor(),
            titleContentColor = ColorsEnum.TOOLBAR_SURFACE.toColor()
        )
    )
}

/**
 * By default, scrollState is remembered at the call site, so it survives recomposition; pass a
 * shared state to keep the offset when the behaviour changes.
 */
@Suppress("MaxLineLength")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScrollBehaviourEnum.getScrollBehaviour(scrollState: TopAppBarState = rememberTopAppBarState()): TopAppBarScrollBehavior =
    when (this) {
        // The bar hides on scroll and comes back as soon as scrolling reverses.
        ScrollBehaviourEnum.ENTER_ALWAYS -> TopAppBarDefaults.enterAlwaysScrollBehavior(scrollState)
        // The bar collapses as content scrolls and only expands again when scrolled back.
        ScrollBehaviourEnum.EXIT_UNTIL_COLLAPSED -> TopAppBarDefaults.exitUntilCollapsedScrollBehavior(scrollState)
        // The bar never moves; only its container colour changes.
        ScrollBehaviourEnum.PINNED -> TopAppBarDefaults.pinnedScrollBehavior(scrollState)
    }
