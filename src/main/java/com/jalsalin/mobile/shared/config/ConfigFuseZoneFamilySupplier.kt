/*
 * Groups the zone codes of each new FuseConfig into families and answers which family a code
 * belongs to. Each config change rebuilds the map from scratch. The codes are split on underscores
 * into a WordTrie and grouped by shared prefix, using a test for segments made only of digits.
 * Every code in a group then maps to one family named by that prefix.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.ui.AdZoneResolver
import com.jalsalin.mobile.shared.utils.WordTrie
import com.jalsalin.mobile.shared.utils.splitByPattern
import app.ads.config.FuseConfig
import app.ads.config.FuseZoneFamily

class ConfigFuseZoneFamilySupplier : AdZoneResolver, ConfigListener {

    private val families: MutableMap<String, FuseZoneFamily> = mutableMapOf()

    override fun onConfigChanged(config: FuseConfig) {
        processConfig(config)
    }

    private fun processConfig(config: FuseConfig) {
        families.clear()
        val trie = WordTrie(::splitByUnderscore)
        config.zones.forEach { zone -> trie.insertWord(zone.code) }
        val digitsRegex = Regex("\\d+")
        val prefixGroups = trie.groupWordsByPrefix(childrenSizeLimit = 2) { digitsRegex.matches(it) }
        for ((prefix, wordGroup) in prefixGroups) {
            // Codes that findZone cannot resolve are left out of the family's zone list but still
            // map to the family.
            val family = FuseZoneFamily(
                name = prefix,
                zones = wordGroup.mapNotNull { word ->
                    config.findZone(word)
                }
            )
            families.putAll(wordGroup.map { it to family })
        }
    }

    private fun splitByUnderscore(value: String): List<String> {
        return value.splitByPattern("_")
    }

    override fun resolveZone(code: String): FuseZoneFamily? {
        return families[code]
    }
}
