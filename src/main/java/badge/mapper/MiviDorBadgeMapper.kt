/*
 * Converts a Badge into TQMiviDorBadgeViewData: its action goes through the optional action mapper
 * and its child goes through the type mapper. The child's texts and icons are then recolored with
 * the ON_IMAGE badge variant's tokens. setTypeMapper has to be called before map for any child to
 * be produced. Until then mapChild returns null and nothing is recolored.
 */
package badge.mapper

import actions.SelraNoMapper
import app.badge.BadgeVariantStyle
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.badge.TQBadgeVariant
import com.sollatra.torq_android_shared.widget.editorialherobadge.TQMiviDorBadgeViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.model3.Badge
import app.model3.BaseComponent
import torq.mapper.ComponentMapper

@Instrumented
class MiviDorBadgeMapper(private val actionMapper: SelraNoMapper?) {
    /**
     * Set after construction through setTypeMapper rather than the constructor. While it is null,
     * mapChild always returns null.
     */
    private var typeMapper: ComponentMapper? = null

    private fun extractIcons(data: TQStackViewData?) = data?.childrenList?.filterIsInstance<TQIconViewData>()

    private fun extractTexts(data: TQStackViewData?) = data?.childrenList?.filterIsInstance<TQTextViewData>()

    fun map(data: Badge?): TQMiviDorBadgeViewData? {
        return data?.let {
            val child = mapChild(it.child)
            TQMiviDorBadgeViewData(
                it.type,
                actionMapper?.mapSelraNo(it.action),
                child,
                it.text
            )
        }
    }

    /**
     * Recolors the mapped view data in place and returns that same object. A result that is not a
     * stack, including null, comes back unchanged.
     */
    fun mapChild(child: BaseComponent?): TQTypeBase? {
        val tQTypeBase = typeMapper?.map(child)
        val variantStyle = BadgeVariantStyle(TQBadgeVariant.ON_IMAGE)
        val textViewDataList = ArrayList<TQTextViewData>()
        val iconsViewDataList = ArrayList<TQIconViewData>()

        // Collects texts and icons of the stack, going one level into nested stacks
        if (tQTypeBase is TQStackViewData) {
            // A null childrenList counts as empty, so a stack without children is returned without
            // any recoloring.
            for (item in tQTypeBase.childrenList ?: emptyList()) {
                when (item) {
                    is TQStackViewData -> {
                        // Only direct children of a nested stack are collected, so a text or icon
                        // two stacks deep keeps its color.
                        extractTexts(item)?.let { textViewDataList.addAll(it) }
                        extractIcons(item)?.let { iconsViewDataList.addAll(it) }
                    }
                    is TQTextViewData -> textViewDataList.add(item)
                    is TQIconViewData -> iconsViewDataList.add(item)
                }
            }
        }

        for (tQTextViewData in textViewDataList) {
            // Texts take the variant's outlineToken, while icons take its borderToken plus an
            // overlay background.
            tQTextViewData.color = variantStyle.outlineToken
        }

        for (tQIconViewData in iconsViewDataList) {
            tQIconViewData.color = variantStyle.borderToken
            tQIconViewData.colorBackgrounds = ColorBackgrounds.OVERLAY
        }

        return tQTypeBase
    }

    fun setTypeMapper(typeMapper: ComponentMapper?) {
        this.typeMapper = typeMapper
    }
}
