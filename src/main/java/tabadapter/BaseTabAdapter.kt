package tabadapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter of a section's tabs: one fragment a tab, kept by [fragmentActivity]'s fragment
 * manager. Subclasses give the tab count and build each tab's fragment.
 */
abstract class BaseTabAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity)
