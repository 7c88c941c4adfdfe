package app.comments.viewmodel

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import app.cache.BindingVariables
import au.com.sollatra.basemodule.common.viewdata.zalbetia.sections.comments.CommentsSectionVD
import sectionview.BaseViewModel2

/**
 * View model of the comments section. Bindings observe it: a change of [commentsEnabled] rebinds
 * the "read more" label.
 */
class CommentsSectionViewModel(
    val commentsViewData: CommentsSectionVD?,
) : BaseViewModel2<CommentsSectionVD>(commentsViewData), Observable {

    private val callbacks = PropertyChangeRegistry()

    // The label starts out shown only when the comments are long enough to be cut short.
    private var enabled: Boolean? = commentsViewData?.getShowReadMoreLessLabel()

    /**
     * Whether the "read more" label is offered; null when there is no view data.
     */
    val commentsEnabled: Boolean?
        get() = enabled

    fun setCommentsEnabled(enabled: Boolean) {
        this.enabled = enabled
        callbacks.notifyCallbacks(this, BindingVariables._all, null)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}
