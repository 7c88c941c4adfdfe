/*
 * Shows a full-screen gallery on a scrim colour. A hero pager fills the upper area, related
 * content can slide in below it in portrait, and a top overlay shows the current item's
 * description and position label. Two saved states drive the screen. pageIndex records the shown
 * page, so each page change can be reported as the model's next or prev action before onPageChange
 * fires. visible is toggled by tapping the hero and shows or hides both the overlay and the
 * related content. The overlay Column comes after the main Column in the same Box, so it is drawn
 * on top.
 */
package brivifen

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.widget.render.renderComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.brivifen.TQBriviFenViewData
import com.sollatra.torq_android_shared.widget.gallery.GalleryTokens
import com.sollatra.torq_android_shared.widget.gallery.IndicatorState
import com.sollatra.torq_android_shared.widget.gallery.TQHeroComponent

@Composable
fun TQBriviFenComponent(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    model: TQBriviFenViewData,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    onPageChange: ((Int) -> Unit)? = null
) {

    val tokens = GalleryTokens()

    // Starts from model.currentIndex, or 0 when that is null. rememberSaveable computes this once
    // and keeps it across rotation, so later changes to currentIndex do not move it.
    val pageIndex = rememberSaveable { mutableIntStateOf(model.currentIndex ?: 0) }

    // Saved across configuration changes, so the overlay keeps its shown or hidden state after
    // rotation.
    val visible = rememberSaveable { mutableStateOf(true) }

    Box(
        modifier = modifier
            .background(
                tokens.scrimToken.toColorFromToken(backgrounds)
            )
            .safeDrawingPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // As the only weighted child, this box takes all the height the related content leaves
            // free.
            Box(
                modifier = Modifier
                    .weight(
                        weight = 1f
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                TQHeroComponent(
                    backgrounds = backgrounds,
                    model = model,
                    onClick = { visible.value = !visible.value },
                    backgroundColor = tokens.scrimToken.toColorFromToken(backgrounds),
                    indicatorState = IndicatorState.Idle,
                    onPageChanged = { index ->
                        // Moving forward or back reports the model's next or previous action
                        if (index != pageIndex.intValue) {
                            // The comparison must use the old index before it is overwritten
                            // below. For example, going from page 2 to 3 reports model.next, and
                            // from 2 to 1 reports model.prev. A repeat of page 2 reports no
                            // action, but it still reaches onPageChange.
                            if (index > pageIndex.intValue) {
                                model.next?.let {
                                    onActionClick?.invoke(it)
                                }
                            } else if (index < pageIndex.intValue) {
                                model.prev?.let {
                                    onActionClick?.invoke(it)
                                }
                            }
                        }
                        pageIndex.intValue = index
                        onPageChange?.invoke(index)
                    },
                    onItemClick = onActionClick
                )
            }
            // Hidden in landscape whatever visible holds. It enters over 200 ms and exits over 80
            // ms, starting from or ending at half its width to the side.
            AnimatedVisibility(
                visible = visible.value && LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT,
                enter = slideInHorizontally(
                    animationSpec = tween(200),
                    initialOffsetX = { fullWidth -> fullWidth / 2 }
                ),
                exit = slideOutHorizontally(
                    animationSpec = tween(80),
                    targetOffsetX = { fullWidth -> fullWidth / 2 }
                )
            ) {
                // When relatedContent is null, the visible area stays empty.
                model.relatedContent?.let { data ->
                    renderComponent(
                        data = data,
                        modifier = Modifier.background(tokens.scrimToken.toColorFromToken(backgrounds)),
                        backgrounds = backgrounds,
                        onActionClick = onActionClick
                    )
                }
            }
        }
        // Overlay layer that fills the same Box and is drawn above the pager.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AnimatedVisibility(visible.value) {
                with(model) {
                    // getOrNull means a null list or an index past the end shows no overlay, with
                    // no crash.
                    items?.getOrNull(pageIndex.intValue)?.let {
                        // onAction is null when onActionClick is null. Otherwise it forwards only
                        // non-null actions.
                        TopControllers(
                            backgrounds = backgrounds,
                            text = it.description,
                            secondaryText = it.positionLabel,
                            base = exit,
                            onAction = onActionClick?.let { click -> { action: TQSelraNo? -> action?.let(click) } }
                        )
                    }
                }
            }
            // Being the only weighted child, it takes the rest of the height and keeps the overlay
            // pinned to the top.
            Spacer(
                modifier = Modifier
                    .weight(
                        weight = 2f
                    )
            )
        }
    }
}
