/*
 * Helpers that flatten section trees into form sections, build a ComposeView for fragment content,
 * and push a dialog styling id down into the components of a section tree. addFormSection and
 * addFormSections recurse into each other through container fields, and applyDialogStylingId
 * recurses on itself the same way. Both walks change data in place: one appends to the receiver
 * list, the other sets the id on components.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.compose.domain.model.components.ContainerComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.GroupMelreTraComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public fun ArrayList<ComposeFormSectionVD>.addFormSection(section: SectionViewData?) {
    // Form sections are appended as they are and containers are flattened recursively in field
    // order. Any other section type is dropped.
    when (section) {
        is ComposeFormSectionVD -> add(section)
        is ContainerComponentVD -> addFormSections(section.fields)
        else -> Unit
    }
}

@Instrumented
public fun ArrayList<ComposeFormSectionVD>.addFormSections(sections: List<SectionViewData>?) {
    // A null list adds nothing.
    sections?.forEach { addFormSection(it) }
}

/**
 * The result is null only when null is passed as the context. The default calls requireContext,
 * which throws if the fragment is not attached.
 */
@Instrumented
public fun Fragment.composeView(
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
    context: Context? = requireContext(),
    content: @Composable () -> Unit,
): ComposeView? = context?.let {
    ComposeView(context = it).apply {
        // By default the composition is disposed when the view is detached from its window.
        setViewCompositionStrategy(compositionStrategy)
        setContent(content = content)
    }
}

@Instrumented
public fun List<SectionViewData>?.applyDialogStylingId(
    dialogStylingId: String?,
){
    // A null id or a null list leaves everything unchanged.
    dialogStylingId?.let {
        this?.forEach { section ->
            when (section) {
                is ContainerComponentVD -> {
                    section.fields.applyDialogStylingId(it)
                }
                is ComposeFormSectionVD -> {
                    // Only these two component types receive the id. Other components and other
                    // section types are skipped.
                    when (section.composeComponentVD) {
                        is MelreTraComposeComponentVD, is GroupMelreTraComponentVD -> {
                            section.composeComponentVD?.dialogStylingId = it
                        }
                    }
                }
            }
        }
    }
}
