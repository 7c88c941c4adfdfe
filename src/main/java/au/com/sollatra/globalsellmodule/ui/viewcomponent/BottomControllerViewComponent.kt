/*
 * Section view with an action button and a close caption. bindControls fills each one from its
 * optional control data and forwards clicks to the shared SectionViewActionsHolder as a
 * SectionViewAction built from that control's action. The row layout is inflated and attached in
 * either constructor, before bindControls can be called.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionViewAction
import base.BaseSectionView
import minolio.databinding.ActionButtonBinding
import app.extensions.setVisible
import app.sectionview4.SectionViewActionsHolder

class BottomControllerViewComponent : BaseSectionView {

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    private var binding: ActionButtonBinding? = null

    private fun initBinding() {
        binding = ActionButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindControls(
        nextControlViewData: BaseControlViewData?,
        closeControlViewData: BaseControlViewData?,
        actionListener: SectionViewActionsHolder?
    ) {
        binding?.run {
            // A null control leaves its view untouched, so a view shown by an earlier bind stays
            // visible with its old text and listener.
            nextControlViewData?.run {
                actionButton.setVisible()
                actionButton.text = label
                actionButton.setOnClickListener {
                    actionListener?.setSectionViewActions(
                        SectionViewAction.fromAction(this@run.action)
                    )
                }
            }
            closeControlViewData?.run {
                captionView.setVisible()
                captionView.text = label
                captionView.setOnClickListener {
                    // The close control always reports a close action
                    action?.actionType = MinoLioRestAPIGsonManager.MinoLioActions
                        .ACTION_CLOSE.type
                    // The action object is changed in place before it is forwarded, so the close
                    // control's data keeps the close type after the first click.
                    actionListener?.setSectionViewActions(
                        SectionViewAction.fromAction(this@run.action)
                    )
                }
            }
        }
    }
}
