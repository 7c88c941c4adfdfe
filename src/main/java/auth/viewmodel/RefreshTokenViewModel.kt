/*
 * Holds a refresh-token use case only so it can call its dispose when the view model is cleared.
 */
package auth.viewmodel

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import auth4.RefreshTokenUseCase

class RefreshTokenViewModel constructor(
    private val postRefreshTokenUseCase: RefreshTokenUseCase
) : BaseViewModel() {

    override fun onCleared() {
        postRefreshTokenUseCase.dispose()
        super.onCleared()
    }
}
