package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.annotation.StringRes

/**
 * An icon's accessibility text, given either as a string resource or as plain text.
 */
sealed class ContentDescription {
    data class Resource(@StringRes val id: Int) : ContentDescription()

    data class Text(val value: String) : ContentDescription()
}
