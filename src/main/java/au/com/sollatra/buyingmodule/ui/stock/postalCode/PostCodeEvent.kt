/*
 * Defines the three events the post code screen emits: a post code added with its keyword and
 * data, a category chosen while the post code is empty, and a clear. Callers build them through
 * the companion factories, which return the sealed base type so call sites never name the concrete
 * classes.
 */
package au.com.sollatra.buyingmodule.ui.stock.postalCode

import au.com.sollatra.buyingmodule.ui.stock.postalCode.model.PostCodeViewData
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class PostCodeEvent {

    @Instrumented
    companion object {
        fun createPostCodeAdded(
            keyword: String,
            postCodeViewData: PostCodeViewData
        ): PostCodeEvent = PostalCodeAddedEvent(keyword, postCodeViewData)

        fun createPostCodeEmpty(categoryDataView: RefinementResultItemDataView.CategoryDataView)
                : PostCodeEvent = PostalCodeEmptyEvent(categoryDataView)

        fun createPostCodeCleared(): PostCodeEvent = PostalCodeClearedEvent
    }

    @Instrumented
    data class PostalCodeAddedEvent(val keyword: String, val postCodeViewData: PostCodeViewData)
        : PostCodeEvent() {
        /**
         * Overrides the data-class default so logs name the event OnPostalCodeAdded and show both
         * fields.
         */
        override fun toString(): String =
            "OnPostalCodeAdded(keyword=$keyword, postCodeViewData=$postCodeViewData)"
    }

    @Instrumented
    data class PostalCodeEmptyEvent(val categoryDataView: RefinementResultItemDataView.CategoryDataView)
        : PostCodeEvent() {
        override fun toString(): String = "OnPostalCodeEmpty(categoryDataView=$categoryDataView)"
    }

    @Instrumented
    object PostalCodeClearedEvent
        : PostCodeEvent()
}
