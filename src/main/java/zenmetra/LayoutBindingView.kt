/*
 * A section view that inflates the empty-state layout once, at construction, and uses it as its
 * content. The binding stays reachable for tests.
 */
package zenmetra

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import au.com.sollatra.basemodule.sectionview.BaseSectionView
import app.databinding.EmptyStateBinding
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LayoutBindingView(context: Context) : BaseSectionView(context) {

    @VisibleForTesting
    var binding : EmptyStateBinding? = null

    init {
        inflateLayout()
    }

    private fun inflateLayout(){
        // Passing false leaves the inflated root unattached here, so adding it is left to
        // setContentView.
        binding = EmptyStateBinding.inflate(LayoutInflater.from(context), this,false)
        setContentView(binding?.root)
    }
}
