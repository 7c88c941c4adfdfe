package app.cache

/**
 * Ids of the data-binding variables the layouts declare, as the data-binding compiler numbers
 * them: 0 stands for "all properties", the rest count up in name order.
 */
object BindingVariables {
    @JvmField val _all: Int = 0

    /** The same id as [_all], under the name some bindings read. */
    @JvmField val all: Int = _all

    @JvmField val _all: Int = 1
    @JvmField val adViewData: Int = 2
    @JvmField val all: Int = 3
    @JvmField val badgeList: Int = 4
    @JvmField val badges: Int = 5
    @JvmField val bulletedListPresenter: Int = 6
    @JvmField val bulletedListViewModel: Int = 7
    @JvmField val callbacks: Int = 8
    @JvmField val caption: Int = 9
    @JvmField val color: Int = 10
    @JvmField val count: Int = 11
    @JvmField val detailViewModel: Int = 12
    @JvmField val draveDex: Int = 13
    @JvmField val draviBex: Int = 14
    @JvmField val enabled: Int = 15
    @JvmField val footer: Int = 16
    @JvmField val header: Int = 17
    @JvmField val headingData: Int = 18
    @JvmField val heroViewModel: Int = 19
    @JvmField val item: Int = 20
    @JvmField val itemViewData: Int = 21
    @JvmField val keyValue: Int = 22
    @JvmField val label: Int = 23
    @JvmField val listener: Int = 24
    @JvmField val membershipDriverViewModel: Int = 25
    @JvmField val pricingData: Int = 26
    @JvmField val pridaLixViewModel: Int = 27
    @JvmField val promptData: Int = 28
    @JvmField val reportAdViewModel: Int = 29
    @JvmField val safetyRating: Int = 30
    @JvmField val sectionData: Int = 31
    @JvmField val selleVio: Int = 32
    @JvmField val selvoZoViewModel: Int = 33
    @JvmField val specDataVariants: Int = 34
    @JvmField val specialOfferViewModel: Int = 35
    @JvmField val statusModel: Int = 36
    @JvmField val stockCountButton: Int = 37
    @JvmField val tab: Int = 38
    @JvmField val talroVik: Int = 39
    @JvmField val thankYouViewModel: Int = 40
    @JvmField val viewData: Int = 41
    @JvmField val viewModel: Int = 42
}
