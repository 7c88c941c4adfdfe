/*
 * Turns seller button data into GenericButtonVD, with its action mapped through the injected
 * action mapper. It also attaches a ButtonComponentVD built from the mapped title, selraNo and
 * stylingId. A null input yields null.
 */
package minolio.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.genericbutton.model.StylingButtonID
import au.com.sollatra.globalsellmodule.data.entity.section.SellerGenericButtonData
import minolio.action.mapper.MinoLioSelraNoMapper

class GenericButtonMapper(
    private val actionMapper: MinoLioSelraNoMapper
) : Mapper2<GenericButtonVD, SellerGenericButtonData> {

    override fun executeMapping(type: SellerGenericButtonData?): GenericButtonVD? {
        return type?.run {

            GenericButtonVD(
                title = title,
                selraNo = actionMapper.executeMapping(action),
                stylingId = stylingId,
                isAuthenticated = isAuthenticated,
                className = className,
                separatorType = separatorType,
                sectionType = sectionType,
                paddingType = paddingType
            ).apply {
                // selraNo here is the already mapped action.
                composeComponentVD = ButtonComponentVD(
                    title = title,
                    selraNo = selraNo,
                    stylingId = stylingId
                ).apply {
                    // stylingId here is the compose component's own field, so only the component
                    // is restyled and GenericButtonVD keeps the original id. The match ignores
                    // case, so "SELLCHOOSEPACKAGEBUTTON" is swapped too.
                    if (stylingId.equals("sellChoosePackageButton", ignoreCase = true))
                        stylingId = StylingButtonID.PRIMARY_ROUNDED_BUTTON.id
                }
            }
        }
    }
}
