/*
 * Copies the email, first name and password of a create-account request entity into a request data
 * object, field for field.
 */
package mapper.social

import com.newrelic.agent.android.instrumentation.Instrumented

import app.account.CreateAccountRequestData
import app.mapping.result.Mapper2

import createaccount.model.CreateAccountRequestEntity

/**
 * Maps a [CreateAccountRequestEntity] into a [CreateAccountRequestData].
 */
@Instrumented
class SocialTokenResponseMapper : Mapper2<CreateAccountRequestData, CreateAccountRequestEntity> {

    /**
     * A null input throws NullPointerException at the !! instead of returning a result.
     */
    override fun executeMapping(type: CreateAccountRequestEntity?): CreateAccountRequestData = CreateAccountRequestData(
            type!!.email,
            type.firstName,
            type.password
    )
}
