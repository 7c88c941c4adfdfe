/*
 * Open base whose nullable section type can be overridden by subclasses.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.garage

open class SectionTypeData(
		open val sectionType: String? = null
)
