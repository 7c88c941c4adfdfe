/*
 * Holds string resource ids as static fields of the object, so Java reads SocialStrings.priceLabel
 * directly. Each value is an id, and it becomes text only when resolved through the app's
 * resources.
 */
package app.cache

import app.R

/**
 * String resource ids for enquiry, social post and upgrade texts.
 */
object SocialStrings {
    @JvmField val ENQUIRY_FORM_ERROR: Int = R.string.app_cache_ENQUIRY_FORM_ERROR
    @JvmField val ENQUIRY_POST_ERROR: Int = R.string.app_cache_ENQUIRY_POST_ERROR
    @JvmField val defaultUpgradeButtonTitle: Int = R.string.app_cache_defaultUpgradeButtonTitle
    @JvmField val embedUrlFormat: Int = R.string.app_cache_embedUrlFormat
    @JvmField val priceLabel: Int = R.string.app_cache_priceLabel
    @JvmField val titleWithCountFormat: Int = R.string.app_cache_titleWithCountFormat
}
