/*
 * Maps names to int ids, with one public static final field per name. As listed, the values rise
 * in the same order as the names sorted by character code, uppercase names first. Most fields are
 * compile-time constants, which the compiler copies into the classes that use them. Thirteen are
 * blank finals, given their values in the static block at the end.
 */
package modules.care.common;

/**
 * The class is final and holds only static fields, so no instance state exists.
 */
public final class id {
    /**
     * Uppercase names sort before lowercase ones, which is why ALT through Translate come first
     * and take the lowest values.
     */
    public static final int ALT = 2131230720;
    public static final int CTRL = 2131230721;
    public static final int FUNCTION = 2131230722;
    public static final int FixedBehind = 2131230723;
    public static final int FixedFront = 2131230724;
    public static final int META = 2131230725;
    public static final int MatchLayout = 2131230726;
    public static final int SHIFT = 2131230727;
    public static final int SYM = 2131230728;
    public static final int Scale = 2131230729;
    public static final int Translate = 2131230730;
    /**
     * Changing any initialized value here reaches other classes only after they are recompiled,
     * because the constant is copied into them.
     */
    public static final int action0 = 2131230734;
    public static final int action_bar = 2131230735;
    public static final int action_bar_activity_content = 2131230736;
    public static final int action_bar_container = 2131230737;
    public static final int action_bar_root = 2131230738;
    public static final int action_bar_spinner = 2131230739;
    public static final int action_bar_subtitle = 2131230740;
    public static final int action_bar_title = 2131230741;
    public static final int action_container = 2131230742;
    public static final int action_context_bar = 2131230743;
    public static final int action_divider = 2131230744;
    public static final int action_image = 2131230745;
    public static final int action_menu_divider = 2131230746;
    public static final int action_menu_presenter = 2131230747;
    public static final int action_mode_bar = 2131230748;
    public static final int action_mode_bar_stub = 2131230749;
    public static final int action_mode_close_button = 2131230750;
    public static final int action_text = 2131230751;
    public static final int actions = 2131230752;
    public static final int activity_chooser_view_content = 2131230753;
    public static final int add = 2131230755;
    public static final int alertTitle = 2131230757;
    public static final int always = 2131230759;
    public static final int async = 2131230763;
    public static final int auto = 2131230768;
    /**
     * Blank final: assigned once in the static block, where 2131230769 puts it between auto at
     * 2131230768 and beginning at 2131230771.
     */
    public static final int back_layout;
    public static final int beginning = 2131230771;
    public static final int blocking = 2131230772;
    public static final int bottom = 2131230774;
    public static final int btn_cancel = 2131230777;
    public static final int btn_done = 2131230778;
    public static final int buttonPanel = 2131230779;
    public static final int button_grant_permission = 2131230780;
    public static final int cancel_action = 2131230782;
    public static final int center = 2131230793;
    public static final int centerCrop = 2131230794;
    public static final int changing = 2131230798;
    public static final int checkbox = 2131230800;
    public static final int chronometer = 2131230801;
    public static final int circular = 2131230802;
    public static final int collapseActionView = 2131230805;
    public static final int container = 2131230809;
    public static final int content = 2131230810;
    public static final int contentPanel = 2131230811;
    public static final int coordinator = 2131230815;
    public static final int crop_image = 2131230817;
    public static final int custom = 2131230818;
    public static final int customPanel = 2131230819;
    /**
     * Blank final; its static value 2131230823 falls between customPanel and decor_content_parent.
     */
    public static final int dbv_custom;
    public static final int decor_content_parent = 2131230824;
    public static final int default_activity_button = 2131230825;
    public static final int delegate_container = 2131230826;
    public static final int design_bottom_sheet = 2131230827;
    public static final int design_menu_item_action_area = 2131230828;
    public static final int design_menu_item_action_area_stub = 2131230829;
    public static final int design_menu_item_text = 2131230830;
    public static final int design_navigation_view = 2131230831;
    public static final int disableHome = 2131230835;
    public static final int done_cancel_bar = 2131230836;
    public static final int edit_query = 2131230837;
    public static final int end = 2131230838;
    public static final int end_padder = 2131230839;
    public static final int expand_activities_button = 2131230844;
    public static final int expanded_menu = 2131230845;
    public static final int fill = 2131230848;
    public static final int filled = 2131230851;
    public static final int fitCenter = 2131230852;
    public static final int fitXY = 2131230853;
    public static final int fixed = 2131230854;
    public static final int forever = 2131230856;
    /**
     * Blank final. Unlike the constants, it cannot be used as a switch case label.
     */
    public static final int fragment_container;
    public static final int frame_layout_album_select = 2131230858;
    public static final int ghost_view = 2131230860;
    public static final int glide_custom_view_target_tag = 2131230861;
    public static final int gone = 2131230862;
    public static final int grid_view_album_select = 2131230863;
    public static final int grid_view_image_select = 2131230864;
    public static final int group_divider = 2131230865;
    public static final int hierarchy = 2131230870;
    public static final int hint_img = 2131230871;
    public static final int hint_text = 2131230872;
    public static final int hint_text_2 = 2131230873;
    public static final int home = 2131230874;
    public static final int homeAsUp = 2131230875;
    public static final int horizontal = 2131230877;
    public static final int icon = 2131230880;
    public static final int icon_group = 2131230881;
    public static final int ifRoom = 2131230886;
    public static final int image = 2131230887;
    public static final int image_view_album_image = 2131230888;
    public static final int image_view_image_select = 2131230889;
    public static final int immersion_navigation_bar_view = 2131230890;
    public static final int immersion_status_bar_view = 2131230891;
    public static final int info = 2131230892;
    public static final int innerWebview = 2131230893;
    public static final int invisible = 2131230901;
    public static final int isexpand = 2131230902;
    public static final int italic = 2131230903;
    public static final int item_touch_helper_previous_elevation = 2131230906;
    public static final int labeled = 2131230907;
    public static final int largeLabel = 2131230908;
    public static final int left = 2131230909;
    /**
     * leftButton and leftText are blank finals that take 2131230910 and 2131230911, just after
     * left at 2131230909.
     */
    public static final int leftButton;
    public static final int leftText;
    public static final int line1 = 2131230914;
    public static final int line3 = 2131230915;
    public static final int listMode = 2131230916;
    public static final int list_item = 2131230917;
    public static final int masked = 2131230929;
    public static final int md_buttonDefaultNegative = 2131230930;
    public static final int md_buttonDefaultNeutral = 2131230931;
    public static final int md_buttonDefaultPositive = 2131230932;
    public static final int md_content = 2131230933;
    public static final int md_contentListViewFrame = 2131230934;
    public static final int md_contentRecyclerView = 2131230935;
    public static final int md_contentScrollView = 2131230936;
    public static final int md_control = 2131230937;
    public static final int md_customViewFrame = 2131230938;
    public static final int md_icon = 2131230939;
    public static final int md_label = 2131230940;
    public static final int md_minMax = 2131230941;
    public static final int md_promptCheckbox = 2131230942;
    public static final int md_root = 2131230943;
    public static final int md_title = 2131230944;
    public static final int md_titleFrame = 2131230945;
    public static final int media_actions = 2131230946;
    public static final int menu_item_add_image = 2131230947;
    public static final int message = 2131230949;
    public static final int middle = 2131230951;
    public static final int mini = 2131230954;
    public static final int mtrl_child_content_container = 2131230956;
    public static final int mtrl_internal_children_alpha_tag = 2131230957;
    public static final int multiply = 2131230958;
    public static final int navigation_header_container = 2131230959;
    public static final int never = 2131230960;
    public static final int no_data_view = 2131230961;
    public static final int none = 2131230962;
    public static final int normal = 2131230963;
    public static final int notification_background = 2131230964;
    public static final int notification_main_column = 2131230966;
    public static final int notification_main_column_container = 2131230967;
    public static final int outline = 2131230972;
    public static final int packed = 2131230974;
    public static final int parallax = 2131230975;
    public static final int parent = 2131230976;
    public static final int parentPanel = 2131230977;
    public static final int parent_matrix = 2131230978;
    public static final int pb = 2131230987;
    public static final int percent = 2131230988;
    public static final int pin = 2131230992;
    public static final int progress_bar = 2131230995;
    public static final int progress_bar_album_select = 2131230996;
    public static final int progress_bar_image_select = 2131230997;
    public static final int progress_circular = 2131230998;
    public static final int progress_horizontal = 2131230999;
    public static final int radio = 2131231000;
    public static final int recyclerView = 2131231004;
    public static final int refreshLayout = 2131231005;
    public static final int right = 2131231009;
    /**
     * rightButton and rightText are blank finals that take 2131231010 and 2131231011, just after
     * right at 2131231009.
     */
    public static final int rightButton;
    public static final int rightText;
    public static final int right_icon = 2131231012;
    public static final int right_layout;
    public static final int right_side = 2131231014;
    public static final int save_image_matrix = 2131231017;
    public static final int save_non_transition_alpha = 2131231018;
    public static final int save_scale_type = 2131231019;
    public static final int screen = 2131231020;
    public static final int scrollIndicatorDown = 2131231022;
    public static final int scrollIndicatorUp = 2131231023;
    public static final int scrollView = 2131231024;
    public static final int scrollable = 2131231025;
    public static final int search_badge = 2131231026;
    public static final int search_bar = 2131231027;
    public static final int search_button = 2131231028;
    public static final int search_close_btn = 2131231029;
    public static final int search_edit_frame = 2131231030;
    public static final int search_go_btn = 2131231031;
    public static final int search_mag_icon = 2131231032;
    public static final int search_plate = 2131231033;
    public static final int search_src_text = 2131231034;
    public static final int search_voice_btn = 2131231035;
    public static final int select_dialog_listview = 2131231038;
    public static final int selected = 2131231039;
    public static final int shortcut = 2131231040;
    public static final int showCustom = 2131231041;
    public static final int showHome = 2131231042;
    public static final int showTitle = 2131231043;
    public static final int simple_toolbar = 2131231045;
    public static final int smallLabel = 2131231046;
    public static final int snackbar_action = 2131231047;
    public static final int snackbar_text = 2131231048;
    public static final int spacer = 2131231051;
    public static final int split_action_bar = 2131231052;
    public static final int spread = 2131231053;
    public static final int spread_inside = 2131231054;
    public static final int src_atop = 2131231055;
    public static final int src_in = 2131231056;
    public static final int src_over = 2131231057;
    public static final int start = 2131231059;
    public static final int status_bar_latest_event_content = 2131231060;
    public static final int stretch = 2131231061;
    public static final int submenuarrow = 2131231062;
    public static final int submit_area = 2131231063;
    public static final int tabMode = 2131231065;
    public static final int tag_transition_group = 2131231066;
    public static final int tag_unhandled_key_event_manager = 2131231067;
    public static final int tag_unhandled_key_listeners = 2131231068;
    public static final int text = 2131231069;
    public static final int text2 = 2131231070;
    public static final int textSpacerNoButtons = 2131231071;
    public static final int textSpacerNoTitle = 2131231072;
    public static final int text_input_password_toggle = 2131231074;
    public static final int text_view_album_name = 2131231075;
    public static final int text_view_error = 2131231076;
    public static final int text_view_request_permission = 2131231077;
    public static final int textinput_counter = 2131231078;
    public static final int textinput_error = 2131231079;
    public static final int textinput_helper_text = 2131231080;
    public static final int time = 2131231081;
    public static final int title = 2131231083;
    public static final int titleDividerNoCustom = 2131231084;
    /**
     * titleImage and titleText are blank finals that take 2131231085 and 2131231086, between
     * titleDividerNoCustom and title_template.
     */
    public static final int titleImage;
    public static final int titleText;
    public static final int title_template = 2131231087;
    public static final int toolbar = 2131231088;
    public static final int toolbar_layout = 2131231089;
    public static final int top = 2131231090;
    public static final int topPanel = 2131231091;
    /**
     * topbar_base and topbar_content are blank finals whose static values fall after topPanel and
     * before touch_outside.
     */
    public static final int topbar_base;
    public static final int topbar_content;
    public static final int touch_outside = 2131231095;
    public static final int transition_current_scene = 2131231096;
    public static final int transition_layout_save = 2131231097;
    public static final int transition_position = 2131231098;
    public static final int transition_scene_layoutid_cache = 2131231099;
    public static final int transition_transform = 2131231100;
    public static final int tv_progress = 2131231102;
    public static final int txt_left_title = 2131231103;
    public static final int txt_main_title = 2131231104;
    public static final int txt_right_title = 2131231105;
    public static final int uniform = 2131231106;
    public static final int unlabeled = 2131231107;
    public static final int up = 2131231108;
    public static final int useLogo = 2131231109;
    public static final int versionchecklib_failed_dialog_cancel = 2131231116;
    public static final int versionchecklib_failed_dialog_retry = 2131231117;
    public static final int versionchecklib_loading_dialog_cancel = 2131231118;
    public static final int versionchecklib_version_dialog_cancel = 2131231119;
    public static final int versionchecklib_version_dialog_commit = 2131231120;
    public static final int view_alpha = 2131231122;
    /**
     * Blank final; its static value 2131231123 falls between view_alpha and view_offset_helper.
     */
    public static final int view_devide;
    public static final int view_offset_helper = 2131231124;
    public static final int visible = 2131231125;
    public static final int withText = 2131231130;
    public static final int wrap = 2131231131;
    public static final int wrap_content = 2131231132;
    public static final int zxing_back_button = 2131231134;
    public static final int zxing_barcode_scanner = 2131231135;
    public static final int zxing_barcode_surface = 2131231136;
    public static final int zxing_camera_error = 2131231137;
    public static final int zxing_decode = 2131231138;
    public static final int zxing_decode_failed = 2131231139;
    public static final int zxing_decode_succeeded = 2131231140;
    public static final int zxing_possible_result_points = 2131231141;
    public static final int zxing_prewiew_size_ready = 2131231142;
    public static final int zxing_status_view = 2131231143;
    public static final int zxing_viewfinder_view = 2131231144;

    // These ids are assigned at class initialization, so they are not compile-time constants
    static {
        // Each blank final must be assigned exactly once here, or the class fails to compile.
        // Other classes read these values when the class is initialized, so a change here does not
        // need them to be recompiled.
        back_layout = 2131230769;
        dbv_custom = 2131230823;
        fragment_container = 2131230857;
        leftButton = 2131230910;
        leftText = 2131230911;
        rightButton = 2131231010;
        rightText = 2131231011;
        right_layout = 2131231013;
        titleImage = 2131231085;
        titleText = 2131231086;
        topbar_base = 2131231093;
        topbar_content = 2131231094;
        view_devide = 2131231123;
    }
}
