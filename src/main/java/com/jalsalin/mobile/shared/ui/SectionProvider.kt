/*
 * Supplies titled groups of string key-value pairs.
 */
package com.jalsalin.mobile.shared.ui

interface SectionProvider {
    fun getSections(): List<Section>

    data class Section(val title: String, val items: Map<String, String>)
}
