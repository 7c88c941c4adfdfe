/*
 * Maps the icon names the server sends to drawable resources in the shared R class. Every lookup
 * goes through find, which walks the entries in declaration order and returns the first whose id
 * matches the name with case ignored. fromName, fromString and fromSource all call find and
 * nothing else, so they behave exactly alike. Each id appears once, so at most one entry can match
 * and the declaration order never changes the result.
 */
package com.sollatra.torq_android_design

import androidx.annotation.DrawableRes
import com.sollatra.torq_android_shared.R

/**
 * Icons the server can name. Each id is the entry name lowercased with underscores turned into
 * hyphens, e.g. CLOSE_CIRCLE_SOLID is "close-circle-solid".
 */
enum class IconDirectory(val id: String, @DrawableRes val drawableId: Int) {
    /**
     * A new icon needs an id that no other entry uses and a drawable that exists in R.drawable.
     * The id follows the naming rule above.
     */
    ARROW_LEFT("arrow-left", R.drawable.torq_ic_arrow_left),
    BUY("buy", R.drawable.torq_ic_buy),
    CALL("call", R.drawable.torq_ic_call),
    CHECK("check", R.drawable.torq_ic_check),
    CHEVRON_DOWN("chevron-down", R.drawable.torq_ic_chevron_down),
    CHEVRON_LEFT("chevron-left", R.drawable.torq_ic_chevron_left),
    CHEVRON_RIGHT("chevron-right", R.drawable.torq_ic_chevron_right),
    CHEVRON_UP("chevron-up", R.drawable.torq_ic_chevron_up),
    CLOSE("close", R.drawable.torq_ic_close),
    CLOSE_CIRCLE_SOLID("close-circle-solid", R.drawable.torq_ic_close_circle_solid),
    INFO("info", R.drawable.torq_ic_info),
    INFO_SOLID("info-solid", R.drawable.torq_ic_info_solid),
    LOCATE("locate", R.drawable.torq_ic_locate),
    MESSAGE_LEFT("message-left", R.drawable.torq_ic_message_left),
    PHOTO_SOLID("photo-solid", R.drawable.torq_ic_photo_solid),
    QUOTE_OPEN("quote-open", R.drawable.torq_ic_quote_open),
    SAVE("save", R.drawable.torq_ic_save),
    SEARCH("search", R.drawable.torq_ic_search),
    SELL("sell", R.drawable.torq_ic_sell),
    SHARE("share", R.drawable.torq_ic_share),
    SOCIAL_MEDIA_FACEBOOK_COLOUR("social-media-facebook-colour", R.drawable.torq_ic_social_media_facebook_colour),
    SOCIAL_MEDIA_INSTAGRAM_COLOUR("social-media-instagram-colour", R.drawable.torq_ic_social_media_instagram_colour),
    SOCIAL_MEDIA_LINKEDIN_COLOUR("social-media-linkedin-colour", R.drawable.torq_ic_social_media_linkedin_colour),
    SOCIAL_MEDIA_TWITTER_COLOUR("social-media-twitter-colour", R.drawable.torq_ic_social_media_twitter_colour),
    SOCIAL_MEDIA_YOUTUBE_COLOUR("social-media-youtube-colour", R.drawable.torq_ic_social_media_youtube_colour),
    STAR_SOLID("star-solid", R.drawable.torq_ic_star_solid),
    THREE_SIXTY_VIEW("three-sixty-view", R.drawable.torq_ic_three_sixty_view),
    VIDEO_PLAY("video-play", R.drawable.torq_ic_video_play),
    VIDEO_SOLID("video-solid", R.drawable.torq_ic_video_solid);

    /**
     * Each lookup walks all 29 entries. There is no map, so the cost grows with the entry count.
     */
    companion object {
        /**
         * Case is ignored. Null, empty or unknown names give null.
         */
        fun find(name: String?): IconDirectory? = entries.firstOrNull { it.id.equals(name, ignoreCase = true) }

        /**
         * Same result as find, e.g. fromName("Chevron-Left") gives CHEVRON_LEFT and
         * fromName("chevron_left") gives null.
         */
        fun fromName(name: String?): IconDirectory? = find(name)

        fun fromString(name: String?): IconDirectory? = find(name)

        /**
         * Takes the same input as find under another parameter name, with no other processing.
         */
        fun fromSource(source: String?): IconDirectory? = find(source)
    }
}
