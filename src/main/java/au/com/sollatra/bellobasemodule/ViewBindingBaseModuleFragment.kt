/*
 * Base fragment whose view comes from a ViewBinding built by the subclass, not from a layout id.
 * onCreateView stores the binding and hands its root to setupViewInflation.
 */
package au.com.sollatra.bellobasemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment

import androidx.viewbinding.ViewBinding

abstract class ViewBindingBaseModuleFragment<T : ViewBinding> : BaseRetailFragment() {
    private lateinit var _binding: T
    /**
     * Null before onCreateView runs or while the fragment is not added, so callers must check it.
     */
    val binding: T?
        get() = if (::_binding.isInitialized && isAdded) _binding else null

    final override fun layoutId() = -1

    abstract fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return setupViewInflation(savedInstanceState) {
            _binding = setupViewBinding(inflater, container)
            return@setupViewInflation _binding.root
        }
    }
}
