/*
 * Names the kinds of embeddable content, each with the lowercase string id it is matched by.
 */
package com.sollatra.torq_android_shared.widget.html_content

enum class HTMLContentType(val id: String) {
    YOUTUBE("youtube"),
    SPOTIFY("spotify"),
    FACEBOOK_POST("facebookpost"),
    FACEBOOK_MEDIA_SET("facebookmediaset"),
    FACEBOOK_VIDEO("facebookvideo"),
    INSTAGRAM("instagram"),
    TWITTER("twitter"),
    VIMEO("vimeo"),
    TABLEAU("tableau"),
    TIKTOK("tiktok"),
    GOOGLE_MAP("googlemap"),
    ;

    companion object {
        /**
         * Returns the first entry whose id equals the argument exactly, so case matters; null or
         * unknown input yields null.
         */
        fun findById(findValue: String?) = values().find { it.id == findValue }
    }
}
