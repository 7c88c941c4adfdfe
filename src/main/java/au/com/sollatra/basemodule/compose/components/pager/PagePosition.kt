/*
 * Names four positions a page can take: First, Center, Last, Full.
 */
package au.com.sollatra.basemodule.compose.components.pager

enum class PagePosition {
    First,
    Center,
    Last,
    Full
}
