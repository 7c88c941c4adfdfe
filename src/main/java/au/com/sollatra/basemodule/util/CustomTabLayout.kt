/*
 * Makes scrollable tabs at least one third of the screen width wide. It does this at construction,
 * by writing that value into a private TabLayout field through reflection.
 */
package au.com.sollatra.basemodule.util

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout {

    companion object {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        initTabMinWidth()
    }

    private fun initTabMinWidth() {
        val screenSize = ScreenSize().getScreenSize(context)
        val screenWidth = screenSize[0]
        // Integer division rounds down, so a screen width of 1000 gives 333.
        val minTabWidth = screenWidth / 3
        try {
            // If the field is missing, the exception is printed and TabLayout keeps its own
            // minimum.
            val declaredField =
                TabLayout::class.java.getDeclaredField("mScrollableTabMinWidth")
            declaredField.isAccessible = true
            declaredField[this] = minTabWidth
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
