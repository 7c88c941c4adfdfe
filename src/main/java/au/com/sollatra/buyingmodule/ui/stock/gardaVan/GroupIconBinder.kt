/*
 * Picks the icon for a group item. Four fixed group names map to bundled drawables, and every
 * other name returns the item's icon URL. The return type is Any?, so the caller must handle both
 * a Drawable and a URL.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import app.resources2.R

import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GroupIconBinder {

    @Instrumented
    companion object GroupIconLoader {

        private fun drawableFromRes(imageView: ImageView, @DrawableRes drawableRes: Int): Drawable? {
            return ContextCompat.getDrawable(imageView.context, drawableRes)
        }

        /**
         * The name match is exact and case-sensitive, so "Style" falls to the URL branch.
         */
        fun bindGroupIconRes(imageView: ImageView, groupItem: GroupViewData): Any? = when (groupItem.getName()) {
            "style" -> drawableFromRes(imageView, R.drawable.ic_group_style)
            "engine" -> drawableFromRes(imageView, R.drawable.ic_group_engine)
            "other" -> drawableFromRes(imageView, R.drawable.ic_group_other)
            "refine" -> drawableFromRes(imageView, R.drawable.ic_group_refine)
            else -> groupItem.getIconUrl()
        }
    }
}
