/*
 * A RelativeLayout that inflates the empty-conversation layout in every constructor, shows the
 * text held in a ConversationEmptyViewModel and closes the host activity when its button is
 * pressed. updateViews keeps the host fragment, passes the incoming data to the view model and
 * then reads the texts back, so fallback strings appear wherever a field is null. The button
 * listener reads the view model's data at click time, so it uses whatever updateViews last stored.
 */
package au.com.sollatra.belloinboxmodule.ui.list.viewcomponent.listempty.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import au.com.sollatra.bellobasemodule.BaseModuleFragment
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloConversationEmptyBinding
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationEmptyListPageDataView
import au.com.sollatra.belloinboxmodule.ui.list.viewcomponent.listempty.viewmodel.ConversationEmptyViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConversationEmptyViewComponent : RelativeLayout {

    private var binding: ViewComponentBelloConversationEmptyBinding? = null
    private var viewModel: ConversationEmptyViewModel? = ConversationEmptyViewModel()
    /**
     * Stays null until updateViews runs, so a click before then finishes nothing.
     */
    private var parentFragment: BaseModuleFragment? = null

    constructor(context: Context) : super(context) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs,
        defStyleAttr, defStyleRes
    ) {
        setBinding()
    }

    /**
     * Finishes the activity when the action is null or its actionType is "navigate". Any other
     * actionType does nothing, and so does a null emptyDataView.
     */
    private fun onClickButtonAction(emptyDataView: ConversationEmptyListPageDataView?) {
        emptyDataView?.let {
            val action = it.action
            if (action != null) {
                when (it.action?.actionType) {
                    "navigate" -> {
                        parentFragment?.activity?.finish()
                    }
                }
            } else {
                parentFragment?.activity?.finish()
            }
        }
    }

    private fun setBinding() {
        // attachToRoot is true, so the inflated layout becomes this view's child and needs no
        // separate addView.
        binding = ViewComponentBelloConversationEmptyBinding.inflate(LayoutInflater.from(context), this, true).apply {
            conversationEmptyButton.setOnClickListener {
                onClickButtonAction(viewModel?.conversationEmptyDataView)
            }
        }
    }

    /**
     * Must be called before a button click can close anything, because it supplies the fragment
     * whose activity is finished.
     */
    fun updateViews(emptyViewData: ConversationEmptyListPageDataView?, parentFragment: BaseModuleFragment) {
        this.parentFragment = parentFragment
        viewModel!!.updateData(emptyViewData = emptyViewData)
        this.binding?.apply {
            // The view model may return null when no context is available, and orEmpty shows an
            // empty string instead.
            conversationEmptySubheading.text = viewModel?.getSubHeading().orEmpty()
            conversationEmptyParagraph.text = viewModel?.getParagraph().orEmpty()
            conversationEmptyButton.text = viewModel?.getTitleButton()
        }
    }
}
