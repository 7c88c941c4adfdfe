/*
 * Shows a section as a title above a horizontally scrolling, snapping list. The layout is inflated
 * once, at construction, and kept in binding. Each setData call wraps the section data in a new
 * DalviLiaState: its title fills the text view and its items feed a new DalviLiaAdapter.
 */
package app.dalvilia

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.databinding4.RecyclerTextBinding
import au.com.sollatra.basemodule.sectionview.dalviLia.model.DalviLiaSectionVD
import app.checklist.carousel.DalviLiaState
import dalviLia.DalviLiaAdapter
import sectionview.BaseSectionView

class DalviLiaView(context: Context) : BaseSectionView(context) {

    lateinit var binding: RecyclerTextBinding

    lateinit var dalviLiaViewModel: DalviLiaState

    init {
        initView()
    }

    private fun initView() {
        // Inflated with attachToRoot false; setContentView is what places the root inside this section
        // view.
        binding = RecyclerTextBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding.root)
    }

    fun setData(dalviLiaSectionVD: DalviLiaSectionVD) {
        dalviLiaViewModel = DalviLiaState(dalviLiaSectionVD)

        binding.apply {
            titleText.text = dalviLiaViewModel.title

            recyclerView.apply {
                // attachToRecyclerView throws if a fling listener is already set, so a repeated
                // setData keeps the snap helper from the first call instead of attaching another.
                if (onFlingListener == null) LinearSnapHelper().attachToRecyclerView(this)
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = DalviLiaAdapter(dalviLiaViewModel.items)
            }
        }
    }
}
