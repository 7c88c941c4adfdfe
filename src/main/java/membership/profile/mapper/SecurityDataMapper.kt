/*
 * Builds SecurityVD from SecuritySectionData by copying the header and delegating the password,
 * security answer, security question and privacy option to their mappers. It always returns an
 * object; with null input each child mapper is called with null.
 */
package membership.profile.mapper

import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipmodule.ui.profile.model.SecurityVD
import membership.profile.model.SecuritySectionData

class SecurityDataMapper(
    private val securityQuestionDataMapper: SecurityQuestionDataMapper,
    private val passwordDataMapper: PasswordDataMapper,
    private val securityAnswerVDataMapper: SecurityAnswerDataMapper,
    private val thirdPartyDataSharingDataMapper: ThirdPartyDataSharingDataMapper
) : Mapper2<SecurityVD?, SecuritySectionData?> {
    override fun executeMapping(type: SecuritySectionData?): SecurityVD? {
        // The answer, question and privacy mappers return objects with null fields for null input,
        // so those slots are never null. The privacy option reuses
        // ThirdPartyDataSharingDataMapper.
        return SecurityVD(
            header = type?.header,
            password = passwordDataMapper.executeMapping(type?.password),
            securityAnswer = securityAnswerVDataMapper.executeMapping(type?.securityAnswer),
            securityQuestion = securityQuestionDataMapper.executeMapping(type?.securityQuestion),
            privacy = thirdPartyDataSharingDataMapper.executeMapping(type?.privacy)
        )
    }
}
