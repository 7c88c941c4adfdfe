/*
 * Adds a nullable HeroListener to BaseHeroAdapter, stored by setListener; HeroListener itself
 * declares no methods.
 */
package hero.section

import au.com.sollatra.ugvmodule.section.hero.adapter.BaseHeroAdapter
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HeroSectionAdapter : BaseHeroAdapter() {

    private var listener: HeroListener? = null

    fun setListener(listener: HeroListener?) {
        this.listener = listener
    }

    @Instrumented
    interface HeroListener
}
