/*
 * Shows sign-in methods as a list of buttons bound through data binding. The adapter keeps the one
 * listener given at construction and passes it, with each item's view data, into the layout's
 * binding variables. setItems replaces the list without notifying the adapter, so callers must
 * refresh it themselves.
 */
package signinmethods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.SignInMethodButtonBinding
import app.ids.BindingVariables
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInMethodViewData

class SignInMethodsAdapter(private val callback: SignInMethodListener) : RecyclerView.Adapter<SignInMethodsAdapter.SignInMethodViewHolder>() {
    private var items: List<SignInMethodViewData> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SignInMethodViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignInMethodViewHolder {
        val binding = SignInMethodButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SignInMethodViewHolder(binding)
    }

    fun setItems(items: List<SignInMethodViewData>) {
        this.items = items
    }

    /**
     * The holder is an inner class so that it can read the adapter's callback.
     */
    inner class SignInMethodViewHolder(private val binding: SignInMethodButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Bind item to the button
         */
        fun bind(buttonViewModel: SignInMethodViewData) {
            binding.setVariable(BindingVariables.callback, callback)
            binding.setVariable(BindingVariables.viewModel, buttonViewModel)
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous item's values.
            binding.executePendingBindings()
        }
    }

    interface SignInMethodListener {
        fun onSignInMethodSelected(actionItemSelected: ActionDordaDorVD)
    }
}
