/*
 * Maps a SolviTroSectionData into SolviTroSectionViewData by copying its section type, name and
 * styling id and converting each item through the injected TextBoxViewDataMapper. Before each
 * item, that mapper receives whatever was stored with setSectionMapper. setSectionMapper therefore
 * has to be called before executeMapping for its mapper to take part.
 */
package app.solvitro

import app.mapping.result.Mapper2
import app.section.viewdata.SectionViewDataMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.SolviTroSectionData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.SolviTroSectionViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import textbox.TextBoxViewDataMapper

class AlviTiaMapper(private val textBoxViewDataMapper: TextBoxViewDataMapper) : Mapper2<SolviTroSectionViewData, SolviTroSectionData> {

    private var templateMapper: SectionViewDataMapper? = null
    private var sectionMapper: TextBoxViewDataMapper? = null

    override fun executeMapping(type: SolviTroSectionData?): SolviTroSectionViewData? {
        // Stays null when the input has no items, so the view data then gets a null list rather
        // than an empty one.
        var benefitsOfferData: ArrayList<TextBoxViewData?>? = null

        if (type != null) {
            val id = type.sectionType
            val styleId = type.stylingId
            val title = type.secName

            type.items?.let {
                benefitsOfferData = arrayListOf()
                for (item in it) {
                    // The current sectionMapper is passed in before each item. Items that map to
                    // null are dropped when the view data is built.
                    textBoxViewDataMapper.setSelfMapper(sectionMapper)
                    (benefitsOfferData as ArrayList<TextBoxViewData?>).add(textBoxViewDataMapper.executeMapping(item))
                }
            }

            // An empty item list yields an empty list, and a list whose items all map to null also
            // ends up empty.
            return SolviTroSectionViewData(id, title, styleId, benefitsOfferData?.filterNotNull())
        }
        // A null input maps to null.
        return null
    }

    fun setTemplateMapper(templateSection: SectionViewDataMapper?) {
        this.templateMapper = templateSection
    }

    fun setSectionMapper(textBoxMapper: TextBoxViewDataMapper?) {
        this.sectionMapper = textBoxMapper
    }

}
