/*
 * Composes the two halves of a split card as boxes tagged with the layout ids firstRect and
 * secondRect, so an enclosing ConstraintLayout can place them by id. Each box fills the width,
 * wraps its height and gets the border-colour background only when values.isBackgroundMuted holds
 * for that side's item. The start and end items go through values.applyDirection with the given
 * direction and are then rendered by TQManagerComponent, with every action sent to onAction. Only
 * the end item receives the ad callbacks.
 */
package com.sollatra.torq_android_shared.widget.patterns_card

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.layoutId
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.modifierIf
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.Instrumented
import app.widget.render.TQManagerComponent
import kotlin.Triple

@Instrumented
class SplitCardRowContent(
    private val values: PatternCardValues,
    private val data: TQAlriNiaViewData,
    private val backgrounds: ColorBackgrounds,
    private val direction: String,
    private val onAction: (TQSelraNo) -> Unit,
    private val onAdViewLoaded: (String, AdManagerAdView) -> Unit,
    private val onAdViewEvent: (Triple<Boolean, View, () -> Unit>) -> Unit
    ) {

    // The minified h()/B()/Alignment.o() are read as fillMaxWidth()/wrapContentHeight()/TopStart,
    // the same decode used for these names elsewhere in this build.
    @Composable
    fun renderContent() {
        // The string firstRect is the key a ConstraintLayout with a ConstraintSet uses to find
        // this box, so renaming it here means renaming it there.
        val firstRectModifier = Modifier.layoutId("firstRect").fillMaxWidth().wrapContentHeight()
            .modifierIf(
                values.isBackgroundMuted(data.start),
                Modifier.background(values.borderColorToken.toColor(backgrounds))
            )
        Box(
            modifier = firstRectModifier,
            contentAlignment = Alignment.TopStart
        ) {
            // With a null start item the box is still composed, empty, so both layout ids stay
            // present.
            data.start?.let {
                TQManagerComponent(
                    tqTypeBase = values.applyDirection(direction, it),
                    backgrounds = backgrounds,
                    onActionClick = onAction
                )
            }
        }
        // Same background rule as the first box, but checked against data.end.
        val secondRectModifier = Modifier.fillMaxWidth().wrapContentHeight().layoutId("secondRect")
            .modifierIf(
                values.isBackgroundMuted(data.end),
                Modifier.background(values.borderColorToken.toColor(backgrounds))
            )
        Box(
            modifier = secondRectModifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Only this side wires up ads; onDone is wrapped in a new lambda so the forwarded
            // Triple holds a plain () -> Unit.
            data.end?.let {
                // The manager's ad callbacks take a nullable view; a null view is not passed on.
                TQManagerComponent(
                    tqTypeBase = values.applyDirection(direction, it),
                    backgrounds = backgrounds,
                    onActionClick = onAction,
                    onAdRequest = { adId, adView -> adView?.let { view -> onAdViewLoaded(adId, view) } },
                    onAdsTriple = { (shown, view, onDone) ->
                        view?.let { v -> onAdViewEvent(Triple(shown, v) { onDone() }) }
                    }
                )
            }
        }
    }
}
