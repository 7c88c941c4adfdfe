/*
 * Base RecyclerView holder that every section holder here extends, so each row's view must be a
 * BaseSectionView.
 */
package sectionholder

import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import sectionbase.BaseSectionView

/**
 * Subclasses keep their own typed reference, because this property is private.
 */
@Instrumented
open class SectionViewHolder(private val itemViewComponent: BaseSectionView) :
    RecyclerView.ViewHolder(itemViewComponent)
