/*
 * Names two gallery variants, stock and editorial; no behaviour is attached.
 */
package com.sollatra.torq_android_shared.widget.gallery

enum class ControlGalleryVariant {
    GALLERY_STOCK,
    GALLERY_EDITORIAL
}
