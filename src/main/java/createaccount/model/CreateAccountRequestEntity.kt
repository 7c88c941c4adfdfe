/*
 * Mutable, nullable email, first name and password for an account-creation request.
 */
package createaccount.model

data class CreateAccountRequestEntity(
    
    var email: String? = null,
    
    var firstName: String? = null,
    
    var password: String? = null
)
