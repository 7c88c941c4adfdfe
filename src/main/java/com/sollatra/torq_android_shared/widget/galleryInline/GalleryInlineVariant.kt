/*
 * Gallery layout variants, each keyed by a string id.
 */
package com.sollatra.torq_android_shared.widget.galleryInline

enum class GalleryInlineVariant(val id: String) {
    ON_PAGE("onPage"),
    CAROUSEL("carousel"),
    HERO("hero"),
    STACK("stack");

    companion object {
        /**
         * Matches ids exactly and case-sensitively, so "Hero" or null returns defValue.
         */
        fun find(findValue: String?, defValue: GalleryInlineVariant = ON_PAGE): GalleryInlineVariant {
            return GalleryInlineVariant.entries.find { type -> type.id == findValue }
                ?: defValue
        }
    }
}
