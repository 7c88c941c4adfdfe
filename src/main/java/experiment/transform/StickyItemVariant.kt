/*
 * Applies the experiment's zone targeting and then, only when the experiment is activated, makes
 * each non-sticky zone end every present breakpoint size list with one fresh GamAdaptiveInline
 * entry; sticky zones and null breakpoint arrays stay as they are.
 */
package experiment.transform

import app.ads.config.AdSize2
import app.ads.config.BreakpointArray
import app.ads.config.FuseConfig
import app.ads.config.FuseExperimentConfig
import app.ads.config.FuseZone

/**
 * Adds a [AdSize2.GamAdaptiveInline] blank item as the last size entry of all
 * non-sticky zones when [FuseExperimentConfig.isActivated] is true.
 */
class StickyItemVariant : ExperimentTransform {
    private fun applyStickyToItems(items: List<FuseZone>, shouldAddBlankItem: Boolean): List<FuseZone> = when (shouldAddBlankItem) {
        true -> items.map { item ->
            val bp = item.breakpointMap
            item.copy(
                breakpointMap = bp.copy(
                    xs = bp.xs?.replaceBlankItem(item.isSticky),
                    s = bp.s?.replaceBlankItem(item.isSticky),
                    m = bp.m?.replaceBlankItem(item.isSticky),
                    l = bp.l?.replaceBlankItem(item.isSticky),
                    xl = bp.xl?.replaceBlankItem(item.isSticky),
                ),
            )
        }
        false -> items
    }

    private fun BreakpointArray.replaceBlankItem(isSticky: Boolean): BreakpointArray { return if (!isSticky)
        // Existing GamAdaptiveInline entries are removed before one is appended, so repeated runs
        // never stack duplicates; sizes [X, GamAdaptiveInline, Y] become [X, Y,
        // GamAdaptiveInline()].
        return copy(sizes =  sizes.filterNot { it is AdSize2.GamAdaptiveInline } + AdSize2.GamAdaptiveInline())
        else this
    }

    override fun apply(config: FuseConfig, experiment: FuseExperimentConfig): FuseConfig {
        val base = config.applyExperiment(experiment)
        // The zones are taken from base, so the targeting added by applyExperiment is kept.
        val updatedItems = applyStickyToItems(base.zones, experiment.activated)
        return base.copy(zones = updatedItems)
    }
}
