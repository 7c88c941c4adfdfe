package dordador

import app.mapping.result.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.MethodsData
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.MethodsViewData
import membershipaction.DordaDorSelraNoMapper

class MethodsMapper(private val dordaDorSelraNoMapper: DordaDorSelraNoMapper) :
  Mapper2<MethodsViewData, MethodsData> {
  /**
   * A null method maps to null. The action goes through
   * the membership action mapper, and the other fields copy unchanged.
   */
  override fun executeMapping(type: MethodsData?): MethodsViewData? {
    return type?.let {
      MethodsViewData(
        label = type.label,
        text = type.text,
        imageName = type.imageName,
        styleType = type.styleType,
        action = dordaDorSelraNoMapper.executeMapping(type.action),
        method = type.method
      )
    }
  }
}
