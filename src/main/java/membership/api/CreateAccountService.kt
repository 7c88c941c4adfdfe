/*
 * Declares the same createAccount signature as CreateAccountApi: nullable tenant and apiVersion,
 * returning an Observable.
 */
package membership.api

import account.response.CreateAccountData
import app.account.CreateAccountRequestData
import io.reactivex.Observable

interface CreateAccountService  {

    fun createAccount(
        tenant: String?,
        apiVersion: String?,
        createAccountRequestData: CreateAccountRequestData
    ) : Observable<CreateAccountData>

}
