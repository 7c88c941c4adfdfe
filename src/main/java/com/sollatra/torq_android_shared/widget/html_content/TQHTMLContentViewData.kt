/*
 * Describes an embedded piece of HTML content: its embed kind, a source id, autoplay and mute
 * flags, and a raw value. Equality, hashing and the string form cover those six constructor
 * properties and nothing else.
 */
package com.sollatra.torq_android_shared.widget.html_content

import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQHTMLContentViewData(
    override val type: String? = null,
    val embedType: HTMLContentType? = null,
    val embedSourceId: String? = null,
    val autoPlay: Boolean = false,
    val mute: Boolean = false,
    val value: String? = null
) : TQTypeBase(type) {

    /**
     * Changed only after construction, through setInArticleHero. Because equals and hashCode leave
     * it out, two instances that differ only in this flag still compare equal.
     */
    private var isInArticleHero = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQHTMLContentViewData) return false

        if (type != other.type) return false
        if (embedType != other.embedType) return false
        if (embedSourceId != other.embedSourceId) return false
        if (autoPlay != other.autoPlay) return false
        if (mute != other.mute) return false
        if (value != other.value) return false
        return true
    }

    /**
     * A null field adds 0 through Kotlin's nullable hashCode, so an instance with no embed data
     * still hashes without throwing.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + embedType.hashCode()
        result = 31 * result + embedSourceId.hashCode()
        result = 31 * result + autoPlay.hashCode()
        result = 31 * result + mute.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "TQHTMLContentViewData(type=$type, embedType=$embedType, embedSourceId=$embedSourceId, autoPlay=$autoPlay, mute=$mute, value=$value)"
    }

    fun setInArticleHero(value: Boolean) {
        this.isInArticleHero = value
    }
}
