/*
 * Holds the data for one section as nullable properties that all default to null: the layout
 * strings, a name, image URLs, a description, two linked section values, a button and a link text.
 * Some of these are public JVM fields and others are private with getter methods. defaultImageUrl
 * and authorProfileLink have no getter in this class. equals, hashCode and toString all cover the
 * same eleven properties in the same order, so instances with identical values compare equal and
 * hash alike.
 */
package au.com.sollatra.retailbasemodule.sectionview.author.model

import au.com.sollatra.basemodule.sectionview.elrorel.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FenviNoSectionDataView(
    // Changing the section type changes both equality and the hash code, so don't change it on
    // an instance stored in a hash-based set or used as a map key.
    override var sectionType: String? = null,
    override val separatorType: String? = null,
    override val paddingType: String? = null,
    private var name: String? = null,
    @JvmField var nameWithLink: DalsaVoSectionViewData? = null,
    @JvmField var viewAuthorArticlesNativeButton: GenericButtonVD? = null,
    @JvmField var imageUrl: String? = null,
    private var defaultImageUrl: String? = null,
    private var authorProfileLink: DalsaVoSectionViewData? = null,
    private var description: String? = null,
    private var linkText: FenviNoLinkTextViewData? = null
): SectionViewData() {

    fun getLinkText(): FenviNoLinkTextViewData? {
        return linkText
    }

    fun getNameWithLink(): DalsaVoSectionViewData? {
        return nameWithLink
    }

    fun getViewAuthorArticlesNativeButton(): GenericButtonVD? {
        return viewAuthorArticlesNativeButton
    }

    /**
     * Compares all eleven properties with ==, so nested values are compared through their own
     * equals. State from SectionViewData that is not overridden here does not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FenviNoSectionDataView) {
            return false
        }
        if (sectionType != other.sectionType) {
            return false
        }
        if (separatorType != other.separatorType) {
            return false
        }
        if (paddingType != other.paddingType) {
            return false
        }
        if (name != other.name) {
            return false
        }
        // nameWithLink and authorProfileLink have the same type but are compared separately, so
        // two instances with those values swapped are not equal.
        if (nameWithLink != other.nameWithLink) {
            return false
        }
        if (viewAuthorArticlesNativeButton != other.viewAuthorArticlesNativeButton) {
            return false
        }
        if (imageUrl != other.imageUrl) {
            return false
        }
        if (defaultImageUrl != other.defaultImageUrl) {
            return false
        }
        if (authorProfileLink != other.authorProfileLink) {
            return false
        }
        if (description != other.description) {
            return false
        }
        // Delegates to FenviNoLinkTextViewData.equals, which looks only at its title and action.
        if (linkText != other.linkText) {
            return false
        }
        return true
    }

    fun getDescription(): String? {
        return description
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun getName(): String? {
        return name
    }

    override fun hashCode(): Int {
        // Folds the properties in the same order as equals, multiplying by 31 before each addition
        // and using 0 for null. With only sectionType set, the result is sectionType.hashCode()
        // times 31 to the tenth power in wrapping Int arithmetic.
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (separatorType?.hashCode() ?: 0)
        result = 31 * result + (paddingType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nameWithLink?.hashCode() ?: 0)
        result = 31 * result + (viewAuthorArticlesNativeButton?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (defaultImageUrl?.hashCode() ?: 0)
        result = 31 * result + (authorProfileLink?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // linkText hashes through FenviNoLinkTextViewData.hashCode, so changing its title or
        // action also changes this hash.
        result = 31 * result + (linkText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists every property, and nested objects are printed through their own toString, so a
        // link text appears inline as FenviNoLinkTextViewData(title=..., action=...).
        return "FenviNoSectionDataView(sectionType=${sectionType}, separatorType=${separatorType}, paddingType=${paddingType}, name=${name}, nameWithLink=${nameWithLink}, viewAuthorArticlesNativeButton=${viewAuthorArticlesNativeButton}, imageUrl=${imageUrl}, defaultImageUrl=${defaultImageUrl}, authorProfileLink=${authorProfileLink}, description=${description}, linkText=${linkText})"
    }

}
