/*
 * Turns a list of section view data into RecyclerView rows in three steps that must stay in step.
 * getItemViewType maps each item's class to an ordinal of the private SectionViewType.
 * onCreateViewHolder maps that ordinal back to a new section view wrapped in its holder.
 * onBindViewHolder dispatches on the holder's class, casts the item and passes it on with
 * listeners, lifecycle objects and flags. The listeners end in onSectionAction or
 * heroEventHandler, or go straight to the actions holder. heroImagePosition is the only mutable
 * state read while binding; scrollHeroToPosition changes it and rebinds hero rows.
 */
package au.com.sollatra.retailbasemodule.sectionview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.bulletedlist.view.BulletedListSectionView
import app.drataza.DrataZaView
import app.editorial.header.DorviTiaView
import app.headersection.HeaderSectionView
import app.lifecycle.PendingLiveData
import app.linkicon.ui.BraveLioView
import app.section.holder.SectionContainerViewHolder
import app.sections.garlaria.GarlaRiaSectionView
import app.sectionview2.SectionContainerView
import app.sectionview4.SectionViewActionsHolder
import app.solnobex.EditorialSolnoBexView
import app.tablist.TabListView
import app.tags.TagsAdapter
import app.ui.talrovik.TalroVikView
import app.view.editorial.FenviNoView
import app.view.equote.EQuoteSectionView
import app.view.inhouse.DortaVanSectionView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.PlaceholderViewHolder
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.dealerCellEnquire.DealerCellSectionVD
import au.com.sollatra.retailbasemodule.common.viewdata.quatalio.QuataLioSectionVD
import au.com.sollatra.retailbasemodule.common.viewdata.section.garlaria.GarlaRiaSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.header.HeaderSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix.MiviNixSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.SellerProfileSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.ZalbeTiaSectionVD
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.JaldaDorViewComponent
import au.com.sollatra.retailbasemodule.sectionview.author.model.FenviNoSectionDataView
import au.com.sollatra.retailbasemodule.sectionview.belsaRo.model.BelsaRoSectionVD
import au.com.sollatra.retailbasemodule.sectionview.bravelio.model.BraveLioSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.bulletedlist.BulletedListSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.cpo.PrideToSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.cpo.model.PrideToSectionVD
import au.com.sollatra.retailbasemodule.sectionview.dealerCellEnquire.DealerCellViewComponent
import au.com.sollatra.retailbasemodule.sectionview.disclaimer.model.DisclaimerViewData
import au.com.sollatra.retailbasemodule.sectionview.disclaimer.viewComponent.DisclaimerEditorialSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.displayTags.model.DisplayTagsSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.dortavan.model.DortaVanSectionVD
import au.com.sollatra.retailbasemodule.sectionview.dorviTia.model.DorviTiaDataView
import au.com.sollatra.retailbasemodule.sectionview.editorialSocialNetworkPost.model.SocialNetworkPostSectionDataView
import au.com.sollatra.retailbasemodule.sectionview.editorialquote.EQuoteSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.esummary.ESummarySectionViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent
import au.com.sollatra.retailbasemodule.sectionview.homeheader.model.HomeHeaderSectionVD
import au.com.sollatra.retailbasemodule.sectionview.html.model.HtmlSectionDataView
import au.com.sollatra.retailbasemodule.sectionview.ixdatix.model.CymeTecGalleryViewData
import au.com.sollatra.retailbasemodule.sectionview.mivinix.viewcomponent.MiviNixSectionView
import au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.rallarel.model.RallaRelSectionVD
import au.com.sollatra.retailbasemodule.sectionview.rating.RatingSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.sellerProfile.SellerProfileSectionViewComponent
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.GalvaTorViewComponent
import au.com.sollatra.retailbasemodule.sectionview.solnoBex.model.EditorialSolnoBexDataView
import au.com.sollatra.retailbasemodule.sectionview.subheading.model.DrataZaSectionVD
import au.com.sollatra.retailbasemodule.sectionview.syrivan.model.SyriVanSectionVD
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD
import au.com.sollatra.retailbasemodule.sectionview.talrador.TalraDorSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.talrador.TalraDorViewFactory
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.TalroVikSectionViewData
import cymetec.view.CymeTecGalleryView
import displaytags.view.DisplayTagsSectionView
import esummary.view.ESummaryView
import galsania.BelsaRoSectionViewHolder
import galsania.BraveLioSectionViewHolder
import galsania.BulletedListViewHolder
import galsania.CymeTecGallerySectionViewHolder
import galsania.DealerCellViewHolder
import galsania.DisplayTagsViewHolder
import galsania.DortaVanSectionViewHolder
import galsania.DorviTiaViewHolder
import galsania.DrataZaViewHolder
import galsania.EQuoteViewHolder
import galsania.ESummaryViewHolder
import galsania.EditorialSolnoBexViewHolder
import galsania.FenviNoViewHolder
import galsania.GarlaRiaViewHolder
import galsania.HeaderSectionViewHolder
import galsania.HeroSectionViewHolder
import galsania.HomeHeaderSectionViewHolder
import galsania.HtmlViewHolder
import galsania.PridaLixViewHolder
import galsania.QuataLioSectionViewHolder
import galsania.RallaRelSectionViewHolder
import galsania.RatingSectionViewHolder
import galsania.SellerProfileViewHolder
import galsania.SocialNetworkPostViewHolder
import galsania.SyriVanViewHolder
import galsania.TabListSectionViewHolder
import galsania.TalraDorSectionViewHolder
import galsania.TalroVikSectionViewHolder
import galsania.ZalbeTiaViewHolder
import herosection.HeroEvent
import herosection.HeroEventHandler
import homeheader.HomeHeaderView
import pridalix.PridaLixSectionComponent
import quatalio.view.QuataLioSectionView
import rallarel.RallaRelView
import rating.view.RatingSectionView
import sectionholder.DisclaimerSectionHolder
import sectionholder.JaldaDorHolder
import sectionholder.MiviNixSectionHolder
import sectionholder.PrideToSectionHolder
import socialpost.view.SocialNetworkPostView
import ui.belsaro.BelsaRoSectionView
import ui.editorialhtml.EditorialHtmlView
import ui.singlestock.SyriVanView
import zalbetia.ZalbeTiaSectionView
import zenbetec.SelleVioViewHolder
import app.reportad.view.ReportJaldaDorView
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportAdNative.ReportAdNativeSectionVD
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs.SpecsSectionVD
import reportadnative.ReportAdNativeSectionView
import sectionholder.ReportAdNativeSectionHolder
import sectionholder.SpecsSectionHolder
import ui.specs.SpecsSectionView

/**
 * Base adapter for a list of sections. Each row gets the section view of its view data's type
 * (through the section holders); subclasses (home, detail, section list) add their own rows and
 * fall back to this class for the others. A section of a type no view draws gets an empty
 * placeholder row. Section actions go to [sectionActionAdapterListener].
 */
open class SectionViewBaseAdapter(
    private val networkID: String? = null,
    var itemList: MutableList<SectionViewData>? = null,
    private val fragment: Fragment? = null,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val sectionActionAdapterListener: SectionViewActionsHolder? = null,
    private val record3rdPartyTrackingListener: Record3rdPartyTrackingListener? = null,
    private val lifeCycleLiveData: LiveData<Lifecycle.Event>? = null,
    private val startPositionHeroViewComponent: Int = 0,
    private val apiQuery: String = "",
    private val silo: String = "",
    private val sectionAdapterViewListener: SectionHeightListener? = null,
    private val isListingPage: Boolean = true,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Used by list screens (home tab, section lists): the holder receives the section actions. */
    constructor(
        itemList: MutableList<SectionViewData>?,
        fragment: Fragment? = null,
        sectionAdapterViewListener: SectionViewActionsHolder,
        record3rdPartyTrackingListener: Record3rdPartyTrackingListener?,
    ) : this(
        itemList = itemList,
        fragment = fragment,
        lifecycleOwner = fragment,
        sectionActionAdapterListener = sectionAdapterViewListener,
        record3rdPartyTrackingListener = record3rdPartyTrackingListener,
    )

    /** Used by detail screens (editorial detail). */
    constructor(
        sectionViewDataList: List<SectionViewData>?,
        fragment: Fragment?,
        context: Context?,
        sectionViewActionsHolder: SectionViewActionsHolder?,
        record3rdPartyTrackingListener: Record3rdPartyTrackingListener?,
        lifeCycleLiveData: LiveData<Lifecycle.Event>?,
        screenName: String?,
        visibleFragmentLiveData: LiveData<Boolean>?,
        isStockDetail: Boolean,
        isLimited: Boolean,
    ) : this(
        itemList = sectionViewDataList?.toMutableList(),
        fragment = fragment,
        lifecycleOwner = fragment,
        sectionActionAdapterListener = sectionViewActionsHolder,
        record3rdPartyTrackingListener = record3rdPartyTrackingListener,
        lifeCycleLiveData = lifeCycleLiveData,
        isListingPage = false,
    ) {
        // Property initializers run as part of the primary constructor, before this body, so these
        // two assignments are not overwritten by the null and false defaults declared below. The
        // list-screen constructor never reaches here, so it keeps those defaults.
        this.visibleFragmentLiveData = visibleFragmentLiveData
        this.isLimited = isLimited
    }

    /** Whether the fragment is visible, for the hero's videos; only detail screens hand it over. */
    private var visibleFragmentLiveData: LiveData<Boolean>? = null

    /** Whether the screen shows the limited form of its sections (e.g. before signing in). */
    private var isLimited: Boolean = false

    /** Receives the position chosen in a section's tab layout. */
    interface SectionHeightListener {
        fun onPositionChanged(position: Int)
    }

    /**
     * The image the hero shows first: the one the screen opened with, then the one requested by
     * the caller (e.g. after returning from the zoom gallery).
     */
    var heroImagePosition: Int = startPositionHeroViewComponent
        /**
         * Only scrollHeroToPosition changes it after construction. Both secondary constructors
         * leave it at 0, since neither passes startPositionHeroViewComponent.
         */
        private set

    /**
     * A null itemList counts as zero rows.
     */
    override fun getItemCount(): Int = itemList?.size ?: 0

    /** The section views of this adapter; a row's view type is the ordinal. */
    private enum class SectionViewType {
        /**
         * The ordinals 0 to 38 are this adapter's view types, with PLACEHOLDER at 0. A new section
         * needs an entry here and a branch in all three of getItemViewType, onCreateViewHolder and
         * onBindViewHolder. A subclass that adds rows and leaves other types to this class needs
         * view-type values outside 0 to 38.
         */
        PLACEHOLDER, HERO, HOME_HEADER, HEADER, TAB_LIST, RALLA_REL, BELSA_RO, BRAVE_LIO, BULLETED_LIST,
        CYME_TEC_GALLERY, DEALER_CELL, DISPLAY_TAGS, DORTA_VAN, DORVI_TIA, DRATA_ZA, E_QUOTE, E_SUMMARY,
        SOLNO_BEX, FENVI_NO, GARLA_RIA, HTML, PRIDA_LIX, QUATA_LIO, RATING, SELLER_PROFILE, SOCIAL_NETWORK_POST,
        SYRI_VAN, TALRA_DOR_GENERIC, TALRA_DOR_PERSONALISED, TALRO_VIK, ZALBE_TIA, SELLE_VIO, JALDA_DOR,
        MIVI_NIX, PRIDE_TO, DISCLAIMER, SECTION_CONTAINER, SPECS, REPORT_AD_NATIVE
    }

    /**
     * The first matching branch wins, so a subtype must come before any supertype it extends. A
     * null list or a position past the end gives PLACEHOLDER. A TalraDorSectionViewData whose
     * sectionType equals "talraDorPersonalisedDriver" gets TALRA_DOR_PERSONALISED, and any other
     * value gets TALRA_DOR_GENERIC. The two kinds need separate view types so a view built for one
     * kind is never reused for the other.
     */
    override fun getItemViewType(position: Int): Int = when (val item = itemList?.getOrNull(position)) {
        is HeroSectionViewData -> SectionViewType.HERO
        is HomeHeaderSectionVD -> SectionViewType.HOME_HEADER
        is HeaderSectionViewData -> SectionViewType.HEADER
        is TabListSectionVD -> SectionViewType.TAB_LIST
        is RallaRelSectionVD -> SectionViewType.RALLA_REL
        is BelsaRoSectionVD -> SectionViewType.BELSA_RO
        is BraveLioSectionViewData -> SectionViewType.BRAVE_LIO
        is BulletedListSectionViewData -> SectionViewType.BULLETED_LIST
        is CymeTecGalleryViewData -> SectionViewType.CYME_TEC_GALLERY
        is DealerCellSectionVD -> SectionViewType.DEALER_CELL
        is DisplayTagsSectionViewData -> SectionViewType.DISPLAY_TAGS
        is DortaVanSectionVD -> SectionViewType.DORTA_VAN
        is DorviTiaDataView -> SectionViewType.DORVI_TIA
        is DrataZaSectionVD -> SectionViewType.DRATA_ZA
        is EQuoteSectionViewData -> SectionViewType.E_QUOTE
        is ESummarySectionViewData -> SectionViewType.E_SUMMARY
        is EditorialSolnoBexDataView -> SectionViewType.SOLNO_BEX
        is FenviNoSectionDataView -> SectionViewType.FENVI_NO
        is GarlaRiaSectionViewData -> SectionViewType.GARLA_RIA
        is HtmlSectionDataView -> SectionViewType.HTML
        is PridaLixSectionViewData -> SectionViewType.PRIDA_LIX
        is QuataLioSectionVD -> SectionViewType.QUATA_LIO
        is RatingSectionViewData -> SectionViewType.RATING
        is SellerProfileSectionViewData -> SectionViewType.SELLER_PROFILE
        is SocialNetworkPostSectionDataView -> SectionViewType.SOCIAL_NETWORK_POST
        is SyriVanSectionVD -> SectionViewType.SYRI_VAN
        is TalraDorSectionViewData ->
            if (item.sectionType == TALRA_DOR_PERSONALISED) SectionViewType.TALRA_DOR_PERSONALISED
            else SectionViewType.TALRA_DOR_GENERIC
        is TalroVikSectionViewData -> SectionViewType.TALRO_VIK
        is ZalbeTiaSectionVD -> SectionViewType.ZALBE_TIA
        // Before JaldaDorViewData, which SelleVioViewData extends.
        is SelleVioViewData -> SectionViewType.SELLE_VIO
        is JaldaDorViewData -> SectionViewType.JALDA_DOR
        is MiviNixSectionViewData -> SectionViewType.MIVI_NIX
        is PrideToSectionVD -> SectionViewType.PRIDE_TO
        is DisclaimerViewData -> SectionViewType.DISCLAIMER
        is SectionContainerViewData -> SectionViewType.SECTION_CONTAINER
        is SpecsSectionVD -> SectionViewType.SPECS
        is ReportAdNativeSectionVD -> SectionViewType.REPORT_AD_NATIVE
        else -> SectionViewType.PLACEHOLDER
    }.ordinal

    /**
     * Each view is built with the parent's context and wrapped in its holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // getOrNull turns an unknown value, such as a negative number, anything above 38 or a
        // subclass's own type reaching here, into null, which falls to the bare-View placeholder
        // instead of throwing.
        return when (SectionViewType.entries.getOrNull(viewType)) {
            SectionViewType.HERO -> HeroSectionViewHolder(HeroViewComponent(context))
            SectionViewType.HOME_HEADER -> HomeHeaderSectionViewHolder(HomeHeaderView(context))
            SectionViewType.HEADER -> HeaderSectionViewHolder(HeaderSectionView(context))
            SectionViewType.TAB_LIST -> TabListSectionViewHolder(TabListView(context))
            SectionViewType.RALLA_REL -> RallaRelSectionViewHolder(RallaRelView(context))
            SectionViewType.BELSA_RO -> BelsaRoSectionViewHolder(BelsaRoSectionView(context))
            SectionViewType.BRAVE_LIO -> BraveLioSectionViewHolder(BraveLioView(context))
            SectionViewType.BULLETED_LIST -> BulletedListViewHolder(BulletedListSectionView(context))
            SectionViewType.CYME_TEC_GALLERY -> CymeTecGallerySectionViewHolder(CymeTecGalleryView(context))
            SectionViewType.DEALER_CELL -> DealerCellViewHolder(DealerCellViewComponent(context))
            SectionViewType.DISPLAY_TAGS -> DisplayTagsViewHolder(DisplayTagsSectionView(context))
            SectionViewType.DORTA_VAN -> DortaVanSectionViewHolder(DortaVanSectionView(context))
            SectionViewType.DORVI_TIA -> DorviTiaViewHolder(DorviTiaView(context))
            SectionViewType.DRATA_ZA -> DrataZaViewHolder(DrataZaView(context))
            SectionViewType.E_QUOTE -> EQuoteViewHolder(EQuoteSectionView(context))
            SectionViewType.E_SUMMARY -> ESummaryViewHolder(ESummaryView(context))
            SectionViewType.SOLNO_BEX -> EditorialSolnoBexViewHolder(EditorialSolnoBexView(context))
            SectionViewType.FENVI_NO -> FenviNoViewHolder(FenviNoView(context))
            SectionViewType.GARLA_RIA -> GarlaRiaViewHolder(GarlaRiaSectionView(context))
            SectionViewType.HTML -> HtmlViewHolder(EditorialHtmlView(context))
            SectionViewType.PRIDA_LIX -> PridaLixViewHolder(PridaLixSectionComponent(context))
            SectionViewType.QUATA_LIO -> QuataLioSectionViewHolder(QuataLioSectionView(context))
            SectionViewType.RATING -> RatingSectionViewHolder(RatingSectionView(context))
            SectionViewType.SELLER_PROFILE -> SellerProfileViewHolder(SellerProfileSectionViewComponent(context))
            SectionViewType.SOCIAL_NETWORK_POST -> SocialNetworkPostViewHolder(SocialNetworkPostView(context))
            SectionViewType.SYRI_VAN -> SyriVanViewHolder(SyriVanView(context))
            // Both driver kinds share TalraDorSectionViewHolder. The factory is given the same
            // section-type string that getItemViewType compared, so it builds the matching view.
            SectionViewType.TALRA_DOR_GENERIC ->
                TalraDorSectionViewHolder(TalraDorViewFactory(TALRA_DOR_GENERIC, context).createView())
            SectionViewType.TALRA_DOR_PERSONALISED ->
                TalraDorSectionViewHolder(TalraDorViewFactory(TALRA_DOR_PERSONALISED, context).createView())
            SectionViewType.TALRO_VIK -> TalroVikSectionViewHolder(TalroVikView(context))
            SectionViewType.ZALBE_TIA -> ZalbeTiaViewHolder(ZalbeTiaSectionView(context))
            SectionViewType.SELLE_VIO -> SelleVioViewHolder(GalvaTorViewComponent(context))
            SectionViewType.JALDA_DOR -> JaldaDorHolder(JaldaDorViewComponent(context))
            SectionViewType.MIVI_NIX -> MiviNixSectionHolder(MiviNixSectionView(context))
            SectionViewType.PRIDE_TO -> PrideToSectionHolder(PrideToSectionViewComponent(context))
            SectionViewType.DISCLAIMER -> DisclaimerSectionHolder(DisclaimerEditorialSectionViewComponent(context))
            SectionViewType.SECTION_CONTAINER -> SectionContainerViewHolder(SectionContainerView(context))
            SectionViewType.SPECS -> SpecsSectionHolder(SpecsSectionView(context))
            SectionViewType.REPORT_AD_NATIVE -> ReportAdNativeSectionHolder(ReportAdNativeSectionView(context))
            else -> PlaceholderViewHolder(View(context))
        }
    }

    /**
     * A position past the end binds nothing. itemList must not change at a bound position without
     * a matching notify call, because the item there could then differ from the one the holder was
     * built for, and the cast in its branch would throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was made for this item's view type, so the casts below match.
        val item = itemList?.getOrNull(position) ?: return
        // Dispatch is on the holder's class. A holder not listed here, such as one a subclass
        // creates, is skipped, so subclasses bind their own holders. For the hero,
        // lifeCycleLiveData reaches the holder only if it is a PendingLiveData, and
        // visibleFragmentLiveData only if it is a MutableLiveData; any other LiveData arrives as
        // null. The hero starts at heroImagePosition.
        when (holder) {
            is HeroSectionViewHolder -> holder.bind(
                data = item as HeroSectionViewData,
                networkID = networkID.orEmpty(),
                lifecycleOwner = lifecycleOwner,
                lifeCycleLiveData = lifeCycleLiveData as? PendingLiveData<Lifecycle.Event>,
                activity = fragment?.activity,
                lifecycle = lifecycleOwner?.lifecycle,
                startPositionHeroViewComponent = heroImagePosition,
                heroViewComponentActionListener = heroEventHandler(item),
                isVisibleFragmentLiveData = visibleFragmentLiveData as? MutableLiveData<Boolean>,
                withPreviousImageList = false,
                parentFragment = fragment,
            )
            is HomeHeaderSectionViewHolder -> holder.bind(
                sectionVD = item as HomeHeaderSectionVD,
                homeHeaderClickListener = object : HomeHeaderView.HomeHeaderClickListener {
                    // Listeners like this one only forward to onSectionAction, so a tap in any
                    // section reaches the screen as a click action. ZalbeTia is the exception: it
                    // gets sectionActionAdapterListener itself. Holders bound without a listener
                    // send nothing from here.
                    override fun onActionClicked(action: SelraNo?) = onSectionAction(action)
                },
                record3rdPartyTrackingListener = record3rdPartyTrackingListener,
            )
            is HeaderSectionViewHolder -> holder.bind(item as HeaderSectionViewData, lifecycleOwner,
                object : HeaderSectionView.HeaderSectionListener {
                    // A badge without an action still reaches onSectionAction, with null.
                    override fun onBadgeClick(badgeItem: BadgesVD) = onSectionAction(badgeItem.action)
                    override fun onActionClick(displayPriceAction: SelraNo?) = onSectionAction(displayPriceAction)
                })
            is TabListSectionViewHolder -> holder.bind(item as TabListSectionVD, fragment?.activity, false,
                object : TabListView.TabListListener {
                    // The two literal false arguments are the same on every screen that uses this
                    // adapter.
                    override fun onActionClicked(selraNo: SelraNo) = onSectionAction(selraNo)
                }, record3rdPartyTrackingListener, false)
            is RallaRelSectionViewHolder -> holder.bind(
                rallaRelDataView = item as RallaRelSectionVD,
                rallaRelItemListener = object : RallaRelView.ItemListener {
                    // whiteStyle is fixed to false, while isLimited is true only when the
                    // detail-screen constructor was given true.
                    override fun onItemAction(selraNo: SelraNo) = onSectionAction(selraNo)
                },
                whiteStyle = false,
                isLimited = isLimited,
            )
            is BelsaRoSectionViewHolder -> holder.bind(
                viewData = item as BelsaRoSectionVD,
                ownerItemListener = object : BelsaRoSectionView.OwnerItemListener {
                    override fun onActionSelected(selraNo: SelraNo) = onSectionAction(selraNo)

                    // As in the section view itself: an owner without a review action does nothing.
                    override fun onOwnerSelected(itemDataView: BelsaRoSectionVD.ItemViewData) {
                        // The safe-call chain stops at the first null among ratingIndicator,
                        // reviewButton and selraNo.
                        itemDataView.ratingIndicator?.reviewButton?.selraNo?.let { onSectionAction(it) }
                    }
                },
                whiteStyle = false,
                isLimited = isLimited,
            )
            is BraveLioSectionViewHolder -> holder.bind(item as BraveLioSectionViewData, false,
                object : BraveLioView.BraveLioListener {
                    override fun onActionClicked(selraNo: SelraNo) = onSectionAction(selraNo)
                }, false)
            is BulletedListViewHolder -> holder.bind(item as BulletedListSectionViewData)
            is CymeTecGallerySectionViewHolder -> holder.bind(item as CymeTecGalleryViewData,
                object : CymeTecGalleryView.CymeTecGalleryListener {
                    override fun onLinkClicked(selraNo: SelraNo) = onSectionAction(selraNo)
                })
            is DealerCellViewHolder -> holder.bind(item as DealerCellSectionVD, apiQuery, networkID, silo, false,
                item.isFormSection, object : DealerCellViewComponent.DealerCellActionListener {
                    // The cast in the first argument smart-casts item, so item.isFormSection needs
                    // no second cast. apiQuery and silo are empty and networkID is null unless the
                    // primary constructor was given them, since neither secondary constructor
                    // passes them.
                    override fun onActionClick(selraNo: SelraNo?) = onSectionAction(selraNo)
                })
            is DisplayTagsViewHolder -> holder.bind(item, object : TagsAdapter.OnTagClickListener {
                override fun onTagSelected(selraNo: SelraNo) = onSectionAction(selraNo)
            }, isLimited)
            is DortaVanSectionViewHolder -> holder.bind(
                dortaVanSection = item as DortaVanSectionVD,
                dortaVanViewComponentListener = object : DortaVanSectionView.ViewComponentListener {
                    // Both style flags are fixed to false for this section.
                    override fun onAction(selraNo: SelraNo) = onSectionAction(selraNo)
                },
                whiteStyle = false,
                isApplicableAdditionalTabletHorizontalMargin = false,
            )
            is DorviTiaViewHolder -> holder.bind(item as DorviTiaDataView, object : DorviTiaView.DorviTiaListener {
                override fun onActionClick(selraNo: SelraNo?) = onSectionAction(selraNo)
            })
            is DrataZaViewHolder -> holder.bind(item as DrataZaSectionVD)
            is EQuoteViewHolder -> holder.bind(item as EQuoteSectionViewData)
            is ESummaryViewHolder -> holder.bind(item as ESummarySectionViewData)
            is EditorialSolnoBexViewHolder -> holder.bind(item as EditorialSolnoBexDataView)
            is FenviNoViewHolder -> holder.bind(item as FenviNoSectionDataView, object : FenviNoView.FenviNoListener {
                // Like RallaRel, BelsaRo, DisplayTags, Html and JaldaDor, this section receives
                // isLimited.
                override fun onActionClick(action: SelraNo) = onSectionAction(action)
            }, isLimited)
            is GarlaRiaViewHolder -> holder.bind(item as GarlaRiaSectionViewData,
                object : GarlaRiaSectionView.GarlaRiaListener {
                    override fun onActionClicked(selraNo: SelraNo?) = onSectionAction(selraNo)
                })
            is HtmlViewHolder -> holder.bind(item as HtmlSectionDataView, object : EditorialHtmlView.ActionListener {
                override fun onActionClick(selraNo: SelraNo) = onSectionAction(selraNo)
            }, isLimited)
            is PridaLixViewHolder -> holder.bind(item as PridaLixSectionViewData)
            is QuataLioSectionViewHolder -> holder.bind(item as QuataLioSectionVD, lifecycleOwner)
            is RatingSectionViewHolder -> holder.bind(item as RatingSectionViewData)
            is SellerProfileViewHolder -> holder.bind(item as SellerProfileSectionViewData,
                object : SellerProfileSectionViewComponent.SellerProfileListener {
                    override fun onActionSelected(action: SelraNo) = onSectionAction(action)
                })
            is SocialNetworkPostViewHolder -> holder.bind(item as SocialNetworkPostSectionDataView)
            is SyriVanViewHolder -> holder.bind(item as SyriVanSectionVD, object : SyriVanView.ActionListener {
                override fun onAction(selraNo: SelraNo) = onSectionAction(selraNo)
            })
            is TalraDorSectionViewHolder -> holder.bind(item as TalraDorSectionViewData) { onSectionAction(it) }
            is TalroVikSectionViewHolder -> holder.bind(item as TalroVikSectionViewData,
                object : TalroVikView.TalroVikListener {
                    override fun onAction(selraNo: SelraNo) = onSectionAction(selraNo)
                })
            is ZalbeTiaViewHolder -> holder.bind(item as ZalbeTiaSectionVD, sectionActionAdapterListener,
                record3rdPartyTrackingListener)
            is SelleVioViewHolder -> holder.setData(item as SelleVioViewData,
                ImageUtils.getScreenWidth(holder.itemView.context), record3rdPartyTrackingListener)
            is JaldaDorHolder -> holder.bind(item as JaldaDorViewData, lifecycleOwner, isLimited)
            is MiviNixSectionHolder -> holder.bind(item as MiviNixSectionViewData,
                object : MiviNixSectionView.MiviNixListener {
                    // SelleVio, bound just above, gets the screen width from the holder's context
                    // and the tracking listener instead of an action listener.
                    override fun onActionClicked(selraNo: SelraNo?) = onSectionAction(selraNo)
                })
            is PrideToSectionHolder -> holder.bind(item as PrideToSectionVD,
                object : PrideToSectionViewComponent.PrideToListener {
                    override fun onAction(action: SelraNo?) = onSectionAction(action)
                })
            is DisclaimerSectionHolder -> holder.bind(item as DisclaimerViewData)
            is SpecsSectionHolder -> holder.bind(item as SpecsSectionVD)
            is ReportAdNativeSectionHolder -> holder.bind(item as ReportAdNativeSectionVD,
                object : ReportJaldaDorView.ReportJaldaDorListener {
                    // A report request goes through onSectionAction like any tap, with null when
                    // the view gives no action.
                    override fun onReportAdRequested(actionVD: SelraNo?) = onSectionAction(actionVD)
                })
            is SectionContainerViewHolder -> holder.bind(
                sectionViewData = item,
                fragmentManager = fragment?.childFragmentManager,
                lifecycle = lifecycleOwner,
                elroRelViewComponentListener = object : SectionContainerView.SectionContainerListener {
                    // The container gets the fragment's child fragment manager, which is null when
                    // the adapter has no fragment. item is passed without a cast.
                    override fun onAction(action: SelraNo?) = onSectionAction(action)
                },
                parentFragment = fragment,
            )
            // Placeholder rows stay empty.
        }
    }

    /** Hands an action of a section view to the screen. */
    private fun onSectionAction(action: SelraNo?) {
        // With no actions holder, which is the primary constructor's default, actions are dropped.
        // Each action is wrapped as a click action even when it is null.
        sectionActionAdapterListener?.setSectionViewActions(SectionViewAction.createClickAction(action))
    }

    /** Hands the hero's taps and scrolling to the screen as section actions. */
    private fun heroEventHandler(heroSectionViewData: HeroSectionViewData) = object : HeroEventHandler {
        // A new handler is made on each hero bind and keeps that bind's hero data. A simple tap
        // opens the media zoom with the whole hero data at the tapped position. A snap reports the
        // current image index. An imperfections event opens its gallery, and a HeroLanlaVikAction
        // becomes a plain click.
        override fun onHeroEvent(heroEvent: HeroEvent) {
            // The else branch returns from onHeroEvent itself, so an unlisted event sends nothing.
            val action = when (heroEvent) {
                is HeroEvent.HeroSimpleClick ->
                    SectionViewAction.createOpenMediaZoom(heroSectionViewData, heroEvent.position)
                is HeroEvent.CurrentPosition -> SectionViewAction.createHeroSnapImagePosition(heroEvent.index)
                is HeroEvent.HeroOpenMediaZoomImperfections ->
                    SectionViewAction.createClickActionImperfectionsGallery(heroEvent.action)
                is HeroEvent.HeroLanlaVikAction -> SectionViewAction.createClickAction(heroEvent.action)
                else -> return
            }
            // Sent straight to the holder, because these actions are not all plain clicks and so
            // don't go through onSectionAction.
            sectionActionAdapterListener?.setSectionViewActions(action)
        }

        // A badge tap on the hero becomes a plain click carrying the badge's action.
        override fun onBadgeItemClick(badgeItem: BadgesVD) = onSectionAction(badgeItem.action)
    }

    /** Rebinds every row, e.g. after a configuration change. */
    fun notifyItemsChanged() {
        // Marks every row changed so RecyclerView binds it again with the current data. With an
        // empty or null list itemCount is 0 and nothing is marked.
        notifyItemRangeChanged(0, itemCount)
    }

    /** Moves the hero section to the given image and rebinds it. */
    fun scrollHeroToPosition(position: Int) {
        // Stored first, so the rebind below passes the new position to the hero.
        heroImagePosition = position
        // The hero's row is not tracked, so the whole list is scanned and every hero row is
        // rebound. With no hero, only the stored position changes, and the next hero bind uses it.
        itemList?.forEachIndexed { index, item ->
            if (item is HeroSectionViewData) notifyItemChanged(index)
        }
    }

    private companion object {
        /** The section types of the two driver sections, as [TalraDorViewFactory] reads them. */
        const val TALRA_DOR_GENERIC = "talraDorGenericDriver"
        /**
         * The same string is compared in getItemViewType and passed to the factory in
         * onCreateViewHolder, so it decides both the view type and the view built for it.
         */
        const val TALRA_DOR_PERSONALISED = "talraDorPersonalisedDriver"
    }
}
