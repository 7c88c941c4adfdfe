/*
 * Declares one Rx call that submits account-creation data with tenant and API version, emitting
 * CreateAccountData.
 */
package membership.api

import account.response.CreateAccountData
import app.account.CreateAccountRequestData
import io.reactivex.Observable

interface CreateAccountApi {

    fun createAccount(
        tenant: String?,
        apiVersion: String?,
        createAccountRequestData: CreateAccountRequestData
    ) : Observable<CreateAccountData>

}
