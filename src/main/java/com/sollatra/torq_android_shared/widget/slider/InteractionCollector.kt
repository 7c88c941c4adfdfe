/*
 * Turns a thumb's interaction flow into a live snapshot list. Each press or drag start is added
 * when it is emitted. It is removed again when its matching release, stop or cancel arrives, so
 * the list stays non-empty while a press or drag is in progress. Any other interaction type falls
 * through the when and leaves the list unchanged.
 */
package com.sollatra.torq_android_shared.widget.slider

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

// Keeps the list of presses and drags that are currently active on a thumb
internal class InteractionCollector(
    val interactions: SnapshotStateList<Interaction>
) : FlowCollector<Interaction> {
    override suspend fun emit(interaction: Interaction) {
        when (interaction) {
            is PressInteraction.Press -> {
                interactions.add(interaction)
            }

            is PressInteraction.Release -> {
                // The release carries the same Press object that was added, so removal matches by
                // that instance.
                interactions.remove(interaction.press)
            }

            is PressInteraction.Cancel -> {
                interactions.remove(interaction.press)
            }

            is DragInteraction.Start -> {
                interactions.add(interaction)
            }

            is DragInteraction.Stop -> {
                interactions.remove(interaction.start)
            }

            is DragInteraction.Cancel -> {
                interactions.remove(interaction.start)
            }
        }
    }
}
