package membership.api

import account.response.CreateAccountData
import app.account.CreateAccountRequestData
import io.reactivex.e_2

interface CreateAccountApi {

    /**
     * tenant and apiVersion may be null; the request body is required.
     */
    fun createAccount(
        tenant: String?,
        apiVersion: String?,
        createAccountRequestData: CreateAccountRequestData
    ) : e_2<CreateAccountData>

}
