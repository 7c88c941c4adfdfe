/*
 * Turns LockedStateData into view data, copying title and subtitle and delegating the link text
 * and sign-up button to their mappers; null input gives null.
 */
package app.pricing3

import app.insights.model.LockedStateData
import selvozo.LinkTextViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import com.newrelic.agent.android.instrumentation.Instrumented
import velvotix.LockedStateViewData

@Instrumented
class LinkTextSignUpMapper(private val linkTextViewDataMapper: LinkTextViewDataMapper,
                           private val signUpButtonMapper: SignUpButtonMapper) :
        Mapper2<velvotix.LockedStateViewData, LockedStateData> {
    override fun executeMapping(type: LockedStateData?): velvotix.LockedStateViewData? {
        // Nested fields are passed on as they are, even when null.
        return type?.let {
            LockedStateViewData(
                it.title,
                it.subtitle,
                linkTextViewDataMapper.executeMapping(it.linkText),
                signUpButtonMapper.executeMapping(it.signUpButton)
            )
        }
    }
}
