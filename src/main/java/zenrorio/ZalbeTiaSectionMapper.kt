/*
 * Maps a detail response's tab list into tabbed section view data, each tab keeping its title and
 * its sections mapped through a SectionViewDataMapper. That mapper is supplied after construction
 * by setSectionMapper and must be set before executeMapping. If it is missing, every tab still
 * appears, but with an empty section list, or null where the tab has no sections.
 */
package zenrorio

import app.valtero.SectionViewDataMapper
import app.sections.model.SectionGroup
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.DetailZenroRioData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.TabVD
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.ZalbeTiaSectionVD

class ZalbeTiaSectionMapper : Mapper2<ZalbeTiaSectionVD, DetailZenroRioData> {


    private var sectionMapper: SectionViewDataMapper? = null


    override fun executeMapping(type: DetailZenroRioData?): ZalbeTiaSectionVD? {

        return type?.let {

            val sectionGroup = type.tabs?.let {

                val sectionGroup = arrayListOf<TabVD>()

                it.forEach {

                    // Null tabs map to null and are left out, so the result can be shorter than
                    // tabs; a null tabs list gives a null tab list.
                    val tab = mapTab(it)

                    tab?.let {

                        sectionGroup.add(it)

                    }

                }

                return@let sectionGroup

            }

            return@let ZalbeTiaSectionVD(

                type.sectionType,
                type.separatorType,
                type.paddingType,
                sectionGroup

            )

        }

    }

    private fun mapTab(group: SectionGroup?): TabVD? {

        return group?.let {

            val sectionViewList = group.sections?.let {

                val sectionViewList = arrayListOf<SectionViewData>()

                it.forEach {

                    // Sections the mapper returns null for are dropped.
                    val sectionViewData = sectionMapper?.executeMapping(it)

                    sectionViewData?.let {

                        sectionViewList.add(it)

                    }

                }

                return@let sectionViewList.toList()

            }

            val tab = TabVD(


                it.title,
                sectionViewList

            )

            return@let tab

        }

    }

    fun setSectionMapper(sectionMapper: SectionViewDataMapper?) {

        this.sectionMapper = sectionMapper

    }

}
