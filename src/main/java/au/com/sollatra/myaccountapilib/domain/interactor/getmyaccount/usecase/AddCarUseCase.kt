/*
 * Declares a use case holding a GetMyAccountDataRepository and a TrackingGarageMapper, with no
 * methods of its own.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import app.garage.mapping.TrackingGarageMapper

class AddCarUseCase(
    private val getMyAccountDataRepository: GetMyAccountDataRepository,
    private val addCarViewDataMapper: TrackingGarageMapper
)
