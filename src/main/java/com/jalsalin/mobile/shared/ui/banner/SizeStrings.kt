/*
 * Formats the supplier's width and height as text such as 320xUnrestricted; a null side prints as
 * null.
 */
package com.jalsalin.mobile.shared.ui.banner

internal fun AdViewDimensionsSupplier.toSizeString(): String = "$width" + "x$height"
