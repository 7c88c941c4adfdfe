/*
 * A RecyclerView holder that wraps the given view group and adds no binding of its own.
 */
package sectionview.holder

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EmptyViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view)
