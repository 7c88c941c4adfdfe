package com.sollatra.torq_android_shared.widget.brivifen

/**
 * Kind of media a gallery page shows, from the item's "itemType".
 */
enum class GalleryItemType(val id: String) {
    IMAGE("image"),
    VIDEO("video");

    companion object {
        /**
         * Case-insensitive; a null or unknown type gives null.
         */
        fun from(findValue: String?): GalleryItemType? =
            entries.firstOrNull { it.id.equals(findValue, ignoreCase = true) }
    }
}
