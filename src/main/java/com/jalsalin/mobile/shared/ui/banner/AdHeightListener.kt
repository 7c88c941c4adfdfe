/*
 * Callback that receives a banner's new ad height whenever one is dispatched.
 */
package com.jalsalin.mobile.shared.ui.banner

interface AdHeightListener {
    fun onHeightChanged(height: AdViewDimension)
}
