/*
 * Carries a native video ad result item as private mutable fields, each set one by one through its
 * own setter, with only some of them readable through getters. Its result item type is fixed to
 * NATIVE_VIDEO_AD, and the tracking URLs it reports come from the list given to setFeatures. No
 * value is checked, so every string, list and view data stays null until its setter supplies one.
 */
package app.ad

import app.viewdata.ResultItemViewData
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData

class NativeVideoAdItemViewData : ResultItemViewData() {
    /**
     * Held in a private var with no setter, so itemType always reports NATIVE_VIDEO_AD.
     */
    private var itemType10 = ResultItemType.NATIVE_VIDEO_AD
    /**
     * Zero until setDataPosition is called.
     */
    private var dataPosition: Int = 0
    private var headline: String? = null
    private var subtitle2: String? = null
    private var footer: String? = null
    /**
     * Duration, autoplay and mute start at 0.0, false and false until their setters run.
     */
    private var duration: Double = 0.0
    private var autoPlay: Boolean = false
    private var muted: Boolean = false
    /**
     * Stays 0f until setAspectRatio supplies a value.
     */
    private var aspectRatio: Float = 0.toFloat()
    private var brand: String? = null
    private var model: String? = null
    private var price: String? = null
    private var badge: String? = null
    private var videoData: SingleVideoViewData? = null
    private var videoId: String? = null
    private var thumbnailUrl: String? = null
    /**
     * Written by setLabel and read by getLabel2; the names differ, but both use this one field.
     */
    private var label2: String? = null
    private var trackingUrl: String? = null
    private var clickUrl: String? = null
    private var button: ButtonViewData? = null
    private var action: SelraNo? = null
    /**
     * Backs the trackingUrls override, so the list passed to setFeatures is what callers get as
     * tracking URLs.
     */
    private var features: List<String>? = null
    private var tags: List<String>? = null
    private var rating: Float = 0.toFloat()

    fun getPrice(): String? {
        return this.price
    }

    fun getHeadline(): String? {
        return this.headline
    }

    fun getButton(): ButtonViewData? {
        return this.button
    }

    fun getLabel2(): String? {
        return this.label2
    }

    fun getClickUrl(): String? {
        return this.clickUrl
    }

    fun getVideoData(): SingleVideoViewData? {
        return this.videoData
    }

    fun getThumbnailUrl(): String? {
        return this.thumbnailUrl
    }

    fun getVideoId(): String? {
        return this.videoId
    }

    fun getBadge(): String? {
        return this.badge
    }

    fun getBrand(): String? {
        return this.brand
    }

    fun getModel(): String? {
        return this.model
    }

    /**
     * Non-null override that returns itemType10, which nothing in the class changes.
     */
    override val itemType: ResultItemType
        get() = this.itemType10

    /**
     * Returns the features list itself, or null if setFeatures has not been called or was passed
     * null.
     */
    override val trackingUrls: List<String>?
        get() = this.features

    fun setAction(action: SelraNo?) {
        this.action = action
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
    }

    /**
     * Stores into label2; there is no separate label field.
     */
    fun setLabel(label: String?) {
        this.label2 = label
    }

    fun setTrackingUrl(trackingUrl: String?) {
        this.trackingUrl = trackingUrl
    }

    fun setClickUrl(clickUrl: String?) {
        this.clickUrl = clickUrl
    }

    fun setMuted(muted: Boolean) {
        this.muted = muted
    }

    fun setThumbnailUrl(thumbnailUrl: String?) {
        this.thumbnailUrl = thumbnailUrl
    }

    fun setVideoId(videoId: String?) {
        this.videoId = videoId
    }

    fun setDuration(duration: Double) {
        this.duration = duration
    }

    fun setBadge(badge: String?) {
        this.badge = badge
    }

    fun setBrand(brand: String?) {
        this.brand = brand
    }

    fun setModel(model: String?) {
        this.model = model
    }

    fun setPrice(price: String?) {
        this.price = price
    }

    fun setSubtitle2(subtitle2: String?) {
        this.subtitle2 = subtitle2
    }

    fun setHeadline(headline: String?) {
        this.headline = headline
    }

    fun setFooter(footer: String?) {
        this.footer = footer
    }

    fun setButton(button: ButtonViewData?) {
        this.button = button
    }

    /**
     * Also changes trackingUrls, since that property returns this list.
     */
    fun setFeatures(features: List<String>?) {
        this.features = features
    }

    fun setRating(rating: Float) {
        this.rating = rating
    }

    fun setDataPosition(dataPosition: Int) {
        this.dataPosition = dataPosition
    }

    fun setTags(tags: List<String>?) {
        this.tags = tags
    }
}
