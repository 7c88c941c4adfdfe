/*
 * Holds a social network post section's content and id with its section, separator and padding
 * types, and compares and hashes by those five values.
 */
package au.com.sollatra.retailbasemodule.sectionview.editorialSocialNetworkPost.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SocialNetworkPostSectionDataView(
  override var sectionType: String?,
  override val separatorType: String?,
  override val paddingType: String?,
  val content: String?,
  val id: String?
) : SectionViewData() {

  /**
   * Matches only another instance of this type whose five properties are all equal, with null
   * matching null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SocialNetworkPostSectionDataView) return false

    if (sectionType != other.sectionType) return false
    if (separatorType != other.separatorType) return false
    if (paddingType != other.paddingType) return false
    if (content != other.content) return false
    if (id != other.id) return false

    return true
  }

  /**
   * A null field hashes to 0, so an instance with every field null gives 0, and one with only id
   * set gives id.hashCode().
   */
  override fun hashCode(): Int {
    var result = sectionType.hashCode()
    result = 31 * result + separatorType.hashCode()
    result = 31 * result + paddingType.hashCode()
    result = 31 * result + content.hashCode()
    result = 31 * result + id.hashCode()
    return result
  }

  override fun toString(): String {
    return "SocialNetworkPostSectionDataView(sectionType=$sectionType, separatorType=$separatorType, paddingType=$paddingType, content=$content, id=$id)"
  }
}
