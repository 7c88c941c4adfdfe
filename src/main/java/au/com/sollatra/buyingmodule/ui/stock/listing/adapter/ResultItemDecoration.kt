/*
 * Item decoration with no overrides, so it adds no offsets or drawing.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.adapter

import androidx.recyclerview.widget.RecyclerView

class ResultItemDecoration : RecyclerView.ItemDecoration()
