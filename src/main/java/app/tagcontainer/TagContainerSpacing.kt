/*
 * Maps each tag container layout variant to the gaps that TagContainerComponent converts to dp and
 * places between tags, and between wrapped lines.
 */
package app.tagcontainer

import com.sollatra.torq_android_shared.widget.tagcontainer.TagContainerVariant

class TagContainerSpacing {
    
    /**
     * Wrapped tags sit closer together (8) than tags in scrolling or single rows (12).
     */
    fun getHorizontalSpacing(variant: TagContainerVariant): Float {
        return when (variant) {
            TagContainerVariant.WRAP -> 8f
            TagContainerVariant.SCROLL -> 12f
            TagContainerVariant.NONE -> 12f
        }
    }
    
    fun getVerticalSpacing(variant: TagContainerVariant): Float {
        return when (variant) {
            TagContainerVariant.WRAP -> 8f
            TagContainerVariant.SCROLL -> 16f
            TagContainerVariant.NONE -> 16f
        }
    }
}
