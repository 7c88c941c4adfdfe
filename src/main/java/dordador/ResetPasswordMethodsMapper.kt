/*
 * Maps reset-password methods response data to view data. Text fields copy unchanged, each method
 * goes through MethodsMapper and tracking goes through TrackingViewDataMapper2. Both mappers come
 * in through the constructor, so this class keeps no mapping state of its own.
 */
package dordador

import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.ResetPasswordMethodsData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.ResetPasswordMethodsViewData
import tracking.TrackingViewDataMapper2

class ResetPasswordMethodsMapper(
  private val methodsMapper: MethodsMapper,
  private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<ResetPasswordMethodsViewData, ResetPasswordMethodsData> {
  override fun executeMapping(type: ResetPasswordMethodsData?): ResetPasswordMethodsViewData? {
    // A null response returns null before either injected mapper is called.
    return type?.let {
      ResetPasswordMethodsViewData(
        title = type.title,
        header = type.header,
        subheader = type.subheader,
        methods = type.methods?.mapNotNull {
          // Entries the mapper returns as null are dropped. A null methods list becomes an empty
          // list, so methods is never null.
          methodsMapper.executeMapping(it)
        }.orEmpty().toList(),
        email = type.email,
        sendCodeButtonText = type.sendCodeButtonText,
        tracking = trackingViewDataMapper.executeMapping(type.tracking)
      )
    }
  }
}
