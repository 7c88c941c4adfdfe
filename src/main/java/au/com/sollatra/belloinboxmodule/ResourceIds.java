/*
 * Holds the integer identifiers of the module's resources, with one nested holder class for each
 * resource kind. Every holder has only a private constructor and holds only static fields, so
 * callers read the numbers by name and never create instances. Nearly every value is a fixed
 * literal. Three view ids are instead copied from au.com.sollatra.belloinboxmodule.R.id. The
 * styleable arrays are filled in a static initializer with the same numbers declared in attr, and
 * their index constants give each attribute's position in those arrays. The view ids can also be
 * reached under a second name through the IdResources subclass of id. Across the holders the
 * literal values rise in declaration order, from anim at 2130771980 up to xml at 2132279303, so no
 * literal number appears in two holders.
 */
package au.com.sollatra.belloinboxmodule;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The Instrumented annotation comes from the New Relic Android agent imported above. Apart from
 * that marker, the outer class declares no fields or methods of its own and only nests the holder
 * classes.
 */
@Instrumented
public final class ResourceIds {

	/**
	 * Private and empty, so the outer class can't be instantiated from outside ResourceIds. All
	 * access goes through the static fields of the nested holders.
	 */
	private ResourceIds() {
	}

	/**
	 * Animation resource ids. Each value is a handle that is passed where an animation resource id
	 * is expected; it is not a duration or a frame count. Neighbouring names often get
	 * neighbouring numbers, such as activity_fade_in at 2130771980 and activity_fade_out at
	 * 2130771981, but nothing should be computed from that adjacency, so refer to the constants by
	 * name.
	 */
	@Instrumented
	public final static class anim {
		public static final int activity_fade_in = 2130771980;
		public static final int activity_fade_out = 2130771981;
		public static final int bounce_in = 2130772002;
		public static final int bounce_out = 2130772003;
		public static final int bounce_update = 2130772004;
		public static final int fade_in = 2130772022;
		public static final int fade_in_fragment = 2130772023;
		public static final int fade_out = 2130772024;
		public static final int fade_out_fragment = 2130772025;
		public static final int item_animation = 2130772042;
		public static final int item_animation_fade = 2130772043;
		public static final int item_animation_fall_down = 2130772044;
		public static final int layout_animation = 2130772049;
		public static final int layout_animation_fade = 2130772050;
		public static final int layout_animation_fall_down = 2130772051;
		public static final int slide_in = 2130772080;
		public static final int slide_in_bottom = 2130772081;
		public static final int slide_in_down = 2130772082;
		public static final int slide_in_left = 2130772083;
		public static final int slide_in_right = 2130772084;
		/**
		 * The dialog variants are separate resources with their own ids: slide_in_up_dialog is
		 * 2130772085 and slide_out_down_dialog is 2130772089. Choosing slide_in or slide_out_down
		 * does not pick up the dialog versions.
		 */
		public static final int slide_in_up_dialog = 2130772085;
		public static final int slide_out = 2130772086;
		public static final int slide_out_bottom = 2130772087;
		public static final int slide_out_down = 2130772088;
		public static final int slide_out_down_dialog = 2130772089;
		public static final int slide_out_left = 2130772090;
		public static final int slide_out_right = 2130772091;
		public static final int stay_still = 2130772094;
		public static final int zoom_in = 2130772095;
		public static final int zoom_out = 2130772097;

		/**
		 * Private, so the holder can't be instantiated; it serves only as a namespace for the
		 * animation constants above.
		 */
		private anim() {
		}
	}

	/**
	 * Custom attribute ids. Every value here appears again as an element of one of the styleable
	 * arrays below, and the styleable index constants assume that pairing. For example, max is
	 * 2130969684, which is the first element of styleable.CircleProgressBar, and that is why
	 * CircleProgressBar_max is 0. If a value here changes without the matching array element
	 * changing, an index constant would read a different attribute than its name says.
	 */
	@Instrumented
	public final static class attr {
		/**
		 * Element 0 of styleable.DotProgressBar, and animationDirection (2130968656) is element 1.
		 * These two match DotProgressBar_amount = 0 and DotProgressBar_animationDirection = 1.
		 */
		public static final int amount = 2130968650;
		public static final int animationDirection = 2130968656;
		/**
		 * Element 0 of styleable.RoundedCornerImageView. customRadius (2130969142) is larger, so
		 * it sits at index 1.
		 */
		public static final int corner = 2130969059;
		/**
		 * Together with the next three lines, these are the four elements of
		 * styleable.csn_cardView in this order: LeftBottom, LeftTop, RightBottom, RightTop. Their
		 * values 2130969126 to 2130969129 match the indices 0 to 3 declared there.
		 */
		public static final int csn_roundCardLeftBottomCorner = 2130969126;
		public static final int csn_roundCardLeftTopCorner = 2130969127;
		public static final int csn_roundCardRightBottomCorner = 2130969128;
		public static final int csn_roundCardRightTopCorner = 2130969129;
		public static final int customRadius = 2130969142;
		/**
		 * The only element of styleable.DotLoadingIndicator, so its index constant,
		 * DotLoadingIndicator_dotLoadingRadius, is 0.
		 */
		public static final int dotLoadingRadius = 2130969188;
		public static final int duration = 2130969211;
		public static final int endColor = 2130969226;
		public static final int max = 2130969684;
		/**
		 * min (2130969718) is numerically above max (2130969684). Because the CircleProgressBar
		 * array lists its ids in ascending order, min follows max at index 1.
		 */
		public static final int min = 2130969718;
		public static final int progress = 2130969872;
		public static final int progressBarThickness = 2130969875;
		public static final int progressbarColor = 2130969876;
		/**
		 * startColor is the largest of the five DotProgressBar attribute ids (2130970032). It is
		 * therefore the last element of that array, at index 4, while endColor (2130969226) sits
		 * just before it at index 3.
		 */
		public static final int startColor = 2130970032;

		/**
		 * Private constructor: the attribute holder has no instances and exists only to group the
		 * constants above.
		 */
		private attr() {
		}
	}

	/**
	 * Boolean resource ids; isTablet is the only entry. The constant is the key to look up, not
	 * the boolean itself: its literal, 2131034123, is nonzero, so using the field directly as a
	 * flag would always read as set.
	 */
	@Instrumented
	public final static class bool {
		public static final int isTablet = 2131034123;

		private bool() {
		}
	}

	/**
	 * Colour resource ids. A value such as 2131112328 for inboxDelete is a lookup key and has to
	 * be resolved through the resources before it can be used as a colour value.
	 */
	@Instrumented
	public final static class color {
		public static final int autocomplete_stroke_color = 2131112007;
		public static final int colorPrimary = 2131112130;
		public static final int colorPrimaryDark = 2131112131;
		public static final int dialog_translucent_background = 2131112248;
		/**
		 * Pairs by name with drawable.ic_inbox_delete and string.action_delete, but every holder
		 * is numbered on its own: this is 2131112328, and the drawable is 2131231436.
		 */
		public static final int inboxDelete = 2131112328;
		public static final int inboxReport = 2131112329;
		public static final int light_gray_with_alpha = 2131112333;

		/**
		 * Private constructor: the colour holder is only a namespace.
		 */
		private color() {
		}
	}

	/**
	 * Dimension ids. The hmc_margin_* and hmc_text_size_* entries take the consecutive values
	 * 2131165562 to 2131165579, but that order is not a size order. For example, hmc_margin_xsmall
	 * (2131165566) has a higher id than hmc_margin_xlarge (2131165565). Compare the resolved
	 * dimensions, never the ids.
	 */
	@Instrumented
	public final static class dimen {
		public static final int appbar_header_height = 2131165269;
		public static final int attachment_icon_width = 2131165282;
		public static final int bottom_sheet_width = 2131165286;
		public static final int sollatra_btn_height = 2131165296;
		public static final int sollatra_btn_minwidth = 2131165297;
		public static final int default_items_conversation = 2131165382;
		public static final int enquiry_button_height = 2131165449;
		/**
		 * The ghost and normal button heights are separate ids (2131165556 and 2131165557). A
		 * layout that switches button style has to switch the height id as well.
		 */
		public static final int hmc_button_height_ghost = 2131165556;
		public static final int hmc_button_height_normal = 2131165557;
		public static final int hmc_button_stroke_width = 2131165558;
		public static final int hmc_button_width_ghost = 2131165559;
		public static final int hmc_fragment_horizontal_margin = 2131165560;
		public static final int hmc_fragment_vertical_margin = 2131165561;
		public static final int hmc_margin_large = 2131165562;
		public static final int hmc_margin_medium = 2131165563;
		public static final int hmc_margin_small = 2131165564;
		public static final int hmc_margin_xlarge = 2131165565;
		public static final int hmc_margin_xsmall = 2131165566;
		public static final int hmc_margin_xxlarge = 2131165567;
		public static final int hmc_margin_xxxlarge = 2131165568;
		public static final int hmc_margin_xxxxlarge = 2131165569;
		public static final int hmc_text_size_large = 2131165570;
		public static final int hmc_text_size_min = 2131165571;
		public static final int hmc_text_size_normal = 2131165572;
		public static final int hmc_text_size_small = 2131165573;
		public static final int hmc_text_size_xlarge = 2131165574;
		public static final int hmc_text_size_xmin = 2131165575;
		public static final int hmc_text_size_xsmall = 2131165576;
		public static final int hmc_text_size_xxlarge = 2131165577;
		public static final int hmc_text_size_xxxlarge = 2131165578;
		public static final int hmc_text_size_xxxxlarge = 2131165579;
		public static final int image_border_curvature = 2131165585;
		public static final int image_receiver_height = 2131165586;
		public static final int image_receiver_width = 2131165587;
		public static final int listing_vertical_margin = 2131165603;
		public static final int margin_xxlarge = 2131165999;
		public static final int nav_drawer_width = 2131166257;
		public static final int tablet_listing_horizontal_margin = 2131166383;
		public static final int viewpager_width = 2131166407;

		/**
		 * Private constructor: the dimension holder is only a namespace.
		 */
		private dimen() {
		}
	}

	/**
	 * Drawable ids. Some names recur in other holders with different values. For example,
	 * ic_baseline_arrow_forward_24 is 2131231290 here and 2131363102 in id, so the holder is part
	 * of a constant's identity and the two can't be swapped.
	 */
	@Instrumented
	public final static class drawable {
		public static final int add_attachment = 2131230850;
		public static final int bello_ic_chevron_down = 2131230886;
		public static final int bello_paperplane_send = 2131230887;
		public static final int bello_rounded_image_chat = 2131230888;
		public static final int bello_rounded_message_inbox = 2131230889;
		public static final int bello_rounded_message_receiver_inbox = 2131230890;
		public static final int call_end = 2131230971;
		public static final int call_filled = 2131230972;
		public static final int circle_count_message = 2131231036;
		public static final int circle_count_message_not = 2131231037;
		public static final int decline_call = 2131231096;
		public static final int error_icon = 2131231126;
		/**
		 * The enabled and disabled attachment icons are separate ids (2131231273 and 2131231274),
		 * as are the send icons further down. Code that toggles a state has to choose between two
		 * constants; there is no single id that switches.
		 */
		public static final int ic_attachments_disabled = 2131231273;
		public static final int ic_attachments_enabled = 2131231274;
		public static final int ic_base_no_image = 2131231286;
		public static final int ic_base_no_image_padding = 2131231287;
		public static final int ic_baseline_arrow_drop_down_24 = 2131231288;
		public static final int ic_baseline_arrow_drop_up_24 = 2131231289;
		public static final int ic_baseline_arrow_forward_24 = 2131231290;
		public static final int ic_build_date = 2131231295;
		public static final int ic_camera_add = 2131231307;
		public static final int ic_camera_capture = 2131231308;
		public static final int ic_camera_with_square_bg = 2131231310;
		public static final int ic_car_report = 2131231311;
		public static final int ic_sollatra_select_logo = 2131231312;
		public static final int ic_carsalesapprovedbadge = 2131231313;
		public static final int ic_check = 2131231315;
		public static final int ic_check_circle = 2131231317;
		public static final int ic_close = 2131231328;
		public static final int ic_close_grey = 2131231331;
		public static final int ic_document = 2131231341;
		public static final int ic_document_with_square_bg = 2131231343;
		public static final int ic_fuel_type = 2131231367;
		public static final int ic_gallery = 2131231370;
		public static final int ic_gallery_with_square_bg = 2131231371;
		public static final int ic_icon_below_average = 2131231427;
		public static final int ic_icon_quality_check_mechanic = 2131231431;
		/**
		 * ic_inbox_delete (2131231436) and ic_inbox_report (2131231437) have the same names as the
		 * swipe-action colours inboxDelete and inboxReport in color, but they are drawable ids.
		 */
		public static final int ic_inbox_delete = 2131231436;
		public static final int ic_inbox_report = 2131231437;
		public static final int ic_loading = 2131231457;
		public static final int ic_messages_light = 2131231481;
		public static final int ic_more_vert = 2131231485;
		public static final int ic_odometer = 2131231644;
		public static final int ic_play_icon = 2131231653;
		public static final int ic_profile_default = 2131231660;
		public static final int ic_quality_check_checkmark = 2131231664;
		public static final int ic_select_location = 2131231707;
		public static final int ic_seller_info = 2131231712;
		public static final int ic_send_disabled = 2131231714;
		public static final int ic_send_enabled = 2131231715;
		public static final int ic_share = 2131231718;
		public static final int ic_tick = 2131231735;
		public static final int ic_tranmision = 2131231744;
		public static final int ic_video_add = 2131231757;
		public static final int ic_video_play = 2131231761;
		public static final int ico_distance_from_location = 2131231778;
		public static final int ico_distance_location = 2131231779;
		public static final int icon_nolistings = 2131231784;
		public static final int line_divider = 2131231805;
		public static final int mic_off = 2131231846;
		public static final int play_video = 2131231942;
		public static final int qualitycheckdot = 2131231957;
		public static final int ripple_button_login_blue = 2131232020;
		public static final int rounded_rectangle = 2131232039;
		public static final int sel_tab_text = 2131232044;
		public static final int shape_button_gray = 2131232071;
		public static final int shape_button_login_blue = 2131232075;
		public static final int shape_button_login_stroke = 2131232079;
		public static final int shape_button_login_white = 2131232080;
		public static final int shape_button_primary = 2131232084;
		public static final int shape_button_primary_outlined = 2131232087;
		public static final int shape_button_secondary = 2131232097;
		public static final int shape_button_secondary_outlined = 2131232098;
		public static final int textfield_outline = 2131232176;
		public static final int toast_rectangle_bg = 2131232191;
		public static final int tooltip = 2131232194;
		public static final int volume_up = 2131232541;

		/**
		 * Private constructor: the drawable holder is only a namespace.
		 */
		private drawable() {
		}
	}

	/**
	 * Font resource ids for the opensans and roboto families. Both spellings, open_sans_* and
	 * opensans_*, appear side by side, and each name has its own id.
	 */
	@Instrumented
	public final static class font {
		public static final int open_sans_regular = 2131296257;
		public static final int open_sans_semi_bold = 2131296258;
		public static final int opensans_bold = 2131296259;
		public static final int opensans_bold_italic = 2131296260;
		public static final int opensans_extrabold = 2131296263;
		public static final int opensans_extrabold_italic = 2131296264;
		public static final int opensans_italic = 2131296265;
		public static final int opensans_light = 2131296266;
		public static final int opensans_light_italic = 2131296267;
		public static final int opensans_medium = 2131296268;
		public static final int opensans_medium_italic = 2131296269;
		/**
		 * A separate id from open_sans_regular at the top of this holder (2131296257 against
		 * 2131296270). Referencing one does not reference the other.
		 */
		public static final int opensans_regular = 2131296270;
		public static final int opensans_semibold = 2131296271;
		public static final int opensans_semibold_italic = 2131296272;
		public static final int roboto_black = 2131296273;
		public static final int roboto_black_italic = 2131296274;
		public static final int roboto_bold = 2131296275;
		public static final int roboto_bold_italic = 2131296276;
		public static final int roboto_italic = 2131296277;
		public static final int roboto_light = 2131296278;
		public static final int roboto_light_italic = 2131296279;
		public static final int roboto_medium = 2131296280;
		public static final int roboto_medium_italic = 2131296281;
		public static final int roboto_regular = 2131296283;
		public static final int roboto_thin = 2131296284;
		public static final int roboto_thin_italic = 2131296285;

		/**
		 * Private constructor: the font holder is only a namespace.
		 */
		private font() {
		}
	}

	/**
	 * Bindings read the id constants under this name as well.
	 */
	public final static class IdResources extends id {
		/**
		 * This compiles even though id's constructor is private. Both classes are nested in the
		 * same top-level class, and Java allows access to private members across such nested
		 * classes, so the implicit super() call here reaches id's private constructor. Static
		 * fields are inherited as well, which means IdResources.acceptButton names the same
		 * constant, 2131361817, as id.acceptButton. Moving either class out of ResourceIds would
		 * make this constructor's implicit super() call fail to compile.
		 */
		private IdResources() {
		}
	}

	/**
	 * View, fragment, navigation-action and graph ids. Unlike the other holders, this class is not
	 * final, which IdResources needs in order to extend it. Its constructor is private, so only
	 * classes nested inside ResourceIds can subclass it.
	 */
	@Instrumented
	public static class id {
		/**
		 * This line and the next two take their values from the like-named fields of
		 * au.com.sollatra.belloinboxmodule.R.id instead of literals, so they follow whatever
		 * numbers those fields hold. Every other entry in this holder is a fixed number that does
		 * not change with them. If those fields are compile-time constants, Java inlines the
		 * values here and into callers, and callers have to be recompiled to see a change.
		 */
		public static final int contentDialogButtons = au.com.sollatra.belloinboxmodule.R.id.contentDialogButtons;
		public static final int contentDialogTitle = au.com.sollatra.belloinboxmodule.R.id.contentDialogTitle;
		public static final int errorFooter = au.com.sollatra.belloinboxmodule.R.id.errorFooter;
		public static final int acceptButton = 2131361817;
		/**
		 * A navigation action id, kept in the same holder as the view and fragment ids. This shows
		 * that the id holder also covers actions defined in navigation graphs, not only views.
		 */
		public static final int action_conversationEntryFragmentRight_to_conversationFragment2 = 2131361870;
		public static final int appBarPreviewImage = 2131361950;
		public static final int appBarPreviewVideo = 2131361951;
		public static final int avatarConversationImageView = 2131361991;
		public static final int avatarConversationItemImageView = 2131361992;
		public static final int belloConversationEntryFragment = 2131362051;
		public static final int buttonAction = 2131362115;
		public static final int cameraButton = 2131362184;
		public static final int cancelButton = 2131362185;
		public static final int chatListFragmentEmpty = 2131362277;
		public static final int chatListMessages = 2131362278;
		public static final int chat_list_fragment_empty = 2131362279;
		public static final int circleProgressBar = 2131362295;
		public static final int compose_message_component = 2131362343;
		public static final int constraintLayout = 2131362351;
		public static final int constraintLayout7 = 2131362357;
		public static final int constraintLayoutContent = 2131362359;
		public static final int constraintLayoutTimer = 2131362360;
		public static final int container = 2131362374;
		public static final int containerCamera = 2131362389;
		public static final int containerCheckView = 2131362395;
		public static final int containerConversationList = 2131362404;
		public static final int containerHeaderConversationView = 2131362414;
		public static final int containerProgress = 2131362448;
		public static final int conversationEmptyButton = 2131362500;
		public static final int conversationEmptyContainer = 2131362501;
		public static final int conversationEmptyParagraph = 2131362502;
		public static final int conversationEmptyProgress = 2131362503;
		public static final int conversationEmptySubContainer = 2131362504;
		public static final int conversationEmptySubheading = 2131362505;
		public static final int conversationEmptyView = 2131362506;
		/**
		 * The entry fragment has three ids: conversationEntryFragment, then the Left and Right
		 * variants on the next two lines (2131362507 to 2131362509). Finding a fragment under the
		 * wrong one of the three will not return the intended instance.
		 */
		public static final int conversationEntryFragment = 2131362507;
		public static final int conversationEntryFragmentLeft = 2131362508;
		public static final int conversationEntryFragmentRight = 2131362509;
		public static final int conversationErrorView = 2131362510;
		public static final int conversationFragment = 2131362511;
		public static final int conversationListAppBar = 2131362512;
		public static final int conversationListContainer = 2131362513;
		public static final int conversationListHeaderArrow = 2131362514;
		public static final int conversationListItemBackgroundContainer = 2131362515;
		public static final int conversationListItemContainer = 2131362516;
		public static final int conversationListItemDate = 2131362517;
		public static final int conversationListItemDelete = 2131362518;
		public static final int conversationListItemReport = 2131362519;
		public static final int conversationListItemSubContainer = 2131362520;
		public static final int conversationListItemSubtitle = 2131362521;
		public static final int conversationListItemSwipe = 2131362522;
		public static final int conversationListItemTitle = 2131362523;
		public static final int conversationListProgress = 2131362524;
		public static final int conversationListRecyclerView = 2131362525;
		public static final int conversationListSwipeRefreshLayout = 2131362526;
		public static final int conversationListTitle = 2131362527;
		public static final int conversationListToolbar = 2131362528;
		public static final int conversationMessageContainer = 2131362529;
		public static final int conversationTextContainer = 2131362530;
		public static final int conversationUnreadIndicator = 2131362531;
		public static final int conversationViewPager = 2131362532;
		public static final int conversation_header = 2131362533;
		/**
		 * Shares its name with string.delete but has a different number: 2131362615 here and
		 * 2132017464 there. id.report and string.report differ in the same way. Make sure the
		 * holder matches the kind of lookup.
		 */
		public static final int delete = 2131362615;
		public static final int dialogCloseButton = 2131362652;
		public static final int dialogDisclaimer = 2131362654;
		public static final int dialogInfoFirstText = 2131362655;
		public static final int dialogInfoSecondText = 2131362656;
		public static final int dialogInfoThirdText = 2131362657;
		public static final int dialogLeftButton = 2131362658;
		public static final int dialogRightButton = 2131362661;
		public static final int dialogTitle = 2131362662;
		public static final int editFuelTypeValue = 2131362721;
		public static final int editTextDialog = 2131362724;
		public static final int emptyBottomView = 2131362755;
		public static final int emptyContainer = 2131362756;
		public static final int emptyImage = 2131362758;
		public static final int emptyImageView = 2131362759;
		public static final int emptyLayout = 2131362760;
		public static final int emptyTitle = 2131362762;
		public static final int emptyViewContainer = 2131362764;
		public static final int emptyViewMessageTextView = 2131362766;
		public static final int emptyViewTitleTextView = 2131362769;
		public static final int emptyViewTryAgainButton = 2131362770;
		public static final int entryFragmentContainer = 2131362800;
		public static final int errorGlobalViewComponent = 2131362803;
		public static final int errorImageView = 2131362804;
		public static final int errorPreviewImage = 2131362805;
		public static final int errorPreviewPdf = 2131362806;
		public static final int errorPreviewVideo = 2131362807;
		public static final int errorView = 2131362808;
		public static final int errorViewCloseButton = 2131362809;
		public static final int errorViewCustomActionButton = 2131362810;
		public static final int errorViewMessageTextView = 2131362811;
		public static final int errorViewSettingsButton = 2131362812;
		public static final int errorViewTitleTextView = 2131362813;
		public static final int errorViewTryAgainButton = 2131362814;
		public static final int fillerLayout = 2131362902;
		public static final int fragmentContainer = 2131362947;
		public static final int fragmentContainerEntry = 2131362948;
		public static final int fragment_loader = 2131362959;
		public static final int frameLayoutEmpty = 2131362962;
		public static final int galleryButton = 2131362967;
		public static final int headerSubtitleTextView = 2131363036;
		public static final int headerTitleTextView = 2131363041;
		/**
		 * Same name as drawable.ic_baseline_arrow_forward_24 but a different number (2131363102
		 * here, 2131231290 there). This entry belongs to the id holder and is not the image.
		 */
		public static final int ic_baseline_arrow_forward_24 = 2131363102;
		public static final int imageChat = 2131363149;
		public static final int imageLoader = 2131363154;
		public static final int imageView2 = 2131363159;
		public static final int imageViewCamera = 2131363161;
		public static final int imageViewDocument = 2131363163;
		public static final int imageViewGallery = 2131363164;
		public static final int inboxAttachButton = 2131363187;
		public static final int inboxAttachContainer = 2131363188;
		public static final int inboxChatAppBar = 2131363189;
		public static final int inboxChatAttach = 2131363190;
		public static final int inboxChatContainer = 2131363191;
		public static final int inboxChatInput = 2131363192;
		public static final int inboxChatInputContainer = 2131363193;
		public static final int inboxChatInputContainer_row1 = 2131363194;
		public static final int inboxChatInputContainer_row2 = 2131363195;
		public static final int inboxChatInputProgress = 2131363196;
		public static final int inboxChatMessages = 2131363197;
		public static final int inboxChatRoot = 2131363198;
		public static final int inboxChatSend = 2131363199;
		public static final int inboxChatToolbar = 2131363200;
		public static final int inboxInputChat = 2131363202;
		public static final int inboxInputContainer = 2131363203;
		public static final int inboxListAppBar = 2131363204;
		public static final int inboxListTabLayout = 2131363205;
		public static final int inboxListToolbar = 2131363206;
		public static final int inboxSendButton = 2131363207;
		public static final int inboxSendContainer = 2131363208;
		public static final int itemCheckImageView = 2131363247;
		public static final int itemListRadioButton = 2131363251;
		public static final int itemListTextView = 2131363252;
		public static final int item_share = 2131363279;
		public static final int layout_appbar = 2131363337;
		public static final int layout_view_video_compose = 2131363340;
		public static final int left = 2131363342;
		public static final int leftPane = 2131363344;
		public static final int linearLayout = 2131363359;
		public static final int messageDialog = 2131363504;
		public static final int messageLoader = 2131363506;
		public static final int message_container = 2131363510;
		public static final int message_conversation_call_button = 2131363511;
		/**
		 * Also declared in navigation with a different value, 2131820545 there and 2131363668
		 * here. A lookup has to use the holder that matches its kind, navigation for the graph
		 * resource and id for this one; the numbers are not interchangeable.
		 */
		public static final int nav_graph_bello_inbox = 2131363668;
		public static final int nav_graph_conversation_entry = 2131363671;
		/**
		 * The right-pane graph below has the same name in id and navigation (2131363684 here,
		 * 2131820568 there). The left-pane entry is named
		 * nav_graph_left_side_by_side_conversation_container_fragment here and
		 * nav_graph_left_pane_conversation_container_fragment in navigation.
		 */
		public static final int nav_graph_left_side_by_side_conversation_container_fragment = 2131363675;
		public static final int nav_graph_right_pane_conversation_container_fragment = 2131363684;
		public static final int notificationsBadge = 2131363728;
		public static final int pdfLoader = 2131363812;
		public static final int pdfView = 2131363813;
		public static final int permissions_compose_view = 2131363818;
		public static final int previewImageContainer = 2131363858;
		public static final int previewPdfContainer = 2131363859;
		public static final int recyclerViewDialog = 2131364017;
		public static final int relativeInboxEntry = 2131364068;
		public static final int report = 2131364092;
		public static final int right = 2131364129;
		public static final int rightPane = 2131364132;
		public static final int separatorView = 2131364327;
		public static final int sharePreviewImage = 2131364343;
		public static final int sharePreviewPdf = 2131364344;
		public static final int sharePreviewVideo = 2131364345;
		public static final int sideBySideConversationContainerFragment = 2131364354;
		public static final int sideBySideSeparator = 2131364355;
		public static final int spOption = 2131364450;
		public static final int subTitleDialog = 2131364517;
		public static final int textInputLayoutDialog = 2131364603;
		public static final int textViewCamera = 2131364626;
		public static final int textViewDocument = 2131364627;
		public static final int textViewGallery = 2131364628;
		public static final int textViewMessage = 2131364630;
		public static final int textViewTimer = 2131364631;
		public static final int threeDotsMenu = 2131364659;
		public static final int titleDialog = 2131364673;
		public static final int titleDialogInfo = 2131364674;
		public static final int toast_message = 2131364718;
		public static final int toast_root = 2131364719;
		public static final int toolbarPreviewImage = 2131364728;
		public static final int toolbarPreviewPdf = 2131364729;
		public static final int toolbarPreviewVideo = 2131364730;
		public static final int videoChat = 2131364914;
		public static final int videoLoader = 2131364915;
		public static final int viewAds = 2131364927;

		/**
		 * The constructor is declared private, so no public default constructor is generated.
		 * IdResources can still call it, because it is nested in ResourceIds as well.
		 */
		private id() {
		}
	}

	/**
	 * Integer resource ids. The constants are lookup keys; the number for split_ratio (2131427423)
	 * says nothing about the ratio stored in the resource it identifies.
	 */
	@Instrumented
	public final static class integer {
		public static final int anim_duration_long = 2131427330;
		public static final int anim_duration_medium = 2131427331;
		public static final int split_ratio = 2131427423;

		private integer() {
		}
	}

	/**
	 * Layout ids, used where a layout is inflated. A layout such as content_dialog_buttons
	 * (2131558502) is a different resource from the view id contentDialogButtons in id, even
	 * though the names correspond.
	 */
	@Instrumented
	public final static class layout {
		public static final int activity_bello_conversation = 2131558428;
		public static final int activity_conversation_entry = 2131558432;
		public static final int content_dialog_buttons = 2131558502;
		public static final int content_dialog_item_list_with_radio_button = 2131558503;
		public static final int content_dialog_item_list_without_radio_button = 2131558504;
		public static final int content_dialog_title = 2131558505;
		public static final int dialog_bello_view_option_list = 2131558533;
		public static final int dialog_global_error = 2131558541;
		public static final int fragment_bello_container_conversation_list = 2131558579;
		public static final int fragment_bello_conversation_list = 2131558580;
		public static final int fragment_bello_empty_conversation_list = 2131558581;
		public static final int fragment_bello_inbox_chat = 2131558582;
		public static final int fragment_bello_inbox_empty = 2131558583;
		public static final int fragment_bello_inbox_entry = 2131558584;
		public static final int fragment_bello_inbox_preview_image = 2131558585;
		public static final int fragment_bello_inbox_preview_pdf = 2131558586;
		public static final int fragment_bello_inbox_preview_video = 2131558587;
		public static final int fragment_bello_permission_prompt = 2131558588;
		public static final int fragment_bottom_sheet_attachment = 2131558590;
		public static final int fragment_dialog_camera = 2131558606;
		public static final int fragment_dialog_edit = 2131558607;
		public static final int fragment_dialog_info = 2131558608;
		public static final int fragment_dialog_list = 2131558609;
		public static final int fragment_dialog_message = 2131558610;
		public static final int fragment_empty = 2131558614;
		public static final int fragment_side_by_side_conversation_container = 2131558670;
		public static final int notification_badge = 2131558824;
		public static final int timer_snackbar_layout = 2131558894;
		public static final int toast_rectangle_layout = 2131558895;
		public static final int view_bello_cell_empty = 2131558914;
		public static final int view_bello_cell_tablayout_custom = 2131558915;
		public static final int view_component_bello_attach_message = 2131558942;
		public static final int view_component_bello_conversation_buying_item = 2131558943;
		public static final int view_component_bello_conversation_empty = 2131558944;
		public static final int view_component_bello_conversation_list_section_item = 2131558945;
		public static final int view_component_bello_conversation_message = 2131558946;
		public static final int view_component_bello_conversation_selling_item = 2131558947;
		public static final int view_component_bello_input_message = 2131558948;
		public static final int view_component_bello_message = 2131558949;
		public static final int view_component_bello_send_message = 2131558950;
		public static final int view_empty = 2131559133;
		public static final int view_error_bello = 2131559135;
		public static final int view_error_global = 2131559136;

		/**
		 * Private constructor: the layout holder is only a namespace.
		 */
		private layout() {
		}
	}

	/**
	 * Menu resource ids, used where a menu is inflated. They are unrelated to the view ids of the
	 * same screens.
	 */
	@Instrumented
	public final static class menu {
		public static final int bottom_nav_items = 2131689473;
		public static final int menu_inbox_chat = 2131689489;
		public static final int menu_preview_pdf = 2131689491;

		private menu() {
		}
	}

	/**
	 * Navigation graph resource ids. Two of these names also exist in id with different numbers,
	 * so a graph resource and an id of the same name are separate lookups.
	 */
	@Instrumented
	public final static class navigation {
		public static final int nav_graph_bello_inbox = 2131820545;
		public static final int nav_graph_conversation_entry = 2131820549;
		public static final int nav_graph_left_pane_conversation_container_fragment = 2131820554;
		public static final int nav_graph_right_pane_conversation_container_fragment = 2131820568;

		private navigation() {
		}
	}

	/**
	 * Raw resource ids; ringtone is the only one. It identifies a file packaged as a raw resource
	 * and is opened through the resources as a stream, not parsed as XML.
	 */
	@Instrumented
	public final static class raw {
		public static final int ringtone = 2131951622;

		private raw() {
		}
	}

	/**
	 * String resource ids. Each value is a key used to fetch text at runtime; 2132017180 for
	 * accept, for example, carries no part of the text.
	 */
	@Instrumented
	public final static class string {
		public static final int accept = 2132017180;
		public static final int action_close = 2132017182;
		public static final int action_delete = 2132017183;
		public static final int action_report = 2132017185;
		public static final int action_send = 2132017186;
		public static final int action_undo = 2132017187;
		public static final int app_name = 2132017206;
		public static final int attach_files = 2132017218;
		public static final int attach_photos = 2132017219;
		public static final int bello_toolbar_messages_title = 2132017237;
		public static final int button_contact_seller = 2132017261;
		public static final int call_onboarding = 2132017276;
		public static final int camera = 2132017282;
		public static final int camera_capture = 2132017283;
		public static final int can_not_open_link = 2132017284;
		public static final int cancel = 2132017285;
		/**
		 * Like every entry in this holder, this constant holds only an id; any value stored under
		 * it is read from the resources at runtime.
		 */
		public static final int sollatra_api_key = 2132017292;
		public static final int sollatra_api_secret = 2132017293;
		public static final int client_app_os = 2132017357;
		public static final int close_session_dialog_subtitle = 2132017362;
		public static final int close_session_dialog_title = 2132017363;
		public static final int connection_error_message = 2132017411;
		public static final int content_desc_document = 2132017421;
		public static final int content_desc_play_icon = 2132017422;
		public static final int conversation_item_arrow_content_description = 2132017423;
		public static final int country = 2132017427;
		public static final int days_hours_minutes = 2132017429;
		public static final int default_accept_language_header = 2132017454;
		public static final int default_btn_error_close = 2132017455;
		public static final int default_btn_error_try_again = 2132017456;
		public static final int default_error_footer = 2132017457;
		public static final int default_error_message = 2132017458;
		public static final int default_error_title = 2132017459;
		public static final int delete = 2132017464;
		public static final int done = 2132017481;
		public static final int empty_content_description = 2132017503;
		public static final int empty_massage_content = 2132017506;
		public static final int empty_massage_title = 2132017507;
		public static final int endpoint_url = 2132017511;
		public static final int error_app_not_found_in_device = 2132017532;
		public static final int error_archivo_choose = 2132017533;
		public static final int error_file_max_size = 2132017550;
		public static final int error_google_play_services_not_available = 2132017553;
		public static final int error_message_conversation_delete = 2132017555;
		public static final int error_msg_attach_file = 2132017557;
		public static final int error_msg_share_file = 2132017558;
		public static final int error_photo_choose = 2132017563;
		public static final int error_request_invalid = 2132017564;
		public static final int error_syntax_json = 2132017567;
		public static final int error_url_not_valid = 2132017584;
		public static final int feedback_permissions_denied = 2132017665;
		public static final int feedback_permissions_permanentlty_denied = 2132017666;
		public static final int gallery = 2132017677;
		public static final int generic_error_message = 2132017682;
		public static final int generic_error_title = 2132017683;
		public static final int generic_no_connection_message = 2132017684;
		public static final int has_been_read = 2132017704;
		public static final int hours_min = 2132017723;
		public static final int label_allow = 2132017740;
		public static final int label_allow_x = 2132017741;
		public static final int label_answer_call = 2132017742;
		public static final int label_attachment = 2132017743;
		public static final int label_audio_call = 2132017744;
		public static final int label_back_to_granting_permissions = 2132017745;
		public static final int label_call_again = 2132017746;
		public static final int label_call_ended = 2132017747;
		public static final int label_call_unanswered = 2132017748;
		public static final int label_calling = 2132017749;
		public static final int label_cancel = 2132017750;
		public static final int label_decline_call = 2132017751;
		public static final int label_dialog_non_manifest_permission_accept = 2132017752;
		public static final int label_dialog_non_manifest_permission_cancel = 2132017753;
		public static final int label_exit_granting_permissions = 2132017754;
		public static final int label_incoming_call = 2132017755;
		public static final int label_navigate_to_settings_dilaog_accept = 2132017756;
		public static final int label_ok = 2132017757;
		public static final int label_ongoing_call = 2132017758;
		public static final int label_optional = 2132017759;
		public static final int label_permission_dilaog_continue = 2132017760;
		public static final int label_permission_dilaog_not_now = 2132017761;
		public static final int label_unknown = 2132017762;
		public static final int label_unknown_file_type = 2132017763;
		public static final int loading_options = 2132017772;
		public static final int menu_my_account = 2132017980;
		public static final int message_check_internet_connection_to_call = 2132017994;
		public static final int message_default_delete_action = 2132017995;
		public static final int message_default_report_action = 2132017996;
		public static final int message_generic_voice_call_error = 2132017997;
		public static final int message_navigate_to_settings_and_enable_permission = 2132017998;
		public static final int message_permissions_not_granted_for_voice_calls = 2132017999;
		public static final int minutes = 2132018002;
		public static final int more = 2132018003;
		public static final int no_message_brief = 2132018109;
		public static final int no_message_detail = 2132018110;
		public static final int no_web_browser = 2132018112;
		public static final int not_been_read = 2132018114;
		public static final int notification_channel_descroption_incoming_calls = 2132018117;
		public static final int notification_channel_descroption_ongoing_calls = 2132018118;
		public static final int notification_channel_name_incoming_calls = 2132018119;
		public static final int notification_channel_name_ongoing_calls = 2132018120;
		public static final int password_hide = 2132018155;
		public static final int password_show = 2132018159;
		public static final int past_time = 2132018161;
		public static final int pdf_empty_content = 2132018171;
		public static final int permission_display_name_full_screen_intent = 2132018174;
		public static final int permission_display_name_microphone = 2132018175;
		public static final int permission_display_name_post_notifications = 2132018177;
		public static final int permission_rationale_default_record_audio = 2132018192;
		public static final int permission_rationale_full_screen_intent = 2132018193;
		public static final int permission_rationale_post_notifications = 2132018194;
		public static final int permission_rationale_record_audio_incoming_call = 2132018195;
		public static final int permission_rationale_record_audio_outgoing_call = 2132018196;
		public static final int permissions_error = 2132018204;
		public static final int plus_text = 2132018219;
		public static final int preview_label_c2c_date = 2132018232;
		public static final int preview_label_c2c_message_first_cta = 2132018233;
		public static final int preview_label_c2c_message_second_cta = 2132018234;
		public static final int preview_label_c2c_message_title = 2132018235;
		public static final int preview_label_c2c_second_bullet_point = 2132018236;
		public static final int preview_label_c2c_third_bullet_point = 2132018237;
		public static final int preview_label_first_c2c_bullet_point = 2132018238;
		public static final int preview_label_post_t_and_c_text = 2132018239;
		public static final int preview_label_pre_t_and_c_text = 2132018240;
		public static final int preview_label_t_and_c_text = 2132018241;
		public static final int prompt_message = 2132018258;
		public static final int prompt_message_allow_full_screen_intent = 2132018259;
		public static final int prompt_message_post_notifications = 2132018260;
		public static final int prompt_message_record_audio = 2132018261;
		public static final int prompt_title_allow_full_screen_intent = 2132018263;
		public static final int put_error_response = 2132018267;
		public static final int questionPhoto = 2132018273;
		public static final int refresh = 2132018305;
		public static final int report = 2132018314;
		public static final int report_message = 2132018316;
		/**
		 * The release and stag_develop keys are two separate string ids (2132018391 and
		 * 2132018392). Choosing between them is a choice of which constant to pass.
		 */
		public static final int sdk_key_optimizely_release = 2132018391;
		public static final int sdk_key_optimizely_stag_develop = 2132018392;
		public static final int selectFileWithSizeLimit = 2132018401;
		public static final int settings_text = 2132018433;
		public static final int share_file = 2132018436;
		public static final int start_call = 2132018485;
		public static final int subtext_permission_prompt_screen = 2132018498;
		public static final int suffix_more_conversation = 2132018512;
		public static final int suffix_one_conversation = 2132018513;
		public static final int timezone_const = 2132018538;
		public static final int titile_btn_close = 2132018539;
		public static final int titile_error_image = 2132018540;
		public static final int titile_error_pdf = 2132018541;
		public static final int titile_unexpected_error = 2132018542;
		public static final int title_accept_dialog = 2132018547;
		public static final int title_button_conversation_empty = 2132018553;
		public static final int title_default_delete_action = 2132018558;
		public static final int title_default_report_action = 2132018561;
		public static final int title_empty_fragment_chat = 2132018565;
		public static final int title_error_common = 2132018566;
		public static final int title_error_video = 2132018567;
		public static final int title_no_post_notifications_permission = 2132018583;
		public static final int title_no_record_audio_permission = 2132018584;
		public static final int title_permission_prompt_screen = 2132018587;
		public static final int title_permissions_needed = 2132018588;
		public static final int title_preview = 2132018589;
		public static final int try_again_text = 2132018623;
		public static final int unexpectedError = 2132018642;
		public static final int update = 2132018650;
		public static final int user_agent = 2132018655;
		public static final int user_agent_glide = 2132018657;
		public static final int validation_list_null = 2132018661;
		public static final int value_space_value = 2132018663;
		public static final int video = 2132018670;
		public static final int view_ad = 2132018678;

		/**
		 * Private constructor: the string holder is only a namespace.
		 */
		private string() {
		}
	}

	/**
	 * Style and theme ids, passed where a style or theme resource is expected. As in every holder,
	 * the values rise in declaration order, from AppTheme at 2132082722 to closeButtonActionMode
	 * at 2132084289.
	 */
	@Instrumented
	public final static class style {
		public static final int AppTheme = 2132082722;
		public static final int AppTheme_AppBarOverlay = 2132082724;
		public static final int AppTheme_FloatingLabel_Dark = 2132082727;
		public static final int AppTheme_NoActionBar = 2132082728;
		public static final int AppTheme_PopupOverlay = 2132082730;
		public static final int AppTheme_Widget_ActionButton = 2132082732;
		public static final int BelloToolBar = 2132083040;
		public static final int BelloToolBarSubTitle = 2132083041;
		public static final int SollatraButton = 2132083071;
		public static final int SollatraNotOutlinedButton = 2132083072;
		public static final int SollatraPrimaryButton = 2132083073;
		public static final int SollatraPrimaryOutlinedButton = 2132083074;
		public static final int SollatraSecondaryButton = 2132083075;
		public static final int SollatraSecondaryOutlinedButton = 2132083076;
		public static final int CollapsedAppBar = 2132083083;
		public static final int ConversationActivityTheme = 2132083090;
		public static final int EditText_Dark = 2132083109;
		public static final int Error_Light = 2132083112;
		public static final int ErrorDialogButton = 2132083113;
		public static final int ExpandedAppBar = 2132083147;
		public static final int ImageView_Corner = 2132083159;
		public static final int MaterialAlertDialog_App = 2132083163;
		public static final int MaterialAlertDialog_Rounded = 2132083187;
		public static final int MineCustomTabText = 2132083204;
		public static final int PaymentTheme = 2132083219;
		public static final int ShapeAppearance_App_MediumComponent = 2132083302;
		public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Rounded = 2132083357;
		public static final int ThemeOverlay_App_MaterialAlertDialog = 2132083657;
		public static final int ToolBarStyle = 2132083779;
		public static final int ToolBarStyleReverse = 2132083780;
		public static final int closeButtonActionMode = 2132084289;

		/**
		 * Private constructor: the style holder is only a namespace.
		 */
		private style() {
		}
	}

	/**
	 * Index tables for reading custom view attributes. Each int[] lists attribute ids from attr in
	 * ascending order. Each Name_attribute constant is that attribute's position in its array,
	 * which is the index used to read the value back from attributes obtained with that array.
	 * Adding an attribute means inserting its id at its sorted position and renumbering every
	 * later index constant.
	 */
	@Instrumented
	public final static class styleable {
		/**
		 * Declared final without an initializer. Java allows this only because the static block
		 * below assigns it exactly once, before any code outside the class can read it.
		 */
		public static final int[] CircleProgressBar;
		/**
		 * Index 0 because 2130969684, max's id in attr, is the first element of CircleProgressBar.
		 */
		public static final int CircleProgressBar_max = 0;
		public static final int CircleProgressBar_min = 1;
		public static final int CircleProgressBar_progress = 2;
		public static final int CircleProgressBar_progressBarThickness = 3;
		/**
		 * Index 4, the last: progressbarColor's id, 2130969876, is the largest of the five.
		 * progressBarThickness (2130969875) sits just before it at index 3.
		 */
		public static final int CircleProgressBar_progressbarColor = 4;
		public static final int[] DotLoadingIndicator;
		/**
		 * The DotLoadingIndicator array has a single element, so this is its only valid index.
		 */
		public static final int DotLoadingIndicator_dotLoadingRadius = 0;
		public static final int[] DotProgressBar;
		public static final int DotProgressBar_amount = 0;
		public static final int DotProgressBar_animationDirection = 1;
		/**
		 * duration's id, 2130969211, is the third of the five ascending DotProgressBar values, so
		 * its index is 2.
		 */
		public static final int DotProgressBar_duration = 2;
		public static final int DotProgressBar_endColor = 3;
		public static final int DotProgressBar_startColor = 4;
		public static final int[] RoundedCornerImageView;
		/**
		 * corner (2130969059) is below customRadius (2130969142), which gives corner index 0 and
		 * customRadius index 1.
		 */
		public static final int RoundedCornerImageView_corner = 0;
		public static final int RoundedCornerImageView_customRadius = 1;
		public static final int[] csn_cardView;
		/**
		 * The four corner indices 0 to 3 follow the ascending attr values 2130969126 to 2130969129
		 * for LeftBottom, LeftTop, RightBottom and RightTop.
		 */
		public static final int csn_cardView_csn_roundCardLeftBottomCorner = 0;
		public static final int csn_cardView_csn_roundCardLeftTopCorner = 1;
		public static final int csn_cardView_csn_roundCardRightBottomCorner = 2;
		public static final int csn_cardView_csn_roundCardRightTopCorner = 3;

		static {
			// Element i must be the attr id named by the index constant whose value is i: max,
			// min, progress, progressBarThickness and progressbarColor for 0 to 4. Reordering
			// these literals without renumbering the constants would make each index read the
			// wrong attribute.
			CircleProgressBar = new int[] { 2130969684, 2130969718, 2130969872, 2130969875, 2130969876 };
			// A one-element array holding dotLoadingRadius's id, which matches
			// DotLoadingIndicator_dotLoadingRadius = 0.
			DotLoadingIndicator = new int[] { 2130969188 };
			// amount, animationDirection, duration, endColor and startColor at indices 0 to 4, in
			// ascending id order.
			DotProgressBar = new int[] { 2130968650, 2130968656, 2130969211, 2130969226, 2130970032 };
			// corner, then customRadius, matching indices 0 and 1.
			RoundedCornerImageView = new int[] { 2130969059, 2130969142 };
			// The four corner attributes in the order of their index constants 0 to 3.
			csn_cardView = new int[] { 2130969126, 2130969127, 2130969128, 2130969129 };
		}

		/**
		 * Private constructor: only the static arrays and indices are used, never an instance.
		 */
		private styleable() {
		}
	}

	/**
	 * Ids for XML resources. basemodule_provider_paths (2132279297) and provider_paths
	 * (2132279303) are separate resources and are not interchangeable.
	 */
	@Instrumented
	public final static class xml {
		public static final int basemodule_provider_paths = 2132279297;
		public static final int provider_paths = 2132279303;

		/**
		 * Private constructor: the xml holder is only a namespace, like every other holder.
		 */
		private xml() {
		}
	}
}
