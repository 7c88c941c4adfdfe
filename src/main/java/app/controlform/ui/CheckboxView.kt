/*
 * Binds a single enquiry form section. The title row shows only when there is a title, and the
 * section's controls go to a list adapter. The adapter reports actions back to this view, which
 * forwards them to the form listener given to bind.
 */
package app.controlform.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding4.RecyclerLayoutBinding
import app.enquiryform.EnquiryFormAdapter
import app.extensions.setGone
import app.extensions.setVisible
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.retailbasemodule.utils.ActionViewListener
import au.com.sollatra.retailbasemodule.utils.EnquiryFormListener
import sectionview.BaseSectionView

/**
 * One section of an enquiry form (a checkbox list, the message field or the contact details):
 * its title, then its controls in a list. Control actions go to the listener given to [bind].
 */
class CheckboxView(context: Context) : BaseSectionView(context), ActionViewListener {

    /**
     * Inflated with attachToRoot set to true, so the layout becomes a child of this view when it
     * is constructed.
     */
    private val binding: RecyclerLayoutBinding =
        RecyclerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until bind runs, so actions that arrive earlier are ignored.
     */
    private var actionListener: EnquiryFormListener? = null

    fun bind(data: FormSectionVD?, actionButtonListener: EnquiryFormListener, parentFragment: Fragment?) {
        actionListener = actionButtonListener
        // The title row only shows when the section has a title.
        val title = data?.title
        if (title.isNullOrEmpty()) {
            binding.title.setGone()
        } else {
            binding.title.text = title
            binding.title.setVisible()
        }
        // Each call to bind sets up a new layout manager and a new adapter, which replaces any
        // list that was bound before.
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(context)
        // This view is the adapter's actions listener, so clicks inside the list come back through
        // onActionClick and onActionSelected. The adapter gets no dialog view model.
        binding.recyclerView.adapter = EnquiryFormAdapter(
            enquiryFormDialogViewModel = null,
            disclaimerVD = data?.disclaimerSection,
            enquiryFormActionsListener = this,
            actionListener = actionButtonListener,
            parentFragment = parentFragment
        ).apply {
            // Controls may be null when the section data is null.
            updateData(data?.controls)
        }
    }

    /**
     * Both clicks and selections reach the listener through onActionClicked, so it cannot tell the
     * two apart.
     */
    override fun onActionClick(actionVD: SelraNo) {
        actionListener?.onActionClicked(actionVD)
    }

    override fun onActionSelected(actionVD: SelraNo) {
        actionListener?.onActionClicked(actionVD)
    }

    override fun setViewSendEnquiry(view: View) {
    }

    override fun bindControl(view: View, controlVD: ControlVD) {
    }
}
