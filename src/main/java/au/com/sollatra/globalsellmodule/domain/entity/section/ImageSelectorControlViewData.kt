/*
 * Holds the image controls offered as choices in a Compose form section; the list is mutable and
 * starts as null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.globalsellmodule.domain.entity.control.ImageControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only optionsList is declared here; every other form-section member comes from
 * ComposeFormSectionVD.
 */
@Instrumented
class ImageSelectorControlViewData(
    var optionsList: List<ImageControlViewData>? = null
) : ComposeFormSectionVD()
