/*
 * Four plain constants with no attached data, ids or lookup methods.
 */
package com.sollatra.torq_android_shared.utils.loader

enum class ShimmerType {
    HOME,
    EDITORIAL_DETAIL,
    REFINEMENTS,
    STOCK_LISTING
}
