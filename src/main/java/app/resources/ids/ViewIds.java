/*
 * Maps 633 names to int constants whose values climb by exactly one per declaration, from
 * 2131361792 for the first name to 2131362424 for the last. Every value is therefore distinct, and
 * the nth declared field, counting from zero, holds 2131361792 plus n. Declarations follow plain
 * character-code order of their names: uppercase names come first, underscores sort after
 * uppercase letters and digits but before lowercase letters, and digits are compared one character
 * at a time rather than as numbers. There is no behaviour, mutable state or call order, only
 * compile-time constants read through the class name.
 */
package app.resources.ids;

/**
 * Being final, the class cannot be subclassed, and it declares only static members, so no value
 * depends on an instance. Every field is a compile-time constant, so Java copies its number into
 * each class that reads it when that class is compiled. Editing a value here leaves already
 * compiled callers with the old number until they are rebuilt. The same property lets any field
 * serve as a case label in a switch, and because no two values coincide, several can share one
 * switch without a duplicate-label error.
 */
public final class ViewIds {
  /**
   * First value of the run, at index zero, so it equals the base number 2131361792 itself. Every
   * later field adds its own zero-based position to this base.
   */
  public static final int ALT = 2131361792;

  public static final int BOTTOM_END = 2131361793;

  /**
   * Inserting a new name in sorted position while keeping the one-step run would raise every later
   * value by one. Any caller compiled before that change would then still hold a number that now
   * belongs to a different field.
   */
  public static final int BOTTOM_START = 2131361794;

  /**
   * Values rise strictly with name order. Comparing two of these constants numerically therefore
   * gives the same answer as comparing their names by character code, so CTRL (2131361795) is less
   * than SHIFT (2131361799), just as C is less than S.
   */
  public static final int CTRL = 2131361795;

  public static final int FUNCTION = 2131361796;

  public static final int META = 2131361797;

  /**
   * Sits between META and SHIFT. Against SHIFT the first character decides, M before S. Against
   * META the second one decides, since E (69) is below y (121). At index 6 its value is 2131361792
   * + 6 = 2131361798.
   */
  public static final int MyAppRecycler = 2131361798;

  public static final int SHIFT = 2131361799;

  public static final int SYM = 2131361800;

  public static final int TOP_END = 2131361801;

  public static final int TOP_START = 2131361802;

  /**
   * First lowercase name, placed right after TOP_START because every uppercase letter has a lower
   * character code than any lowercase letter. Its value, 2131361803, is one past TOP_START's
   * 2131361802.
   */
  public static final int accessibility_action_clickable_span = 2131361803;

  /**
   * The numbered names below are ordered as text, not as numbers. After 0 and 1 come 10 through
   * 19, then 2, then 20 through 29, then 3, 30 and 31, and finally 4 through 9. A suffix therefore
   * does not predict a value: 0 holds 2131361804 while 2 holds 2131361816.
   */
  public static final int accessibility_custom_action_0 = 2131361804;

  public static final int accessibility_custom_action_1 = 2131361805;

  public static final int accessibility_custom_action_10 = 2131361806;

  public static final int accessibility_custom_action_11 = 2131361807;

  public static final int accessibility_custom_action_12 = 2131361808;

  public static final int accessibility_custom_action_13 = 2131361809;

  public static final int accessibility_custom_action_14 = 2131361810;

  public static final int accessibility_custom_action_15 = 2131361811;

  public static final int accessibility_custom_action_16 = 2131361812;

  public static final int accessibility_custom_action_17 = 2131361813;

  public static final int accessibility_custom_action_18 = 2131361814;

  public static final int accessibility_custom_action_19 = 2131361815;

  /**
   * Lands eleven above the name ending in 1 (2131361816 against 2131361805), because the ten names
   * ending in 10 through 19 fall between them in text order.
   */
  public static final int accessibility_custom_action_2 = 2131361816;

  public static final int accessibility_custom_action_20 = 2131361817;

  public static final int accessibility_custom_action_21 = 2131361818;

  public static final int accessibility_custom_action_22 = 2131361819;

  public static final int accessibility_custom_action_23 = 2131361820;

  public static final int accessibility_custom_action_24 = 2131361821;

  public static final int accessibility_custom_action_25 = 2131361822;

  public static final int accessibility_custom_action_26 = 2131361823;

  public static final int accessibility_custom_action_27 = 2131361824;

  public static final int accessibility_custom_action_28 = 2131361825;

  public static final int accessibility_custom_action_29 = 2131361826;

  public static final int accessibility_custom_action_3 = 2131361827;

  public static final int accessibility_custom_action_30 = 2131361828;

  public static final int accessibility_custom_action_31 = 2131361829;

  public static final int accessibility_custom_action_4 = 2131361830;

  public static final int accessibility_custom_action_5 = 2131361831;

  public static final int accessibility_custom_action_6 = 2131361832;

  public static final int accessibility_custom_action_7 = 2131361833;

  public static final int accessibility_custom_action_8 = 2131361834;

  /**
   * Ends the numbered run with its highest value, 2131361835. The single digit 9 sorts after every
   * suffix that starts with 1 through 8, even two-digit ones such as 31.
   */
  public static final int accessibility_custom_action_9 = 2131361835;

  /**
   * Precedes action_bar because the digit 0 (code 48) sorts before the underscore (95). At index
   * 44 its value is 2131361792 + 44 = 2131361836.
   */
  public static final int action0 = 2131361836;

  public static final int action_bar = 2131361837;

  public static final int action_bar_activity_content = 2131361838;

  public static final int action_bar_container = 2131361839;

  public static final int action_bar_root = 2131361840;

  public static final int action_bar_spinner = 2131361841;

  public static final int action_bar_subtitle = 2131361842;

  public static final int action_bar_title = 2131361843;

  public static final int action_container = 2131361844;

  public static final int action_context_bar = 2131361845;

  public static final int action_divider = 2131361846;

  public static final int action_image = 2131361847;

  public static final int action_menu_divider = 2131361848;

  public static final int action_menu_presenter = 2131361849;

  public static final int action_mode_bar = 2131361850;

  public static final int action_mode_bar_stub = 2131361851;

  public static final int action_mode_close_button = 2131361852;

  public static final int action_text = 2131361853;

  public static final int actions = 2131361854;

  public static final int activity_chooser_view_content = 2131361855;

  /**
   * Sits before add because uppercase V (86) is lower than lowercase d (100). A capital letter
   * inside a name counts by its code like any other character, so mixed-case names do not group
   * with their lowercase neighbours.
   */
  public static final int adView = 2131361856;

  /**
   * A name precedes its own extensions, and the underscore (95) sorts before b (98). That places
   * add at 2131361857 and add_app at 2131361858, while addblog follows all the add_app and
   * add_image names and the add_video name at 2131361869.
   */
  public static final int add = 2131361857;

  public static final int add_app = 2131361858;

  public static final int add_app_icon = 2131361859;

  public static final int add_app_id = 2131361860;

  public static final int add_app_keyword = 2131361861;

  public static final int add_app_layout = 2131361862;

  public static final int add_app_title = 2131361863;

  public static final int add_app_type = 2131361864;

  public static final int add_blog_button = 2131361865;

  public static final int add_image_review1 = 2131361866;

  public static final int add_image_review2 = 2131361867;

  public static final int add_video = 2131361868;

  public static final int addblog = 2131361869;

  public static final int adjust_height = 2131361870;

  public static final int adjust_width = 2131361871;

  public static final int alertTitle = 2131361872;

  public static final int all = 2131361873;

  public static final int always = 2131361874;

  public static final int anonymous_button = 2131361875;

  /**
   * These names come before app_count because B (66) is below the underscore. The four layout
   * names hold 2131361876 through 2131361879 in suffix order, which for single digits matches
   * numeric order.
   */
  public static final int appBarLayout = 2131361876;

  public static final int appBarLayout2 = 2131361877;

  public static final int appBarLayout3 = 2131361878;

  public static final int appBarLayout4 = 2131361879;

  public static final int app_count = 2131361880;

  public static final int app_icon = 2131361881;

  public static final int app_id = 2131361882;

  public static final int app_name = 2131361883;

  public static final int app_report = 2131361884;

  public static final int app_status = 2131361885;

  public static final int appbar = 2131361886;

  public static final int approvew_button = 2131361887;

  public static final int async = 2131361888;

  public static final int auto = 2131361889;

  public static final int automatic = 2131361890;

  public static final int back_support = 2131361891;

  public static final int barrier = 2131361892;

  public static final int beginning = 2131361893;

  public static final int blocking = 2131361894;

  public static final int blog_text = 2131361895;

  public static final int bottom = 2131361896;

  public static final int box_count = 2131361897;

  public static final int browser_actions_header_text = 2131361898;

  public static final int browser_actions_menu_item_icon = 2131361899;

  public static final int browser_actions_menu_item_text = 2131361900;

  public static final int browser_actions_menu_items = 2131361901;

  public static final int browser_actions_menu_view = 2131361902;

  public static final int btn_holder = 2131361903;

  public static final int button = 2131361904;

  public static final int buttonPanel = 2131361905;

  public static final int button_continue = 2131361906;

  public static final int button_create = 2131361907;

  public static final int button_done = 2131361908;

  public static final int button_next = 2131361909;

  public static final int button_resend_email = 2131361910;

  public static final int button_sign_in = 2131361911;

  public static final int buy_points = 2131361912;

  /**
   * Opens a contiguous block of nineteen names sharing one prefix, valued 2131361913 through
   * 2131361931. Any range check over these names can rely on that unbroken span only as long as no
   * name with the same prefix is added out of order.
   */
  public static final int cancel_action = 2131361913;

  public static final int cancel_add_app = 2131361914;

  public static final int cancel_add_blog = 2131361915;

  public static final int cancel_add_youtube = 2131361916;

  public static final int cancel_button = 2131361917;

  public static final int cancel_buy_points = 2131361918;

  public static final int cancel_comment = 2131361919;

  public static final int cancel_community = 2131361920;

  public static final int cancel_dashboard = 2131361921;

  public static final int cancel_got_review = 2131361922;

  public static final int cancel_install = 2131361923;

  public static final int cancel_keyword = 2131361924;

  public static final int cancel_my_app = 2131361925;

  public static final int cancel_my_youtube = 2131361926;

  public static final int cancel_resubmit = 2131361927;

  public static final int cancel_review = 2131361928;

  public static final int cancel_review_detail = 2131361929;

  public static final int cancel_sent_review = 2131361930;

  public static final int cancel_wheel = 2131361931;

  /**
   * The bare word precedes its underscore variants. The variants then order by the letter after
   * the underscore, h before v, giving 2131361932, 2131361933 and 2131361934.
   */
  public static final int center = 2131361932;

  public static final int center_horizontal = 2131361933;

  public static final int center_vertical = 2131361934;

  public static final int chains = 2131361935;

  public static final int check_rank = 2131361936;

  public static final int checkbox = 2131361937;

  public static final int checked = 2131361938;

  public static final int chip = 2131361939;

  public static final int chip_group = 2131361940;

  public static final int chronometer = 2131361941;

  public static final int circular = 2131361942;

  public static final int clear_text = 2131361943;

  public static final int clip_horizontal = 2131361944;

  public static final int clip_vertical = 2131361945;

  public static final int collapseActionView = 2131361946;

  public static final int com_facebook_body_frame = 2131361947;

  public static final int com_facebook_button_xout = 2131361948;

  public static final int com_facebook_device_auth_instructions = 2131361949;

  public static final int com_facebook_fragment_container = 2131361950;

  public static final int com_facebook_login_fragment_progress_bar = 2131361951;

  public static final int com_facebook_smart_instructions_0 = 2131361952;

  public static final int com_facebook_smart_instructions_or = 2131361953;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361954;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131361955;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361956;

  public static final int comment_icon = 2131361957;

  public static final int comment_progress = 2131361958;

  public static final int comment_recycler = 2131361959;

  public static final int comment_text = 2131361960;

  public static final int comment_username = 2131361961;

  public static final int community = 2131361962;

  public static final int community_adview = 2131361963;

  public static final int community_comment = 2131361964;

  public static final int community_image = 2131361965;

  public static final int community_layout = 2131361966;

  public static final int community_progress = 2131361967;

  public static final int community_recycler = 2131361968;

  public static final int community_share = 2131361969;

  public static final int community_text = 2131361970;

  public static final int community_userimage = 2131361971;

  public static final int community_username = 2131361972;

  public static final int confirm_button = 2131361973;

  public static final int confirm_keyword = 2131361974;

  public static final int confirmation_code = 2131361975;

  public static final int confirmation_code_layout = 2131361976;

  public static final int container = 2131361977;

  public static final int content = 2131361978;

  public static final int contentPanel = 2131361979;

  public static final int coordinator = 2131361980;

  public static final int country_list = 2131361981;

  public static final int cross_device_linking_body = 2131361982;

  public static final int current_balance = 2131361983;

  public static final int custom = 2131361984;

  public static final int customPanel = 2131361985;

  public static final int cut = 2131361986;

  public static final int dark = 2131361987;

  public static final int dash_adView = 2131361988;

  public static final int dash_got_review = 2131361989;

  public static final int dash_sent_review = 2131361990;

  public static final int dashbaord_appbar = 2131361991;

  public static final int dashbaord_recycler = 2131361992;

  public static final int dashboard = 2131361993;

  public static final int dashboard_card = 2131361994;

  public static final int dashboard_icon = 2131361995;

  public static final int dashboard_id = 2131361996;

  public static final int dashboard_keyword = 2131361997;

  public static final int dashboard_keyword_content = 2131361998;

  public static final int dashboard_progress = 2131361999;

  /**
   * At index 208 this name reaches the round figure 2131362000. The index of any field is its
   * value minus 2131361792, so 2131362000 - 2131361792 = 208.
   */
  public static final int date_picker_actions = 2131362000;

  public static final int decor_content_parent = 2131362001;

  public static final int default_activity_button = 2131362002;

  public static final int delete_app = 2131362003;

  public static final int delete_post = 2131362004;

  public static final int delete_video = 2131362005;

  public static final int design_bottom_sheet = 2131362006;

  public static final int design_menu_item_action_area = 2131362007;

  public static final int design_menu_item_action_area_stub = 2131362008;

  public static final int design_menu_item_text = 2131362009;

  public static final int design_navigation_view = 2131362010;

  public static final int dialog_button = 2131362011;

  public static final int dimensions = 2131362012;

  public static final int direct = 2131362013;

  public static final int disableHome = 2131362014;

  public static final int display_always = 2131362015;

  public static final int dropdown_menu = 2131362016;

  public static final int dummy_detail = 2131362017;

  public static final int dummy_info = 2131362018;

  public static final int dummy_resubmit = 2131362019;

  public static final int dummy_review = 2131362020;

  public static final int dynamic = 2131362021;

  public static final int edit_phone_number = 2131362022;

  public static final int edit_query = 2131362023;

  public static final int email = 2131362024;

  public static final int email_button = 2131362025;

  public static final int email_footer_tos_and_pp_text = 2131362026;

  public static final int email_layout = 2131362027;

  public static final int email_top_layout = 2131362028;

  public static final int email_tos_and_pp_text = 2131362029;

  public static final int end = 2131362030;

  public static final int end_padder = 2131362031;

  public static final int enterAlways = 2131362032;

  public static final int enterAlwaysCollapsed = 2131362033;

  public static final int exitUntilCollapsed = 2131362034;

  public static final int expand_activities_button = 2131362035;

  public static final int expanded_menu = 2131362036;

  public static final int facebook_login = 2131362037;

  public static final int fade = 2131362038;

  public static final int fill = 2131362039;

  public static final int fill_horizontal = 2131362040;

  public static final int fill_vertical = 2131362041;

  public static final int filled = 2131362042;

  public static final int filter = 2131362043;

  public static final int filter_chip = 2131362044;

  public static final int filter_community = 2131362045;

  public static final int fitToContents = 2131362046;

  public static final int fixed = 2131362047;

  public static final int forever = 2131362048;

  public static final int fragment_container_view_tag = 2131362049;

  public static final int fragment_page = 2131362050;

  public static final int fragment_phone = 2131362051;

  public static final int fragment_register_email = 2131362052;

  public static final int ghost_view = 2131362053;

  public static final int ghost_view_holder = 2131362054;

  public static final int give_us_a_review_landmine_button = 2131362055;

  public static final int give_us_a_review_landmine_main_layout = 2131362056;

  public static final int give_us_a_review_landmine_text_1 = 2131362057;

  public static final int give_us_a_review_landmine_text_2 = 2131362058;

  public static final int glide_custom_view_target_tag = 2131362059;

  public static final int gone = 2131362060;

  /**
   * got_adView precedes got_review because a sorts before r. The got_review names that follow take
   * the next four values, 2131362062 through 2131362065.
   */
  public static final int got_adView = 2131362061;

  public static final int got_review = 2131362062;

  public static final int got_review_auto = 2131362063;

  public static final int got_review_dot = 2131362064;

  public static final int got_review_recycler = 2131362065;

  public static final int group_divider = 2131362066;

  public static final int groups = 2131362067;

  public static final int guideline = 2131362068;

  public static final int hardware = 2131362069;

  public static final int header = 2131362070;

  public static final int header_text = 2131362071;

  public static final int heading = 2131362072;

  public static final int hideable = 2131362073;

  public static final int home = 2131362074;

  public static final int homeAsUp = 2131362075;

  public static final int horizontal = 2131362076;

  public static final int icon = 2131362077;

  public static final int icon_group = 2131362078;

  public static final int icon_only = 2131362079;

  public static final int ifRoom = 2131362080;

  public static final int illustration = 2131362081;

  public static final int image = 2131362082;

  public static final int image_add = 2131362083;

  public static final int image_added = 2131362084;

  /**
   * The names sharing this prefix take thirteen consecutive values, 2131362085 through 2131362097,
   * ordered as text within the prefix, so activity comes first and youtube last.
   */
  public static final int index_activity = 2131362085;

  public static final int index_animation = 2131362086;

  public static final int index_app_icon = 2131362087;

  public static final int index_coin = 2131362088;

  public static final int index_dash = 2131362089;

  public static final int index_google = 2131362090;

  public static final int index_icon = 2131362091;

  public static final int index_myapp = 2131362092;

  public static final int index_review_video = 2131362093;

  public static final int index_scroll = 2131362094;

  public static final int index_tiktok = 2131362095;

  public static final int index_video = 2131362096;

  public static final int index_youtube = 2131362097;

  public static final int info = 2131362098;

  public static final int inline = 2131362099;

  public static final int install_adView = 2131362100;

  public static final int install_button = 2131362101;

  public static final int invisible = 2131362102;

  public static final int invisible_frame = 2131362103;

  public static final int italic = 2131362104;

  public static final int item_touch_helper_previous_elevation = 2131362105;

  public static final int iv_arrow = 2131362106;

  /**
   * Both arrow names precede job_adView because L (76) and R (82) are below the underscore (95).
   * That gives 2131362107, 2131362108 and 2131362109.
   */
  public static final int jobLeftArrow = 2131362107;

  /**
   * Index 316 is the middle of 633 fields, with 316 names before it and 316 after. Its value,
   * 2131362108, is the exact midpoint of 2131361792 and 2131362424.
   */
  public static final int jobRightArrow = 2131362108;

  public static final int job_adView = 2131362109;

  public static final int keyword_adView = 2131362110;

  public static final int keyword_edit = 2131362111;

  public static final int keyword_layout = 2131362112;

  public static final int keyword_progress = 2131362113;

  public static final int keyword_result = 2131362114;

  /**
   * Follows keyword_result because at the first differing character k (107) is above d (100).
   * Being neighbours in order, the two differ by one: 2131362114 and 2131362115.
   */
  public static final int keywork_app_name = 2131362115;

  public static final int labeled = 2131362116;

  public static final int large = 2131362117;

  public static final int largeLabel = 2131362118;

  public static final int left = 2131362119;

  public static final int light = 2131362120;

  /**
   * Values count declared names, not digits inside a name. This one and line3 are adjacent,
   * 2131362121 and 2131362122, because no declared name sorts between them.
   */
  public static final int line1 = 2131362121;

  public static final int line3 = 2131362122;

  public static final int listMode = 2131362123;

  public static final int list_item = 2131362124;

  public static final int load_app = 2131362125;

  public static final int load_content = 2131362126;

  public static final int load_dashboard = 2131362127;

  public static final int load_got_review = 2131362128;

  public static final int load_sent_review = 2131362129;

  public static final int logo = 2131362130;

  public static final int lottieAnimationView = 2131362131;

  public static final int lottie_layer_name = 2131362132;

  public static final int lucky_wheel = 2131362133;

  public static final int main_tos_and_pp = 2131362134;

  public static final int masked = 2131362135;

  public static final int media_actions = 2131362136;

  public static final int message = 2131362137;

  public static final int message_layout = 2131362138;

  public static final int middle = 2131362139;

  public static final int mini = 2131362140;

  public static final int mobile_navigation = 2131362141;

  public static final int month_grid = 2131362142;

  public static final int month_navigation_bar = 2131362143;

  public static final int month_navigation_fragment_toggle = 2131362144;

  public static final int month_navigation_next = 2131362145;

  public static final int month_navigation_previous = 2131362146;

  public static final int month_title = 2131362147;

  public static final int mtrl_calendar_day_selector_frame = 2131362148;

  public static final int mtrl_calendar_days_of_week = 2131362149;

  public static final int mtrl_calendar_frame = 2131362150;

  public static final int mtrl_calendar_main_pane = 2131362151;

  public static final int mtrl_calendar_months = 2131362152;

  public static final int mtrl_calendar_selection_frame = 2131362153;

  public static final int mtrl_calendar_text_input_frame = 2131362154;

  public static final int mtrl_calendar_year_selector_frame = 2131362155;

  public static final int mtrl_card_checked_layer_id = 2131362156;

  public static final int mtrl_child_content_container = 2131362157;

  public static final int mtrl_internal_children_alpha_tag = 2131362158;

  public static final int mtrl_picker_fullscreen = 2131362159;

  public static final int mtrl_picker_header = 2131362160;

  public static final int mtrl_picker_header_selection_text = 2131362161;

  public static final int mtrl_picker_header_title_and_selection = 2131362162;

  public static final int mtrl_picker_header_toggle = 2131362163;

  public static final int mtrl_picker_text_input_date = 2131362164;

  public static final int mtrl_picker_text_input_range_end = 2131362165;

  public static final int mtrl_picker_text_input_range_start = 2131362166;

  public static final int mtrl_picker_title_text = 2131362167;

  public static final int multiply = 2131362168;

  public static final int myapp = 2131362169;

  public static final int myvideo_recycler = 2131362170;

  public static final int name = 2131362171;

  public static final int name_layout = 2131362172;

  /**
   * The nav_ names all precede the navigation_ names: at the fourth character the underscore (95)
   * sorts below i (105). As a result nav_view, at 2131362176, lands before
   * navigation_header_container at 2131362177.
   */
  public static final int nav_controller_view_tag = 2131362173;

  public static final int nav_host_fragment = 2131362174;

  public static final int nav_host_fragment_container = 2131362175;

  public static final int nav_view = 2131362176;

  public static final int navigation_header_container = 2131362177;

  public static final int navigation_home = 2131362178;

  public static final int navigation_job = 2131362179;

  public static final int navigation_setting = 2131362180;

  public static final int navigation_youtube = 2131362181;

  public static final int never = 2131362182;

  public static final int never_display = 2131362183;

  public static final int next_video = 2131362184;

  public static final int noScroll = 2131362185;

  public static final int none = 2131362186;

  public static final int normal = 2131362187;

  public static final int notification_background = 2131362188;

  public static final int notification_main_column = 2131362189;

  public static final int notification_main_column_container = 2131362190;

  /**
   * off precedes on because f (102) is below n (110) at the second character. At indices 399 and
   * 400 their values are 2131362191 and 2131362192.
   */
  public static final int off = 2131362191;

  public static final int on = 2131362192;

  public static final int open_graph = 2131362193;

  public static final int open_keyword = 2131362194;

  public static final int open_link = 2131362195;

  public static final int outline = 2131362196;

  public static final int packed = 2131362197;

  public static final int page = 2131362198;

  public static final int parallax = 2131362199;

  public static final int parent = 2131362200;

  public static final int parentPanel = 2131362201;

  public static final int parent_matrix = 2131362202;

  public static final int password = 2131362203;

  public static final int password_layout = 2131362204;

  public static final int password_toggle = 2131362205;

  public static final int paypal = 2131362206;

  public static final int peekHeight = 2131362207;

  public static final int percent = 2131362208;

  public static final int phone_button = 2131362209;

  public static final int phone_layout = 2131362210;

  public static final int phone_number = 2131362211;

  public static final int picture = 2131362212;

  public static final int pin = 2131362213;

  public static final int play_spin = 2131362214;

  public static final int point_type = 2131362215;

  public static final int problem = 2131362216;

  /**
   * The three progress names precede every promote name because g sorts before m at the fourth
   * character. Within the group, bar, circular and horizontal order by their first letters, taking
   * 2131362217 through 2131362219.
   */
  public static final int progress_bar = 2131362217;

  public static final int progress_circular = 2131362218;

  public static final int progress_horizontal = 2131362219;

  public static final int promote_button = 2131362220;

  public static final int promote_coins = 2131362221;

  public static final int promote_icon = 2131362222;

  public static final int promote_image = 2131362223;

  public static final int promote_name = 2131362224;

  public static final int promote_progress = 2131362225;

  public static final int promote_recycler = 2131362226;

  public static final int promote_text = 2131362227;

  public static final int promote_user_name = 2131362228;

  public static final int radio = 2131362229;

  public static final int rank_text = 2131362230;

  public static final int rate_us = 2131362231;

  public static final int reason = 2131362232;

  public static final int refresh_comment = 2131362233;

  public static final int refresh_community = 2131362234;

  public static final int reject = 2131362235;

  public static final int reject_go_to_store = 2131362236;

  public static final int reject_help = 2131362237;

  public static final int reject_message = 2131362238;

  public static final int reject_review = 2131362239;

  public static final int reject_screen1 = 2131362240;

  public static final int reject_screen2 = 2131362241;

  public static final int relativeLayout = 2131362242;

  public static final int relativeLayout2 = 2131362243;

  public static final int requirement_layout = 2131362244;

  public static final int resend_barrier = 2131362245;

  public static final int resend_code = 2131362246;

  public static final int restart = 2131362247;

  public static final int resubmit_button = 2131362248;

  public static final int reverse = 2131362249;

  public static final int review_adView = 2131362250;

  public static final int review_app_id = 2131362251;

  public static final int review_button = 2131362252;

  public static final int review_check = 2131362253;

  public static final int review_icon = 2131362254;

  public static final int review_image1 = 2131362255;

  public static final int review_image2 = 2131362256;

  public static final int review_keyword = 2131362257;

  public static final int review_requirement_layout = 2131362258;

  public static final int review_screenshot1 = 2131362259;

  public static final int review_screenshot2 = 2131362260;

  public static final int review_status = 2131362261;

  public static final int review_to_store = 2131362262;

  public static final int review_video_name = 2131362263;

  public static final int review_video_title = 2131362264;

  public static final int reviewer_status = 2131362265;

  public static final int right = 2131362266;

  public static final int right_icon = 2131362267;

  public static final int right_side = 2131362268;

  public static final int root = 2131362269;

  public static final int rounded = 2131362270;

  public static final int save_non_transition_alpha = 2131362271;

  public static final int save_overlay_view = 2131362272;

  public static final int scale = 2131362273;

  public static final int screen = 2131362274;

  /**
   * The underscore (95) sorts below p (112), so screen1_edit precedes screen1progress. Both
   * precede screen2_edit because the digit 1 decides before any later character. The values run
   * 2131362275, 2131362276 and 2131362277.
   */
  public static final int screen1_edit = 2131362275;

  public static final int screen1progress = 2131362276;

  public static final int screen2_edit = 2131362277;

  public static final int screen2progress = 2131362278;

  public static final int scroll = 2131362279;

  public static final int scrollIndicatorDown = 2131362280;

  public static final int scrollIndicatorUp = 2131362281;

  public static final int scrollView = 2131362282;

  public static final int scrollable = 2131362283;

  public static final int search_app = 2131362284;

  public static final int search_app_id = 2131362285;

  public static final int search_badge = 2131362286;

  public static final int search_bar = 2131362287;

  public static final int search_button = 2131362288;

  public static final int search_close_btn = 2131362289;

  public static final int search_edit_frame = 2131362290;

  public static final int search_go_btn = 2131362291;

  public static final int search_keyword = 2131362292;

  public static final int search_keyword_layout = 2131362293;

  public static final int search_mag_icon = 2131362294;

  public static final int search_plate = 2131362295;

  public static final int search_src_text = 2131362296;

  public static final int search_voice_btn = 2131362297;

  public static final int select_dialog_listview = 2131362298;

  public static final int selected = 2131362299;

  public static final int send_code = 2131362300;

  public static final int send_comment = 2131362301;

  public static final int send_comment_message = 2131362302;

  public static final int send_sms_tos = 2131362303;

  /**
   * Precedes sent_review because a sorts before r. The sent_review names then take the six values
   * 2131362305 through 2131362310, so the whole sent_ prefix spans 2131362304 to 2131362310.
   */
  public static final int sent_adView = 2131362304;

  public static final int sent_review = 2131362305;

  public static final int sent_review_app_id = 2131362306;

  public static final int sent_review_auto = 2131362307;

  public static final int sent_review_dot = 2131362308;

  public static final int sent_review_icon = 2131362309;

  public static final int sent_review_recycler = 2131362310;

  public static final int shortcut = 2131362311;

  public static final int showCustom = 2131362312;

  public static final int showHome = 2131362313;

  public static final int showTitle = 2131362314;

  /**
   * Precedes sign_in_email_sent_header_text because uppercase I (73) is below the underscore (95).
   * The two values are 2131362315 and 2131362316.
   */
  public static final int signInGoogle = 2131362315;

  public static final int sign_in_email_sent_header_text = 2131362316;

  public static final int sign_in_email_sent_text = 2131362317;

  public static final int sign_out = 2131362318;

  public static final int skipCollapsed = 2131362319;

  public static final int slide = 2131362320;

  public static final int small = 2131362321;

  public static final int smallLabel = 2131362322;

  public static final int snackbar_action = 2131362323;

  public static final int snackbar_text = 2131362324;

  public static final int snap = 2131362325;

  public static final int snapMargins = 2131362326;

  public static final int social_layout = 2131362327;

  public static final int software = 2131362328;

  public static final int spacer = 2131362329;

  public static final int spin_adView = 2131362330;

  public static final int spin_button = 2131362331;

  public static final int split_action_bar = 2131362332;

  public static final int spread = 2131362333;

  public static final int spread_inside = 2131362334;

  public static final int src_atop = 2131362335;

  public static final int src_in = 2131362336;

  public static final int src_over = 2131362337;

  public static final int standard = 2131362338;

  public static final int start = 2131362339;

  public static final int start_app = 2131362340;

  public static final int status = 2131362341;

  public static final int status_bar_latest_event_content = 2131362342;

  public static final int stretch = 2131362343;

  public static final int submenuarrow = 2131362344;

  public static final int submit_app = 2131362345;

  public static final int submit_area = 2131362346;

  public static final int submit_problem = 2131362347;

  public static final int submit_progress = 2131362348;

  public static final int support = 2131362349;

  /**
   * Precedes every tag_ name because b (98) is below g (103) at the third character. The eight
   * tag_ names then follow at 2131362351 through 2131362358.
   */
  public static final int tabMode = 2131362350;

  public static final int tag_accessibility_actions = 2131362351;

  public static final int tag_accessibility_clickable_spans = 2131362352;

  public static final int tag_accessibility_heading = 2131362353;

  public static final int tag_accessibility_pane_title = 2131362354;

  public static final int tag_screen_reader_focusable = 2131362355;

  public static final int tag_transition_group = 2131362356;

  public static final int tag_unhandled_key_event_manager = 2131362357;

  public static final int tag_unhandled_key_listeners = 2131362358;

  public static final int test_checkbox_android_button_tint = 2131362359;

  public static final int test_checkbox_app_button_tint = 2131362360;

  /**
   * The shortest name comes first. text2 follows because the digit 2 (50) is below E (69), and
   * textEnd comes after it, giving 2131362361, 2131362362 and 2131362363.
   */
  public static final int text = 2131362361;

  public static final int text2 = 2131362362;

  public static final int textEnd = 2131362363;

  public static final int textSpacerNoButtons = 2131362364;

  public static final int textSpacerNoTitle = 2131362365;

  public static final int textStart = 2131362366;

  /**
   * Both text_input names sort before textinput_counter because the underscore (95) is below i
   * (105). Two spellings of one prefix therefore form two separate value ranges rather than one.
   */
  public static final int text_input_end_icon = 2131362367;

  public static final int text_input_start_icon = 2131362368;

  public static final int textinput_counter = 2131362369;

  public static final int textinput_error = 2131362370;

  public static final int textinput_helper_text = 2131362371;

  public static final int ticker = 2131362372;

  public static final int time = 2131362373;

  public static final int title = 2131362374;

  public static final int titleDividerNoCustom = 2131362375;

  public static final int title_template = 2131362376;

  public static final int toolbar = 2131362377;

  public static final int toolbar_layout = 2131362378;

  public static final int top = 2131362379;

  public static final int topPanel = 2131362380;

  public static final int top_level_view = 2131362381;

  public static final int top_progress_bar = 2131362382;

  public static final int touch_outside = 2131362383;

  public static final int transition_current_scene = 2131362384;

  public static final int transition_layout_save = 2131362385;

  public static final int transition_position = 2131362386;

  public static final int transition_scene_layoutid_cache = 2131362387;

  public static final int transition_transform = 2131362388;

  public static final int trouble_signing_in = 2131362389;

  public static final int trouble_signing_in_possible_fixes = 2131362390;

  public static final int unchecked = 2131362391;

  public static final int uniform = 2131362392;

  public static final int unknown = 2131362393;

  public static final int unlabeled = 2131362394;

  public static final int up = 2131362395;

  public static final int upload_payment = 2131362396;

  public static final int upload_video = 2131362397;

  public static final int useLogo = 2131362398;

  public static final int user_image = 2131362399;

  public static final int user_name = 2131362400;

  public static final int video = 2131362401;

  public static final int videoProgress = 2131362402;

  public static final int video_adView = 2131362403;

  public static final int video_earn = 2131362404;

  public static final int video_link = 2131362405;

  public static final int video_review_layout = 2131362406;

  public static final int video_title = 2131362407;

  public static final int view_ad = 2131362408;

  public static final int view_offset_helper = 2131362409;

  public static final int visible = 2131362410;

  public static final int visible_removing_fragment_view_tag = 2131362411;

  public static final int watch_ad = 2131362412;

  public static final int welcome_back_email_link_body = 2131362413;

  public static final int welcome_back_idp_button = 2131362414;

  public static final int welcome_back_idp_prompt = 2131362415;

  public static final int welcome_back_password_body = 2131362416;

  public static final int welcome_intro = 2131362417;

  /**
   * The order of these five names is decided mostly by their second letters, i, i, r, r and v.
   * wide beats withText at the third character, d (100) against t (116), so the values run
   * 2131362418 through 2131362422.
   */
  public static final int wide = 2131362418;

  public static final int withText = 2131362419;

  public static final int wrap = 2131362420;

  public static final int wrap_content = 2131362421;

  public static final int wv_main_wheel = 2131362422;

  /**
   * At index 631 its value is 2131361792 + 631 = 2131362423. It sits just before youtube_title
   * because l sorts before t.
   */
  public static final int youtube_link = 2131362423;

  /**
   * Last constant, at index 632, with the highest value: 2131361792 + 632 = 2131362424. All 633
   * values are positive and well below Integer.MAX_VALUE (2147483647), so none can overflow an int
   * or turn negative when compared, subtracted from the base or sorted.
   */
  public static final int youtube_title = 2131362424;
}
