package au.com.sollatra.bellobasemodule.widget.swipemenulayout

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The layout manager of lists whose rows are swipe menu layouts.
 */
class SwipeMenuLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout)
