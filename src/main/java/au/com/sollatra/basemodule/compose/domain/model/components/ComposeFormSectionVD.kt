package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An open class rather than a data class, so equality is by identity. Subclasses cannot see the
 * private randomId.
 */
@Instrumented
open class ComposeFormSectionVD(
    override var sectionType: String? = null,
    open val label: String? = null,
    open val validators: List<ValidatorItem?>? = null,
    open val errors: List<Any?>? = null,
    open var submitKey: String? = null,
    private var randomId: String? = null,
    open var value: String? = null,
    open var isValid: Boolean = false,
    open var parameters: HashMap<String, String>? = null,
) : SectionViewData() {
    private var valueAux: String? = null
}
