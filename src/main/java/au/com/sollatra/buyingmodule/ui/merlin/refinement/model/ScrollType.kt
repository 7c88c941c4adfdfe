/*
 * Lists three scrolling modes as a plain enum with no values attached.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.model

enum class ScrollType {
    Fast,
    Disabled,
    Standard
}
