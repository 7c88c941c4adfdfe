/*
 * Renders a scroll area from TQScrollAreaViewData, choosing a vertical or horizontal layout from
 * model.orientation and drawing nothing when model.child is null. Each branch either lays out
 * childrenList lazily, one rendered component per index, or renders the single child inside a
 * container that scrolls only when the child does not scroll itself. Every component is drawn
 * through TQComponentManager.renderComponent with the same backgrounds and onItemClick, so clicks
 * from any rendered component reach the caller's callback. Only the vertical layout can pin an
 * optional footer below the scrolling body.
 */
package app.dimen

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.widget.render.TQComponentManager
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData

/**
 * useLazyList is only a request: the lazy path is taken just when childrenList is non-null and
 * hasScrollableChild is false, and otherwise the single child is rendered.
 */
@Composable
fun scrollAreaRenderView(
    modifier: Modifier = Modifier,
    model: TQScrollAreaViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    useLazyList : Boolean = false,
    onItemClick: ((TQSelraNo?) -> Unit)? = null,
) {
    // Read only for the footer's shadow elevation and corner radius.
    val dimens = Dimens()

    // A null child skips rendering entirely, even when useLazyList is set and childrenList is
    // present, because both lazy branches sit inside this let.
    model.child?.let { child ->
        when (model.orientation) {
            Orientation.Vertical -> {
                // fillMaxSize on the column plus weight(1f) on the body lets Compose measure the
                // unweighted footer first at its wrapped height and give the body all remaining
                // height, so the footer stays at the bottom while the body scrolls.
                Column(
                    modifier = modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if(useLazyList && model.childrenList != null && !model.hasScrollableChild) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            verticalArrangement = Arrangement.Top
                        ) {
                            // items takes a count and passes each index as it; with three entries,
                            // indices 0, 1 and 2 are rendered as they come into view.
                            items(model.childrenList!!.size) {
                                TQComponentManager.renderComponent(
                                    data = model.childrenList!![it],
                                    backgrounds = backgrounds,
                                    onActionClick = onItemClick
                                )
                            }
                        }
                    }
                    else {
                        // Leaving out verticalScroll for a vertically scrolling child avoids
                        // handing it unbounded height, which Compose lazy layouts scrolling the
                        // same way reject.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                // Only scroll here when the child does not scroll on its own
                                .let { if (!model.hasScrollableChild) it.verticalScroll(rememberScrollState()) else it },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            TQComponentManager.renderComponent(
                                data = child,
                                backgrounds = backgrounds,
                                onActionClick = onItemClick
                            )
                        }
                    }

                    // The lambda parameter shadows the outer child, so inside it child is
                    // model.footer. Only the top corners are rounded, so the shadow, with
                    // elevation and radius both taken from defaultSpacing, shows along the
                    // footer's upper edge; both shadow colors come from BLACK resolved against
                    // backgrounds.
                    model.footer?.let { child ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .shadow(
                                    elevation = dimens.defaultSpacing.dp,
                                    shape = RoundedCornerShape(
                                        topStart = dimens.defaultSpacing.dp,
                                        topEnd = dimens.defaultSpacing.dp
                                    ),
                                    ambientColor = ColorDictionary.BLACK.toColor(backgrounds),
                                    spotColor = ColorDictionary.BLACK.toColor(backgrounds)
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            TQComponentManager.renderComponent(
                                data = child,
                                backgrounds = backgrounds,
                                onActionClick = onItemClick
                            )
                        }
                    }
                }
            }
            Orientation.Horizontal -> {
                if(useLazyList && model.childrenList != null && !model.hasScrollableChild) {
                    // The caller's modifier is used unchanged here, with no fill, so the row's
                    // size comes from the surrounding layout.
                    LazyRow(
                        modifier = modifier
                    ) {
                        items(model.childrenList!!.size) {
                            TQComponentManager.renderComponent(
                                data = model.childrenList!![it],
                                backgrounds = backgrounds,
                                onActionClick = onItemClick
                            )
                        }
                    }
                }
                else {
                    // This Row scrolls horizontally only when the child does not scroll on its
                    // own. The horizontal branch has no footer.
                    Row(
                        modifier = modifier.let { if (!model.hasScrollableChild) it.horizontalScroll(rememberScrollState()) else it },
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Unlike the lazy branch, this renders only model.child, not the entries
                        // of childrenList.
                        TQComponentManager.renderComponent(
                            data = child,
                            backgrounds = backgrounds,
                            onActionClick = onItemClick
                        )
                    }
                }
            }
        }
    }
}
