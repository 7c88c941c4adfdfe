/*
 * Collects form sections from a tree of section view data into one list, appending them
 * depth-first in their original order.
 */
package au.com.sollatra.bellobasemodule.compose.extensions

import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ContainerComponentVD
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

fun ArrayList<ComposeFormSectionVD>.addComposeFormToList(section: SectionViewData?) {
    if (section is ComposeFormSectionVD) {
        this.add(section)
    } else if (section is ContainerComponentVD) {
        // Containers nested inside containers are walked too; a null field list adds nothing.
        addComposeFormsToList(section.fields)
    }
}

fun ArrayList<ComposeFormSectionVD>.addComposeFormsToList(sections: List<SectionViewData>?) {
    sections?.forEach {
        addComposeFormToList(it)
    }
}
