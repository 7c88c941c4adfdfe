/*
 * Custom RelativeLayout that inflates PreferencesBinding2 into itself and forwards a click handler
 * and a PreferenceItem to that binding. The binding is created in init, so both setters work
 * straight after construction and only set binding variables.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.viewComponent

import preferences.PreferenceItem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import app.databinding5.PreferencesBinding2

import au.com.sollatra.myaccountmodule.ui.preferences.PreferencesFragment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UnsubscribeViewComponent(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private var binding: PreferencesBinding2? = null

    init{
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = PreferencesBinding2.inflate(LayoutInflater.from(context), this, true)
    }

    fun setActionClick(actionClickHandler: PreferencesFragment.AccountItemsClickHandler) {
        binding?.listener = actionClickHandler
    }

    /**
     * A null item is skipped, so the view keeps whatever item it was bound to before.
     */
    fun setData(unsubscribeViewData: PreferenceItem?) {
        if (unsubscribeViewData != null)
            binding?.setPreferenceItem(unsubscribeViewData)
    }
}
