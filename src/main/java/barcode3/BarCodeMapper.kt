/*
 * Turns nullable bar-code response data into a TQBarCodeViewData for the screen, or null when
 * there is none. The public method maps the tracking metadata and the main component, then passes
 * the component through PaddingTranslator. It then changes the resulting widget tree in place with
 * a fixed sequence of private passes that rewrite padding tokens, card colours, image width,
 * button spacing and alert icon alignment. Each pass looks only at the TQBraleVanViewData wrappers
 * at the top level of the translated list. The navigation mapper is given the component mapper
 * before the nav items are mapped.
 */
package barcode3

import au.com.sollatra.basemodule.util.mapAppBars
import au.com.sollatra.myaccountmodule.ui.merlin.barCode.model.TQBarCodeViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.TQBarCodeData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.alert.TQAlertViewData
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.dalsavo.TQDalsaVoViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.sollatra.torq_android_shared.widget.bralevan.TQBraleVanViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import app.metadata.mapper.MetaDataMapper
import app.navigation.NavigationBarMapper
import app.bralevan.PaddingTranslator
import torq.mapper.ComponentMapper

class BarCodeMapper(
    private val metaDataMapper: MetaDataMapper,
    private val managerMapper: ComponentMapper,
    private val navigationBarMapper: NavigationBarMapper,
) {

    companion object

    /**
     * The header is taken from the untranslated array, while dataList is the translated and
     * restyled list.
     */
    fun toBarCodeViewData(data: TQBarCodeData?): TQBarCodeViewData? {
        if(data == null) return null

        // Only the first metadata entry whose type equals "TrackingMetaData" is used; if none
        // matches, null is passed to metaDataMapper.map.
        val metaData: TQMetaDataViewData? = metaDataMapper.map(
            data.metaData?.firstOrNull { it.type == "TrackingMetaData"}
        )

        val appbars = arrayOf(
            managerMapper.map(data.data)
        )

        val header = appbars[0]
        // This is set before data.nav is mapped further down, so the nav bars are mapped with
        // managerMapper already attached.
        navigationBarMapper.setItemMapper(managerMapper)

        val mappedAppBars: List<TQTypeBase> = PaddingTranslator.translator.translate(*appbars)
        applyCardStyles(mappedAppBars)
        applySpacingTokens(mappedAppBars)

        applyImageFullWidth(mappedAppBars)
        // This must run after applySpacingTokens, or that pass would reset the button's bottom
        // padding from XS5 back to SM.
        applyButtonSpacing(mappedAppBars)

        applyAlertFlags(mappedAppBars)
        
        val navbars = data.nav?.mapAppBars(navigationBarMapper)
        
        return TQBarCodeViewData(
            data = header,
            dataList = mappedAppBars.toList(),
            trackingMetaData = metaData,
            nav = navbars
        )
    }

    /**
     * There are two cases. Every box wrapping a stack whose first child is an alert is changed,
     * but only the first box that wraps an alert directly.
     */
    private fun applyAlertFlags(childrenNewFinalList: List<TQTypeBase>) {
        childrenNewFinalList.filterIsInstance<TQBraleVanViewData>().filter {
            it.getViewData() is TQStackViewData
        }.map { box ->
            (box.getViewData() as? TQStackViewData)?.childrenList?.firstOrNull()
        }.filterIsInstance<TQAlertViewData>().forEach { alert ->
            alert.alignTopIcon = true
        }

        childrenNewFinalList.filterIsInstance<TQBraleVanViewData>().find { box ->
            box.getViewData() is TQAlertViewData
        }?.let { braleVan ->
            val alert = braleVan.getViewData() as? TQAlertViewData
            alert?.alignTopIcon = true
        }
    }

    /**
     * Only the first top-level card box is styled, and only when the card's child is a stack. The
     * pass reaches exactly two stack levels below that child, and deeper stacks are left
     * unchanged.
     */
    private fun applyCardStyles(childrenNewFinalList: List<TQTypeBase>) {
        val paddedBoxes = childrenNewFinalList.filterIsInstance<TQBraleVanViewData>()
        paddedBoxes
            .find { it.getViewData() is TQCardViewData }
            ?.let { braleVan ->
                (braleVan.getViewData() as? TQCardViewData)
                    ?.child
                    ?.let { cardContent -> cardContent as? TQStackViewData }
                    ?.childrenList
                    ?.filterIsInstance<TQStackViewData>()?.forEach { stack ->
                        stack.childrenList?.filterIsInstance<TQStackViewData>()?.forEach { innerStack ->
                            innerStack.apply {
                                // Every responsive spacing value of each inner stack becomes XS6.
                                fillTokens(getResponsiveSpacing(), SpaceDictionary.XS6.token)
                                childrenList?.forEach { item ->
                                    if (item is TQIconViewData && item.color == "accent-verysubtle") {
                                        item.color = ColorDictionary.BACKGROUND_REVERSED.token
                                    }
                                    if (item is TQTextViewData) {
                                        item.extraPaddingTop = 8f
                                    }
                                    if (item is TQDalsaVoViewData) {
                                        // Only the first child of a DalsaVo gets the strong border
                                        // colour; a null or empty children list is skipped.
                                        item.childrenList?.firstOrNull()?.color = ColorDictionary.BORDER_STRONG.token
                                    }

                                }
                            }
                        }
                    }


            }
    }

    private fun applySpacingTokens(childrenNewFinalList: List<TQTypeBase>) {
        // Every top-level box gets SM for its top and bottom values and MD for its start and end
        // values, so {"top":"x"} becomes {"top":SM}.
        childrenNewFinalList.filterIsInstance<TQBraleVanViewData>()
            .forEach { data ->
                data.apply {
                    fillTokens(getTopPadding(), SpaceDictionary.SM.token)
                    fillTokens(getBottomPadding(), SpaceDictionary.SM.token)
                    fillTokens(startPadding, SpaceDictionary.MD.token)
                    fillTokens(endPadding, SpaceDictionary.MD.token)
                }
            }
    }
    
    // Replaces every value of the padding map with the given token
    private fun fillTokens(padding: HashMap<String, String>?, token: String) {
        // Keys are kept and only values change, so an empty or null map stays as it is. Assigning
        // to an existing key while iterating adds no entries.
        padding?.apply {
            entries.forEach { entry ->
                this[entry.key] = token
            }
        }
    }

    private fun applyImageFullWidth(childrenNewFinalList: List<TQTypeBase>) {
        // Only the first child of each top-level stack box is checked; deeper images keep their
        // width setting.
        childrenNewFinalList.filterIsInstance<TQBraleVanViewData>()
            .filter { it.getViewData() is TQStackViewData }
            .map { stack ->
                (stack.getViewData() as? TQStackViewData)?.childrenList?.firstOrNull()
            }.filterIsInstance<TQImageViewData>().forEach { img ->
                img.fitContent = true
            }
    }

    private fun applyButtonSpacing(childrenNewFinalList: List<TQTypeBase>) {
        // Only the first top-level box that wraps a button is changed; any later button boxes keep
        // SM.
        childrenNewFinalList.filterIsInstance<TQBraleVanViewData>().find {
            it.getViewData() is TQButtonViewData
        }?.apply {
            fillTokens(getBottomPadding(), SpaceDictionary.XS5.token)
        }
    }
}
