package au.com.sollatra.basemodule

/**
 * Where the enquiry on a screen stands: its form loaded, asked to close (Dismiss), or closed
 * (Dismissed). A screen starts from [initial].
 */
open class EnquiryViewState private constructor() {
    object Initial : EnquiryViewState()
    object Loaded : EnquiryViewState()
    object Dismiss : EnquiryViewState()
    object Dismissed : EnquiryViewState()

    companion object {
        fun initial(): EnquiryViewState = Initial
    }
}
