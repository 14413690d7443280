/*
 * Declares only int constants, sorted into nine nested classes whose names say what each group
 * identifies: strings, integers, view ids, drawables, dimensions, colours, booleans, attributes
 * and arrays. There are no methods, no mutable state and no call order; other code reads the
 * fields by qualified name, for example R2.id.tv_title or R2.string.app_name. Each group occupies
 * its own numeric range and no two ranges overlap, so a value taken from one group never equals a
 * value from another. Every field is a static final int set from a literal, so Java treats each as
 * a compile-time constant.
 */
package com.ho.auto365;

/**
 * Holds no instance fields, so everything of use is reached statically through the nested classes.
 * Because every field is a constant variable, the Java compiler copies its value into each class
 * that reads it. Editing a number here therefore has no effect on already compiled readers until
 * they are recompiled too. The same rule lets these fields serve as switch case labels and
 * annotation values. The nested class names are lower case, so R2.string and R2.integer are
 * distinct from java.lang.String and java.lang.Integer because Java names are case sensitive.
 */
public final class R2 {
    /**
     * Holds 44 fields whose values cover 2131099648 through 2131099691 with each number used
     * exactly once, so no two string keys collide. The lines are ordered by name, not by value, so
     * the next free number is not simply the last line's value plus one. For a new entry, pick a
     * number outside every group's range listed in this class.
     */
    public static final class string {
        /**
         * Holds the lowest value of the string group, 2131099648; the next value, 2131099649, is
         * three lines down on abc_action_bar_up_description.
         */
        public static final int abc_action_bar_home_description = 2131099648;
        /**
         * This line and the next hold 2131099661 and 2131099662, numbers that come after the later
         * abc_action_menu_overflow_description (2131099650) in value order. The gap between name
         * order and value order shows up throughout the group.
         */
        public static final int abc_action_bar_home_description_format = 2131099661;
        public static final int abc_action_bar_home_subtitle_description_format = 2131099662;
        public static final int abc_action_bar_up_description = 2131099649;
        public static final int abc_action_menu_overflow_description = 2131099650;
        public static final int abc_action_mode_done = 2131099651;
        public static final int abc_activity_chooser_view_see_all = 2131099652;
        public static final int abc_activitychooserview_choose_application = 2131099653;
        /**
         * Worked case of name order versus value order: abc_search_hint is 2131099663, yet it sits
         * between 2131099653 above and 2131099654 below. A search over these lines by value has to
         * scan the whole group rather than stop at the first larger number.
         */
        public static final int abc_search_hint = 2131099663;
        public static final int abc_searchview_description_clear = 2131099654;
        public static final int abc_searchview_description_query = 2131099655;
        public static final int abc_searchview_description_search = 2131099656;
        public static final int abc_searchview_description_submit = 2131099657;
        public static final int abc_searchview_description_voice = 2131099658;
        public static final int abc_shareactionprovider_share_with = 2131099659;
        public static final int abc_shareactionprovider_share_with_application = 2131099660;
        /**
         * Closes the first 17 entries, which together use every number from 2131099648 to
         * 2131099664 exactly once.
         */
        public static final int abc_toolbar_collapse_description = 2131099664;
        /**
         * From here to the end of the group each line's value is one more than the line before,
         * running from 2131099665 to 2131099691. The 27 entries form one unbroken run, so name
         * order and value order agree only in this part.
         */
        public static final int app_id = 2131099665;
        public static final int app_name = 2131099666;
        public static final int app_tip = 2131099667;
        /**
         * The four errcode_ entries take the consecutive values 2131099668 to 2131099671. Code
         * that tells them apart must compare against these named constants, never against small
         * literal codes, because the stored numbers are only keys in this group's range.
         */
        public static final int errcode_cancel = 2131099668;
        public static final int errcode_deny = 2131099669;
        public static final int errcode_success = 2131099670;
        public static final int errcode_unknown = 2131099671;
        /**
         * These three fields are ordinary keys, 2131099672 to 2131099674; the digits in their
         * names are not stored anywhere in the values.
         */
        public static final int error_401 = 2131099672;
        public static final int error_404 = 2131099673;
        public static final int error_422 = 2131099674;
        public static final int generic_error = 2131099675;
        public static final int gpsfollow = 2131099676;
        public static final int gpslocate = 2131099677;
        public static final int gpsrotate = 2131099678;
        public static final int no_internet = 2131099679;
        public static final int pay_result_callback_msg = 2131099680;
        public static final int pay_result_tip = 2131099681;
        /**
         * The three footer labels take 2131099682 to 2131099684 and the three plain labels just
         * below take 2131099685 to 2131099687. The six are distinct, so a footer key cannot be
         * swapped for the matching header key.
         */
        public static final int pull_to_refresh_footer_pull_label = 2131099682;
        public static final int pull_to_refresh_footer_refreshing_label = 2131099683;
        public static final int pull_to_refresh_footer_release_label = 2131099684;
        public static final int pull_to_refresh_pull_label = 2131099685;
        public static final int pull_to_refresh_refreshing_label = 2131099686;
        public static final int pull_to_refresh_release_label = 2131099687;
        public static final int request_time_out = 2131099688;
        public static final int status_bar_notification_info_overflow = 2131099689;
        /**
         * The second-highest string value, 2131099690; viewpager_indicator on the next line holds
         * the top value, 2131099691.
         */
        public static final int str_double_exit = 2131099690;
        public static final int viewpager_indicator = 2131099691;
    }

    /**
     * Holds five fields covering 2131361792 through 2131361796, each used once. The values are
     * keys only: nothing in this class stores the durations, counts, alpha or maximum that the
     * names describe. For example, abc_max_action_buttons is 2131361792, the lowest key in the
     * group, even though it is listed third.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur and abc_config_activityShortDur take 2131361793 and
         * 2131361794, one apart, so the two names cannot share a value.
         */
        public static final int abc_config_activityDefaultDur = 2131361793;
        public static final int abc_config_activityShortDur = 2131361794;
        public static final int abc_max_action_buttons = 2131361792;
        public static final int cancel_button_image_alpha = 2131361795;
        public static final int status_bar_notification_info_maxnum = 2131361796;
    }

    /**
     * Holds 418 fields whose lowest value is 2131558400 and highest is 2131558817, a span of
     * exactly 418 numbers. Names such as title, icon and ratingbar also exist in other groups with
     * different values. For example, id.title is 2131558444 while attr.title is 2130771971, so the
     * group prefix must always be written out.
     */
    public static final class id {
        /**
         * Worked case of the unordered layout: action0 comes first by name but holds 2131558796,
         * near the top of the range. Two lines below, action_bar_activity_content holds
         * 2131558400, the lowest id of all.
         */
        public static final int action0 = 2131558796;
        public static final int action_bar = 2131558464;
        public static final int action_bar_activity_content = 2131558400;
        public static final int action_bar_container = 2131558463;
        public static final int action_bar_root = 2131558459;
        public static final int action_bar_spinner = 2131558401;
        public static final int action_bar_subtitle = 2131558436;
        public static final int action_bar_title = 2131558435;
        public static final int action_context_bar = 2131558465;
        public static final int action_divider = 2131558800;
        public static final int action_menu_divider = 2131558402;
        public static final int action_menu_presenter = 2131558403;
        public static final int action_mode_bar = 2131558461;
        public static final int action_mode_bar_stub = 2131558460;
        public static final int action_mode_close_button = 2131558437;
        public static final int activity_chooser_view_content = 2131558438;
        public static final int alertTitle = 2131558448;
        /**
         * The ids always, collapseActionView, ifRoom, never and withText take the consecutive
         * values 2131558422 to 2131558426 even though they are spread across the alphabetical
         * list. They are plain keys like every other id here and carry no flag bits of their own.
         */
        public static final int always = 2131558422;
        /**
         * beginning, end and middle take the consecutive values 2131558419, 2131558420 and
         * 2131558421.
         */
        public static final int beginning = 2131558419;
        public static final int btn_getcode = 2131558543;
        public static final int btn_jumb_guide = 2131558549;
        public static final int buttonPanel = 2131558454;
        public static final int cancel_action = 2131558797;
        public static final int catalog = 2131558692;
        public static final int checkbox = 2131558456;
        public static final int chronometer = 2131558803;
        public static final int ck_all = 2131558647;
        public static final int ck_clause = 2131558602;
        public static final int collapseActionView = 2131558423;
        public static final int content = 2131558764;
        public static final int contentPanel = 2131558449;
        public static final int country_lvcountry = 2131558480;
        public static final int custom = 2131558453;
        public static final int customPanel = 2131558452;
        public static final int datePickerStart = 2131558634;
        public static final int decor_content_parent = 2131558462;
        public static final int default_activity_button = 2131558441;
        public static final int dialog = 2131558427;
        /**
         * disableHome, homeAsUp, none, showCustom, showHome, showTitle and useLogo take the
         * unbroken run 2131558412 to 2131558418. A comparison against any one of them has to use
         * the exact constant, because neighbouring values belong to different names.
         */
        public static final int disableHome = 2131558412;
        public static final int dropdown = 2131558428;
        public static final int edit_query = 2131558466;
        public static final int end = 2131558420;
        public static final int end_padder = 2131558808;
        public static final int et_code = 2131558542;
        public static final int et_contacts_name = 2131558521;
        public static final int et_contacts_phone = 2131558522;
        public static final int et_content = 2131558512;
        public static final int et_mark = 2131558679;
        public static final int et_newpad = 2131558574;
        public static final int et_newpad_aggin = 2131558575;
        public static final int et_num = 2131558777;
        public static final int et_num_content = 2131558712;
        public static final int et_phone = 2131558541;
        public static final int et_pwd = 2131558545;
        public static final int et_pwd_aggin = 2131558546;
        public static final int et_search = 2131558786;
        public static final int et_title = 2131558539;
        public static final int et_usearname = 2131558655;
        public static final int expand_activities_button = 2131558439;
        public static final int expanded_menu = 2131558455;
        public static final int filter_edit = 2131558479;
        public static final int fl_content = 2131558567;
        /**
         * gv and the gv_ fields are separate keys, from 2131558508 (gv_code) up to 2131558731
         * (gv_service). The short name gv does not group or prefix the others numerically.
         */
        public static final int gv = 2131558730;
        public static final int gv_category = 2131558642;
        public static final int gv_code = 2131558508;
        public static final int gv_collect = 2131558510;
        public static final int gv_func = 2131558728;
        public static final int gv_hot = 2131558704;
        public static final int gv_pic_list = 2131558519;
        public static final int gv_productlist = 2131558598;
        public static final int gv_search = 2131558621;
        public static final int gv_service = 2131558731;
        /**
         * id.home (2131558404) and homeAsUp (2131558413) are independent keys; attr has a
         * homeLayout field in a different range but no home field.
         */
        public static final int home = 2131558404;
        public static final int homeAsUp = 2131558413;
        /**
         * id.icon is 2131558443 while attr.icon is 2130771977. The two values fall in
         * non-overlapping ranges, so mixing them up yields a key of the wrong group rather than a
         * near miss.
         */
        public static final int icon = 2131558443;
        public static final int ifRoom = 2131558424;
        public static final int image = 2131558440;
        public static final int img = 2131558566;
        public static final int img_about = 2131558629;
        public static final int img_ad = 2131558503;
        public static final int img_ad_left = 2131558720;
        public static final int img_ad_left_2 = 2131558722;
        public static final int img_ad_right = 2131558721;
        public static final int img_ad_right_2 = 2131558723;
        public static final int img_add = 2131558713;
        public static final int img_arrow = 2131558601;
        public static final int img_arrow_car = 2131558536;
        public static final int img_arrow_contact = 2131558610;
        public static final int img_arrow_contact_phone = 2131558613;
        public static final int img_arrow_distance = 2131558609;
        public static final int img_arrow_icon = 2131558524;
        public static final int img_arrow_location = 2131558533;
        public static final int img_arrow_name = 2131558527;
        public static final int img_arrow_num = 2131558538;
        public static final int img_arrow_price = 2131558616;
        public static final int img_arrow_sex = 2131558530;
        public static final int img_arrow_time = 2131558608;
        public static final int img_arrow_version = 2131558623;
        /**
         * img_back (2131558788) and img_icon (2131558789) are one apart in value, even though many
         * other img_ names lie between them alphabetically.
         */
        public static final int img_back = 2131558788;
        public static final int img_cancel = 2131558591;
        public static final int img_car_pic = 2131558652;
        public static final int img_carinfo_logo = 2131558726;
        public static final int img_category = 2131558557;
        public static final int img_check = 2131558707;
        public static final int img_choice = 2131558688;
        public static final int img_close = 2131558636;
        public static final int img_collect = 2131558758;
        public static final int img_comment = 2131558772;
        public static final int img_complete = 2131558589;
        public static final int img_cut = 2131558520;
        public static final int img_delete = 2131558687;
        public static final int img_edit = 2131558682;
        public static final int img_edit_shop = 2131558685;
        public static final int img_exchange = 2131558784;
        public static final int img_filter = 2131558669;
        public static final int img_gray = 2131558736;
        public static final int img_home = 2131558554;
        public static final int img_icon = 2131558789;
        public static final int img_icon_content = 2131558637;
        public static final int img_info = 2131558770;
        public static final int img_infos = 2131558760;
        public static final int img_item_icon = 2131558734;
        public static final int img_line = 2131558551;
        public static final int img_my = 2131558564;
        public static final int img_pic = 2131558484;
        public static final int img_pic1 = 2131558753;
        public static final int img_pic2 = 2131558754;
        public static final int img_pic3 = 2131558755;
        public static final int img_price = 2131558667;
        public static final int img_second_line = 2131558486;
        public static final int img_shopcar = 2131558560;
        public static final int img_showImg = 2131558631;
        public static final int img_spec = 2131558771;
        public static final int img_time = 2131558668;
        /**
         * img_topbar_center, img_topbar_left and img_topbar_right hold 2131558782, 2131558780 and
         * 2131558779. Their values do not follow left-to-right order, so no code should derive one
         * from another by arithmetic.
         */
        public static final int img_topbar_center = 2131558782;
        public static final int img_topbar_left = 2131558780;
        public static final int img_topbar_right = 2131558779;
        public static final int img_user = 2131558694;
        public static final int img_waitcomment = 2131558590;
        public static final int img_waitpay = 2131558587;
        public static final int img_waitservice = 2131558588;
        /**
         * The in_ fields run from 2131558514 (in_top) to 2131558792 (in_myorder) with no common
         * base. The four in_product_ entries alone are consecutive, 2131558569 to 2131558572, in
         * the order new, fine, hot, band.
         */
        public static final int in_ad_2 = 2131558568;
        public static final int in_bottom = 2131558595;
        public static final int in_carinfo = 2131558596;
        public static final int in_myorder = 2131558792;
        public static final int in_product_band = 2131558572;
        public static final int in_product_fine = 2131558570;
        public static final int in_product_hot = 2131558571;
        public static final int in_product_new = 2131558569;
        public static final int in_top = 2131558514;
        public static final int indicator = 2131558660;
        public static final int info = 2131558807;
        /**
         * line1 is 2131558801 and line3 is 2131558805; the values between them belong to
         * chronometer, time, text2 and text, so the gap is filled by other names.
         */
        public static final int line1 = 2131558801;
        public static final int line3 = 2131558805;
        public static final int listMode = 2131558409;
        /**
         * The list_ and lv_ fields are unrelated keys. For example, list_city is 2131558809 while
         * lv_category is 2131558641, so the prefix says nothing about value order.
         */
        public static final int list_city = 2131558809;
        public static final int list_comment = 2131558644;
        public static final int list_item = 2131558442;
        public static final int list_spec = 2131558645;
        public static final int ll_bottom = 2131558516;
        public static final int ll_call = 2131558490;
        public static final int ll_cancel = 2131558585;
        public static final int ll_category = 2131558556;
        public static final int ll_category_second = 2131558482;
        public static final int ll_comment = 2131558769;
        public static final int ll_complete = 2131558581;
        public static final int ll_content = 2131558606;
        public static final int ll_filter = 2131558665;
        public static final int ll_first = 2131558540;
        public static final int ll_home = 2131558553;
        public static final int ll_info = 2131558765;
        public static final int ll_keyword = 2131558617;
        public static final int ll_my = 2131558563;
        public static final int ll_nodata = 2131558651;
        public static final int ll_num = 2131558709;
        public static final int ll_num_func = 2131558711;
        public static final int ll_order_waitcomment = 2131558795;
        public static final int ll_order_waitpay = 2131558793;
        public static final int ll_order_waitservice = 2131558794;
        public static final int ll_price = 2131558662;
        public static final int ll_product_pic = 2131558752;
        public static final int ll_reply = 2131558697;
        public static final int ll_second = 2131558544;
        public static final int ll_service = 2131558579;
        public static final int ll_shop = 2131558559;
        public static final int ll_spec = 2131558767;
        public static final int ll_tag = 2131558552;
        public static final int ll_time = 2131558663;
        public static final int ll_waitcomment = 2131558583;
        public static final int ll_waitpay = 2131558577;
        /**
         * loading is 2131558658, with pager at 2131558659 and indicator at 2131558660, three keys
         * one apart in value though far apart by name.
         */
        public static final int loading = 2131558658;
        public static final int lv = 2131558576;
        public static final int lv_carinfo = 2131558505;
        public static final int lv_category = 2131558641;
        public static final int lv_category_second = 2131558487;
        public static final int lv_coupon = 2131558506;
        public static final int lv_meb = 2131558654;
        public static final int lv_myrelease = 2131558592;
        public static final int lv_order = 2131558643;
        public static final int lv_order_detail = 2131558594;
        public static final int lv_pay = 2131558517;
        public static final int lv_product_list = 2131558515;
        public static final int lv_shop = 2131558507;
        public static final int lv_shopcar = 2131558646;
        public static final int map = 2131558573;
        public static final int media_actions = 2131558799;
        public static final int middle = 2131558421;
        public static final int multiply = 2131558430;
        public static final int my_gv_pic = 2131558607;
        public static final int my_pull = 2131558509;
        public static final int myscrollview = 2131558597;
        public static final int navi_view = 2131558593;
        public static final int never = 2131558425;
        public static final int none = 2131558414;
        public static final int normal = 2131558410;
        public static final int pager = 2131558659;
        public static final int parentPanel = 2131558445;
        public static final int pro = 2131558690;
        public static final int progress_circular = 2131558405;
        public static final int progress_horizontal = 2131558406;
        /**
         * The pull_to_load_ and pull_to_refresh_ ids take the eight highest values of the group,
         * 2131558810 to 2131558817. They are separate from the similarly named string keys, such
         * as R2.string.pull_to_refresh_pull_label = 2131099685, so an id cannot stand in for a
         * string key.
         */
        public static final int pull_to_load_image = 2131558812;
        public static final int pull_to_load_progress = 2131558811;
        public static final int pull_to_load_text = 2131558813;
        public static final int pull_to_refresh_header = 2131558810;
        public static final int pull_to_refresh_image = 2131558815;
        public static final int pull_to_refresh_progress = 2131558814;
        public static final int pull_to_refresh_text = 2131558816;
        public static final int pull_to_refresh_updated_at = 2131558817;
        public static final int radio = 2131558458;
        /**
         * id.ratingbar is 2131558511 and drawable.ratingbar is 2130837563. The same simple name in
         * two groups with different values is a mix-up the compiler accepts, since both are plain
         * ints.
         */
        public static final int ratingbar = 2131558511;
        public static final int rel_exchange_layout = 2131558781;
        public static final int rg_ad = 2131558725;
        public static final int rg_guide = 2131558548;
        /**
         * The rl_ fields range from 2131558493 (rl_car_category) to 2131558775 (rl_num). Their
         * values follow neither name order nor any screen order shown here.
         */
        public static final int rl_about = 2131558627;
        public static final int rl_bonus = 2131558673;
        public static final int rl_bonus_price = 2131558677;
        public static final int rl_bottom = 2131558518;
        public static final int rl_car_category = 2131558493;
        public static final int rl_car_contact = 2131558501;
        public static final int rl_car_contact_phone = 2131558611;
        public static final int rl_car_distance = 2131558499;
        public static final int rl_car_num = 2131558495;
        public static final int rl_car_price = 2131558614;
        public static final int rl_car_time = 2131558497;
        public static final int rl_carinfo = 2131558599;
        public static final int rl_content = 2131558550;
        public static final int rl_coupon = 2131558743;
        public static final int rl_edit_shopinfo = 2131558683;
        public static final int rl_edit_useinfo = 2131558680;
        public static final int rl_nocontent = 2131558650;
        public static final int rl_num = 2131558775;
        public static final int rl_order = 2131558733;
        public static final int rl_order_info = 2131558737;
        public static final int rl_order_status = 2131558741;
        public static final int rl_pay = 2131558672;
        public static final int rl_phone = 2131558625;
        public static final int rl_price = 2131558675;
        public static final int rl_second_head = 2131558483;
        public static final int rl_shopcar = 2131558759;
        public static final int rl_user_carinfo = 2131558534;
        public static final int rl_user_icon = 2131558523;
        public static final int rl_user_loaction = 2131558531;
        public static final int rl_user_name = 2131558525;
        public static final int rl_user_sex = 2131558528;
        public static final int rl_version = 2131558622;
        public static final int sc = 2131558605;
        public static final int screen = 2131558431;
        public static final int scrollView = 2131558450;
        /**
         * The search_ ids take the unbroken run 2131558467 to 2131558477, with
         * select_dialog_listview at 2131558478 right after.
         */
        public static final int search_badge = 2131558468;
        public static final int search_bar = 2131558467;
        public static final int search_button = 2131558469;
        public static final int search_close_btn = 2131558474;
        public static final int search_edit_frame = 2131558470;
        public static final int search_go_btn = 2131558476;
        public static final int search_mag_icon = 2131558471;
        public static final int search_plate = 2131558472;
        public static final int search_src_text = 2131558473;
        public static final int search_voice_btn = 2131558477;
        public static final int select_dialog_listview = 2131558478;
        public static final int shortcut = 2131558457;
        public static final int showCustom = 2131558415;
        public static final int showHome = 2131558416;
        public static final int showTitle = 2131558417;
        public static final int sidrbar = 2131558481;
        public static final int split_action_bar = 2131558407;
        /**
         * src_atop, src_in and src_over take 2131558432, 2131558433 and 2131558434, the top of the
         * low run that also holds dialog, dropdown, wrap_content, multiply and screen (2131558427
         * to 2131558431).
         */
        public static final int src_atop = 2131558432;
        public static final int src_in = 2131558433;
        public static final int src_over = 2131558434;
        public static final int status_bar_latest_event_content = 2131558798;
        public static final int submit_area = 2131558475;
        public static final int swip = 2131558504;
        public static final int tabMode = 2131558411;
        public static final int text = 2131558806;
        public static final int text2 = 2131558804;
        public static final int textSpacerNoButtons = 2131558451;
        public static final int time = 2131558802;
        /**
         * id.title (2131558444) is not attr.title (2130771971); the code has to say which group it
         * means.
         */
        public static final int title = 2131558444;
        public static final int title_template = 2131558447;
        public static final int topPanel = 2131558446;
        /**
         * The tv_ block is the largest in the group, from 2131558485 (tv_carname_second) to
         * 2131558791 (tv_sign). Adding an id here means checking the whole group for a free
         * number, not just this block.
         */
        public static final int tv_about = 2131558628;
        public static final int tv_add_shopcar = 2131558762;
        public static final int tv_back_shopcar = 2131558686;
        public static final int tv_bonus_date = 2131558706;
        public static final int tv_bonus_info = 2131558674;
        public static final int tv_bonus_name = 2131558744;
        public static final int tv_buy_now = 2131558763;
        public static final int tv_buy_num = 2131558776;
        public static final int tv_cancel = 2131558749;
        public static final int tv_car = 2131558535;
        public static final int tv_car_category = 2131558494;
        public static final int tv_car_category_name = 2131558488;
        public static final int tv_car_contact = 2131558502;
        public static final int tv_car_distance = 2131558500;
        public static final int tv_car_num = 2131558496;
        public static final int tv_car_phone = 2131558612;
        public static final int tv_car_price = 2131558615;
        public static final int tv_car_time = 2131558498;
        public static final int tv_car_title = 2131558600;
        public static final int tv_carinfo = 2131558537;
        public static final int tv_carinfo_text = 2131558727;
        public static final int tv_carname_second = 2131558485;
        public static final int tv_category = 2131558558;
        public static final int tv_claus = 2131558603;
        public static final int tv_clean = 2131558620;
        public static final int tv_code = 2131558774;
        public static final int tv_comment = 2131558703;
        public static final int tv_commint_order = 2131558649;
        public static final int tv_commit = 2131558513;
        public static final int tv_commit_order = 2131558671;
        public static final int tv_content = 2131558693;
        public static final int tv_content_2 = 2131558698;
        public static final int tv_dialog_content = 2131558638;
        public static final int tv_equipment = 2131558661;
        public static final int tv_exchange = 2131558783;
        public static final int tv_filter = 2131558666;
        public static final int tv_findpwd = 2131558656;
        public static final int tv_fine_total_price = 2131558670;
        public static final int tv_func = 2131558757;
        public static final int tv_goto_detal = 2131558756;
        public static final int tv_home = 2131558555;
        public static final int tv_info = 2131558766;
        public static final int tv_infos = 2131558761;
        public static final int tv_isused = 2131558705;
        public static final int tv_item_name = 2131558735;
        public static final int tv_left = 2131558639;
        public static final int tv_loadmore = 2131558691;
        public static final int tv_location = 2131558532;
        public static final int tv_login = 2131558604;
        public static final int tv_loginout = 2131558630;
        public static final int tv_mark = 2131558748;
        public static final int tv_my = 2131558565;
        public static final int tv_name = 2131558526;
        public static final int tv_navi = 2131558732;
        public static final int tv_next = 2131558632;
        public static final int tv_no_data = 2131558653;
        public static final int tv_num = 2131558710;
        public static final int tv_ok = 2131558635;
        /**
         * tv_order_cancel 2131558586, tv_order_complete 2131558582 and tv_order_waitcomment
         * 2131558584 sit close to tv_order_waitpay 2131558578 and tv_order_waitservice 2131558580.
         * The numbers alternate with other fields, so they are not a consecutive series.
         */
        public static final int tv_order_cancel = 2131558586;
        public static final int tv_order_complete = 2131558582;
        public static final int tv_order_num = 2131558751;
        public static final int tv_order_sn = 2131558738;
        public static final int tv_order_stauts = 2131558740;
        public static final int tv_order_time = 2131558739;
        public static final int tv_order_waitcomment = 2131558584;
        public static final int tv_order_waitpay = 2131558578;
        public static final int tv_order_waitservice = 2131558580;
        public static final int tv_pay = 2131558750;
        public static final int tv_pay_way = 2131558742;
        public static final int tv_phone = 2131558626;
        public static final int tv_price = 2131558492;
        public static final int tv_price_coupon = 2131558746;
        public static final int tv_price_old = 2131558689;
        public static final int tv_price_pay = 2131558747;
        public static final int tv_price_total = 2131558745;
        public static final int tv_product_benefit_total_price = 2131558678;
        public static final int tv_product_name = 2131558700;
        public static final int tv_product_num = 2131558702;
        public static final int tv_product_price = 2131558701;
        public static final int tv_product_total_price = 2131558676;
        public static final int tv_rating = 2131558696;
        public static final int tv_regiest = 2131558657;
        public static final int tv_right = 2131558640;
        public static final int tv_search = 2131558787;
        public static final int tv_sell = 2131558773;
        public static final int tv_sex = 2131558529;
        public static final int tv_shop_add = 2131558715;
        public static final int tv_shop_info = 2131558684;
        public static final int tv_shop_name = 2131558714;
        public static final int tv_shop_phone = 2131558716;
        public static final int tv_shop_tel = 2131558717;
        public static final int tv_shopcar = 2131558562;
        public static final int tv_shopnum = 2131558561;
        public static final int tv_sign = 2131558791;
        public static final int tv_spec = 2131558768;
        public static final int tv_spec_key = 2131558718;
        public static final int tv_spec_value = 2131558719;
        public static final int tv_sub = 2131558729;
        public static final int tv_sub_title = 2131558708;
        public static final int tv_time = 2131558664;
        public static final int tv_time_2 = 2131558699;
        public static final int tv_title = 2131558491;
        public static final int tv_topbar = 2131558778;
        public static final int tv_topbar_right = 2131558785;
        public static final int tv_total_price = 2131558648;
        public static final int tv_user_code = 2131558790;
        public static final int tv_user_info = 2131558681;
        public static final int tv_username = 2131558695;
        public static final int tv_version = 2131558624;
        public static final int tv_year = 2131558489;
        /**
         * up is 2131558408, one of the lowest ids, though it appears near the end alphabetically.
         */
        public static final int up = 2131558408;
        public static final int useLogo = 2131558418;
        public static final int view_wordwrap = 2131558618;
        public static final int view_wordwrap_history = 2131558619;
        public static final int vp_ad = 2131558724;
        public static final int vp_guide = 2131558547;
        public static final int web = 2131558633;
        public static final int withText = 2131558426;
        /**
         * wrap_content is the last name but holds 2131558429 in the low run. The group's highest
         * value, 2131558817, belongs to pull_to_refresh_updated_at.
         */
        public static final int wrap_content = 2131558429;
    }

    /**
     * Holds 97 fields covering 2130837504 through 2130837600, each used once. The abc_ entries
     * from the top down to abc_textfield_search_material run without a break from 2130837504 to
     * 2130837562. After that run, ratingbar continues at 2130837563.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
        public static final int abc_btn_borderless_material = 2130837505;
        public static final int abc_btn_check_material = 2130837506;
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
        public static final int abc_btn_default_mtrl_shape = 2130837509;
        public static final int abc_btn_radio_material = 2130837510;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
        public static final int abc_cab_background_internal_bg = 2130837517;
        public static final int abc_cab_background_top_material = 2130837518;
        public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
        public static final int abc_dialog_material_background_dark = 2130837520;
        public static final int abc_dialog_material_background_light = 2130837521;
        public static final int abc_edit_text_material = 2130837522;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
        public static final int abc_ic_clear_mtrl_alpha = 2130837524;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
        public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
        public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
        public static final int abc_item_background_holo_dark = 2130837535;
        public static final int abc_item_background_holo_light = 2130837536;
        public static final int abc_list_divider_mtrl_alpha = 2130837537;
        public static final int abc_list_focused_holo = 2130837538;
        public static final int abc_list_longpressed_holo = 2130837539;
        public static final int abc_list_pressed_holo_dark = 2130837540;
        public static final int abc_list_pressed_holo_light = 2130837541;
        public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
        public static final int abc_list_selector_background_transition_holo_light = 2130837543;
        public static final int abc_list_selector_disabled_holo_dark = 2130837544;
        public static final int abc_list_selector_disabled_holo_light = 2130837545;
        public static final int abc_list_selector_holo_dark = 2130837546;
        public static final int abc_list_selector_holo_light = 2130837547;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
        public static final int abc_popup_background_mtrl_mult = 2130837549;
        public static final int abc_ratingbar_full_material = 2130837550;
        public static final int abc_spinner_mtrl_am_alpha = 2130837551;
        public static final int abc_spinner_textfield_background_material = 2130837552;
        public static final int abc_switch_thumb_material = 2130837553;
        public static final int abc_switch_track_mtrl_alpha = 2130837554;
        public static final int abc_tab_indicator_material = 2130837555;
        public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
        public static final int abc_text_cursor_mtrl_alpha = 2130837557;
        public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
        public static final int abc_textfield_default_mtrl_alpha = 2130837559;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
        public static final int abc_textfield_search_material = 2130837562;
        /**
         * Holds the highest drawable value, 2130837600, even though it sits mid-list by name.
         * Every line after it resumes one step above the abc_ run: 2130837563, 2130837564 and so
         * on up to 2130837599.
         */
        public static final int notification_template_icon_bg = 2130837600;
        public static final int ratingbar = 2130837563;
        public static final int search_bar_edit_selector = 2130837564;
        /**
         * The select_ entries take the unbroken run 2130837565 to 2130837578.
         * drawable.select_check_fliter is 2130837575, distinct from color.select_check_fliter at
         * 2131492953.
         */
        public static final int select_btn_blue = 2130837565;
        public static final int select_btn_collect = 2130837566;
        public static final int select_btn_gray_conners = 2130837567;
        public static final int select_btn_lower = 2130837568;
        public static final int select_btn_orange = 2130837569;
        public static final int select_btn_plus = 2130837570;
        public static final int select_btn_red = 2130837571;
        public static final int select_btn_red_conners = 2130837572;
        public static final int select_btn_sign = 2130837573;
        public static final int select_check_blue = 2130837574;
        public static final int select_check_fliter = 2130837575;
        public static final int select_lv_bg = 2130837576;
        public static final int select_radio_blue = 2130837577;
        public static final int select_radio_check = 2130837578;
        /**
         * The shape_ entries continue straight on from 2130837579 to 2130837597.
         * show_head_toast_bg and sidebar_background then close the group at 2130837598 and
         * 2130837599.
         */
        public static final int shape_bg_gray_c = 2130837579;
        public static final int shape_bg_red_c = 2130837580;
        public static final int shape_btn_blue = 2130837581;
        public static final int shape_btn_blue_h = 2130837582;
        public static final int shape_btn_gray = 2130837583;
        public static final int shape_btn_gray_h = 2130837584;
        public static final int shape_btn_red = 2130837585;
        public static final int shape_btn_red_h = 2130837586;
        public static final int shape_btn_sign = 2130837587;
        public static final int shape_btn_sign_h = 2130837588;
        public static final int shape_dialog_bg = 2130837589;
        public static final int shape_num_et = 2130837590;
        public static final int shape_pic_bg = 2130837591;
        public static final int shape_point_bg = 2130837592;
        public static final int shape_search_et = 2130837593;
        public static final int shape_sidebar_background = 2130837594;
        public static final int shape_word_tv = 2130837595;
        public static final int shape_word_tv_ck = 2130837596;
        public static final int shape_word_tv_ck_h = 2130837597;
        public static final int show_head_toast_bg = 2130837598;
        public static final int sidebar_background = 2130837599;
    }

    /**
     * Holds 78 fields covering 2131165184 through 2131165261, each used once. The values are keys
     * only: no pixel size, margin or alpha value is stored in this class. For example,
     * topbar_hight is 2131165261, the highest key in the group, not a height.
     */
    public static final class dimen {
        public static final int abc_action_bar_content_inset_material = 2131165196;
        public static final int abc_action_bar_default_height_material = 2131165185;
        public static final int abc_action_bar_default_padding_material = 2131165186;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131165201;
        public static final int abc_action_bar_navigation_padding_start_material = 2131165197;
        public static final int abc_action_bar_overflow_padding_end_material = 2131165198;
        public static final int abc_action_bar_overflow_padding_start_material = 2131165202;
        public static final int abc_action_bar_progress_bar_size = 2131165187;
        public static final int abc_action_bar_stacked_max_height = 2131165203;
        public static final int abc_action_bar_stacked_tab_max_width = 2131165204;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165205;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131165206;
        public static final int abc_action_button_min_height_material = 2131165207;
        public static final int abc_action_button_min_width_material = 2131165208;
        public static final int abc_action_button_min_width_overflow_material = 2131165209;
        /**
         * Holds the lowest dimen value, 2131165184. The entries the list names first start at
         * 2131165196, so the lowest keys are scattered: this one, then 2131165185 to 2131165189 on
         * other lines.
         */
        public static final int abc_alert_dialog_button_bar_height = 2131165184;
        public static final int abc_button_inset_horizontal_material = 2131165210;
        public static final int abc_button_inset_vertical_material = 2131165211;
        public static final int abc_button_padding_horizontal_material = 2131165212;
        public static final int abc_button_padding_vertical_material = 2131165213;
        /**
         * abc_config_prefDialogWidth takes 2131165190, inside the low run 2131165184 to
         * 2131165202, where the values are interleaved with the alphabetical order.
         */
        public static final int abc_config_prefDialogWidth = 2131165190;
        public static final int abc_control_corner_material = 2131165214;
        public static final int abc_control_inset_material = 2131165215;
        public static final int abc_control_padding_material = 2131165216;
        public static final int abc_dialog_list_padding_vertical_material = 2131165217;
        public static final int abc_dialog_min_width_major = 2131165218;
        public static final int abc_dialog_min_width_minor = 2131165219;
        public static final int abc_dialog_padding_material = 2131165220;
        public static final int abc_dialog_padding_top_material = 2131165221;
        public static final int abc_disabled_alpha_material_dark = 2131165222;
        public static final int abc_disabled_alpha_material_light = 2131165223;
        public static final int abc_dropdownitem_icon_width = 2131165224;
        public static final int abc_dropdownitem_text_padding_left = 2131165225;
        public static final int abc_dropdownitem_text_padding_right = 2131165226;
        public static final int abc_edit_text_inset_bottom_material = 2131165227;
        public static final int abc_edit_text_inset_horizontal_material = 2131165228;
        public static final int abc_edit_text_inset_top_material = 2131165229;
        public static final int abc_floating_window_z = 2131165230;
        public static final int abc_list_item_padding_horizontal_material = 2131165231;
        public static final int abc_panel_menu_list_width = 2131165232;
        public static final int abc_search_view_preferred_width = 2131165233;
        public static final int abc_search_view_text_min_width = 2131165191;
        public static final int abc_switch_padding = 2131165199;
        /**
         * The abc_text_size_ entries from body_1 to subhead take the consecutive values 2131165234
         * to 2131165247. The two _toolbar entries hold 2131165188 and 2131165189 instead.
         */
        public static final int abc_text_size_body_1_material = 2131165234;
        public static final int abc_text_size_body_2_material = 2131165235;
        public static final int abc_text_size_button_material = 2131165236;
        public static final int abc_text_size_caption_material = 2131165237;
        public static final int abc_text_size_display_1_material = 2131165238;
        public static final int abc_text_size_display_2_material = 2131165239;
        public static final int abc_text_size_display_3_material = 2131165240;
        public static final int abc_text_size_display_4_material = 2131165241;
        public static final int abc_text_size_headline_material = 2131165242;
        public static final int abc_text_size_large_material = 2131165243;
        public static final int abc_text_size_medium_material = 2131165244;
        public static final int abc_text_size_menu_material = 2131165245;
        public static final int abc_text_size_small_material = 2131165246;
        public static final int abc_text_size_subhead_material = 2131165247;
        public static final int abc_text_size_subtitle_material_toolbar = 2131165188;
        public static final int abc_text_size_title_material = 2131165248;
        public static final int abc_text_size_title_material_toolbar = 2131165189;
        /**
         * From activity_bottom_margin onward, values climb by one per line except for
         * activity_horizontal_margin (2131165200) and the four dialog_fixed_ entries (2131165192
         * to 2131165195). Those five lie back in the low run.
         */
        public static final int activity_bottom_margin = 2131165249;
        public static final int activity_horizontal_margin = 2131165200;
        public static final int activity_right_margin = 2131165250;
        public static final int activity_top_margin = 2131165251;
        public static final int activity_vertical_margin = 2131165252;
        public static final int carinfo_hight = 2131165253;
        /**
         * dialog_fixed_height_major, height_minor, width_major and width_minor take 2131165192 to
         * 2131165195 in that order.
         */
        public static final int dialog_fixed_height_major = 2131165192;
        public static final int dialog_fixed_height_minor = 2131165193;
        public static final int dialog_fixed_width_major = 2131165194;
        public static final int dialog_fixed_width_minor = 2131165195;
        /**
         * disabled_alpha_material_dark and _light (2131165254, 2131165255) are distinct from the
         * abc_disabled_alpha_material_ pair at 2131165222 and 2131165223, so the prefix is part of
         * the key.
         */
        public static final int disabled_alpha_material_dark = 2131165254;
        public static final int disabled_alpha_material_light = 2131165255;
        public static final int notification_large_icon_height = 2131165256;
        public static final int notification_large_icon_width = 2131165257;
        public static final int notification_subtext_size = 2131165258;
        public static final int text_top = 2131165259;
        public static final int text_top_14 = 2131165260;
        public static final int topbar_hight = 2131165261;
    }

    /**
     * Holds 92 fields covering 2131492864 through 2131492955, each used once. The values are keys
     * only: no colour value is stored in this class. For example, red is 2131492933, a number in
     * this group's range, not a colour. colorAccent, colorPrimary and colorPrimaryDark also exist
     * under attr with other values (attr.colorAccent is 2130772134, color.colorAccent is
     * 2131492882).
     */
    public static final class color {
        /**
         * The first two entries hold 2131492944 and 2131492945, near the top of the range. The
         * group's lowest value, 2131492864, belongs to abc_input_method_navigation_guard two lines
         * down.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131492944;
        public static final int abc_background_cache_hint_selector_material_light = 2131492945;
        public static final int abc_input_method_navigation_guard = 2131492864;
        public static final int abc_primary_text_disable_only_material_dark = 2131492946;
        public static final int abc_primary_text_disable_only_material_light = 2131492947;
        public static final int abc_primary_text_material_dark = 2131492948;
        public static final int abc_primary_text_material_light = 2131492949;
        /**
         * abc_search_url_text is 2131492950, while the three abc_search_url_text_ variants below
         * hold 2131492865 to 2131492867. The plain name and its variants are therefore not
         * adjacent in value.
         */
        public static final int abc_search_url_text = 2131492950;
        public static final int abc_search_url_text_normal = 2131492865;
        public static final int abc_search_url_text_pressed = 2131492866;
        public static final int abc_search_url_text_selected = 2131492867;
        public static final int abc_secondary_text_material_dark = 2131492951;
        public static final int abc_secondary_text_material_light = 2131492952;
        /**
         * From here to secondary_text_disabled_material_light, each line is one more than the
         * last, from 2131492868 to 2131492939. This is the only long stretch where name order and
         * value order agree.
         */
        public static final int accent_material_dark = 2131492868;
        public static final int accent_material_light = 2131492869;
        public static final int background_floating_material_dark = 2131492870;
        public static final int background_floating_material_light = 2131492871;
        public static final int background_material_dark = 2131492872;
        public static final int background_material_light = 2131492873;
        public static final int bright_foreground_disabled_material_dark = 2131492874;
        public static final int bright_foreground_disabled_material_light = 2131492875;
        public static final int bright_foreground_inverse_material_dark = 2131492876;
        public static final int bright_foreground_inverse_material_light = 2131492877;
        public static final int bright_foreground_material_dark = 2131492878;
        public static final int bright_foreground_material_light = 2131492879;
        public static final int button_material_dark = 2131492880;
        public static final int button_material_light = 2131492881;
        /**
         * color.colorAccent, colorPrimary and colorPrimaryDark are 2131492882 to 2131492884. The
         * attr fields with the same names hold 2130772134, 2130772132 and 2130772133, so R2.color
         * and R2.attr are not interchangeable here.
         */
        public static final int colorAccent = 2131492882;
        public static final int colorPrimary = 2131492883;
        public static final int colorPrimaryDark = 2131492884;
        public static final int color_activity_bg = 2131492885;
        public static final int color_activity_bg_h = 2131492886;
        public static final int color_btn_blue = 2131492887;
        public static final int color_btn_blue_h = 2131492888;
        public static final int color_btn_orange = 2131492889;
        public static final int color_btn_orange_h = 2131492890;
        public static final int color_btn_red = 2131492891;
        public static final int color_btn_red_h = 2131492892;
        public static final int color_btn_sing = 2131492893;
        public static final int color_btn_sing_h = 2131492894;
        public static final int color_line = 2131492895;
        public static final int color_main = 2131492896;
        public static final int color_pop_bg_black = 2131492897;
        public static final int color_text_black = 2131492898;
        public static final int color_text_black_2 = 2131492899;
        public static final int color_text_black_3 = 2131492900;
        public static final int color_text_gray = 2131492901;
        public static final int color_text_gray_2 = 2131492902;
        public static final int color_text_gray_deep = 2131492903;
        public static final int color_text_red = 2131492904;
        public static final int color_text_white = 2131492905;
        public static final int color_transparent = 2131492906;
        public static final int color_white = 2131492907;
        public static final int darkgrey = 2131492908;
        public static final int dim_foreground_disabled_material_dark = 2131492909;
        public static final int dim_foreground_disabled_material_light = 2131492910;
        public static final int dim_foreground_material_dark = 2131492911;
        public static final int dim_foreground_material_light = 2131492912;
        public static final int grey = 2131492913;
        public static final int highlighted_text_material_dark = 2131492914;
        public static final int highlighted_text_material_light = 2131492915;
        public static final int hint_foreground_material_dark = 2131492916;
        public static final int hint_foreground_material_light = 2131492917;
        public static final int link_text_material_dark = 2131492918;
        public static final int link_text_material_light = 2131492919;
        public static final int material_blue_grey_800 = 2131492920;
        public static final int material_blue_grey_900 = 2131492921;
        public static final int material_blue_grey_950 = 2131492922;
        public static final int material_deep_teal_200 = 2131492923;
        public static final int material_deep_teal_500 = 2131492924;
        public static final int primary_dark_material_dark = 2131492925;
        public static final int primary_dark_material_light = 2131492926;
        public static final int primary_material_dark = 2131492927;
        public static final int primary_material_light = 2131492928;
        public static final int primary_text_default_material_dark = 2131492929;
        public static final int primary_text_default_material_light = 2131492930;
        public static final int primary_text_disabled_material_dark = 2131492931;
        public static final int primary_text_disabled_material_light = 2131492932;
        public static final int red = 2131492933;
        public static final int ripple_material_dark = 2131492934;
        public static final int ripple_material_light = 2131492935;
        public static final int secondary_text_default_material_dark = 2131492936;
        public static final int secondary_text_default_material_light = 2131492937;
        public static final int secondary_text_disabled_material_dark = 2131492938;
        public static final int secondary_text_disabled_material_light = 2131492939;
        /**
         * Jumps to 2131492953. The next two lines drop back to 2131492940 and 2131492941, then
         * switch_thumb_material_dark and _light take 2131492954 and 2131492955, the top of the
         * group.
         */
        public static final int select_check_fliter = 2131492953;
        public static final int switch_thumb_disabled_material_dark = 2131492940;
        public static final int switch_thumb_disabled_material_light = 2131492941;
        public static final int switch_thumb_material_dark = 2131492954;
        public static final int switch_thumb_material_light = 2131492955;
        /**
         * The last two color entries, 2131492942 and 2131492943, fill the only remaining numbers
         * between 2131492940 and 2131492944. This leaves the group with no gaps.
         */
        public static final int switch_thumb_normal_material_dark = 2131492942;
        public static final int switch_thumb_normal_material_light = 2131492943;
    }

    /**
     * Holds seven fields covering 2131296256 through 2131296262, each used once. The values are
     * keys only: no true or false is stored in this class, and every field is a nonzero int. Code
     * must not test one of these fields as a boolean setting. abc_action_bar_embed_tabs_pre_jb
     * holds the lowest key though listed second.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131296258;
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131296256;
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131296259;
        public static final int abc_config_actionMenuItemAllCaps = 2131296260;
        /**
         * abc_config_allowActionMenuItemTextWithIcon is 2131296257, between the two embed_tabs
         * entries in value. The config entries are therefore not a consecutive series in list
         * order.
         */
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131296257;
        public static final int abc_config_closeDialogWhenTouchOutside = 2131296261;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131296262;
    }

    /**
     * Holds 207 fields whose lowest value is 2130771968 (drawerArrowStyle) and highest is
     * 2130772174 (backgroundTintMode), a span of exactly 207 numbers. This is the lowest range in
     * the class: every attr value is below every value of the other eight groups. Several names
     * here also appear in other groups, among them title, icon, color, colorAccent and
     * colorPrimary.
     */
    public static final class attr {
        /**
         * The actionBar entries hold 2130772063 to 2130772075 in an order unrelated to the list.
         * For example, actionBarTabStyle is 2130772063 while actionBarDivider, listed first, is
         * 2130772074.
         */
        public static final int actionBarDivider = 2130772074;
        public static final int actionBarItemBackground = 2130772075;
        public static final int actionBarPopupTheme = 2130772068;
        public static final int actionBarSize = 2130772073;
        public static final int actionBarSplitStyle = 2130772070;
        public static final int actionBarStyle = 2130772069;
        public static final int actionBarTabBarStyle = 2130772064;
        public static final int actionBarTabStyle = 2130772063;
        public static final int actionBarTabTextStyle = 2130772065;
        public static final int actionBarTheme = 2130772071;
        public static final int actionBarWidgetTheme = 2130772072;
        public static final int actionButtonStyle = 2130772100;
        public static final int actionDropDownStyle = 2130772096;
        public static final int actionLayout = 2130772017;
        public static final int actionMenuTextAppearance = 2130772076;
        public static final int actionMenuTextColor = 2130772077;
        public static final int actionModeBackground = 2130772080;
        public static final int actionModeCloseButtonStyle = 2130772079;
        public static final int actionModeCloseDrawable = 2130772082;
        public static final int actionModeCopyDrawable = 2130772084;
        public static final int actionModeCutDrawable = 2130772083;
        public static final int actionModeFindDrawable = 2130772088;
        public static final int actionModePasteDrawable = 2130772085;
        public static final int actionModePopupWindowStyle = 2130772090;
        public static final int actionModeSelectAllDrawable = 2130772086;
        public static final int actionModeShareDrawable = 2130772087;
        public static final int actionModeSplitBackground = 2130772081;
        public static final int actionModeStyle = 2130772078;
        public static final int actionModeWebSearchDrawable = 2130772089;
        public static final int actionOverflowButtonStyle = 2130772066;
        public static final int actionOverflowMenuStyle = 2130772067;
        public static final int actionProviderClass = 2130772019;
        public static final int actionViewClass = 2130772018;
        public static final int activityChooserViewStyle = 2130772108;
        public static final int alertDialogButtonGroupStyle = 2130772141;
        public static final int alertDialogCenterButtons = 2130772142;
        public static final int alertDialogStyle = 2130772140;
        public static final int alertDialogTheme = 2130772143;
        public static final int autoCompleteTextViewStyle = 2130772148;
        /**
         * background, backgroundStacked and backgroundSplit take 2130771980, 2130771981 and
         * 2130771982. backgroundTint and backgroundTintMode jump to 2130772173 and 2130772174, the
         * two highest attr values.
         */
        public static final int background = 2130771980;
        public static final int backgroundSplit = 2130771982;
        public static final int backgroundStacked = 2130771981;
        public static final int backgroundTint = 2130772173;
        public static final int backgroundTintMode = 2130772174;
        public static final int barSize = 2130772011;
        public static final int borderlessButtonStyle = 2130772105;
        public static final int buttonBarButtonStyle = 2130772102;
        public static final int buttonBarNegativeButtonStyle = 2130772146;
        public static final int buttonBarNeutralButtonStyle = 2130772147;
        public static final int buttonBarPositiveButtonStyle = 2130772145;
        public static final int buttonBarStyle = 2130772101;
        public static final int buttonPanelSideLayout = 2130771999;
        public static final int buttonStyle = 2130772149;
        public static final int buttonStyleSmall = 2130772150;
        public static final int checkboxStyle = 2130772151;
        public static final int checkedTextViewStyle = 2130772152;
        /**
         * The child_ entries take the consecutive values 2130772021 to 2130772025 in the order
         * margin_horizontal, margin_vertical, layout, count, values. single_choice (2130772026),
         * overlapAnchor (2130772027) and state_above_anchor (2130772028) follow directly.
         */
        public static final int child_count = 2130772024;
        public static final int child_layout = 2130772023;
        public static final int child_margin_horizontal = 2130772021;
        public static final int child_margin_vertical = 2130772022;
        public static final int child_values = 2130772025;
        public static final int closeIcon = 2130772033;
        public static final int closeItemLayout = 2130771996;
        public static final int collapseContentDescription = 2130772167;
        public static final int collapseIcon = 2130772166;
        /**
         * attr.color is the int 2130772005 and lives inside attr. Writing R2.color names the
         * nested color class, not this field, so the two never clash.
         */
        public static final int color = 2130772005;
        public static final int colorAccent = 2130772134;
        public static final int colorButtonNormal = 2130772138;
        public static final int colorControlActivated = 2130772136;
        public static final int colorControlHighlight = 2130772137;
        public static final int colorControlNormal = 2130772135;
        /**
         * attr.colorPrimary, colorPrimaryDark and colorAccent are 2130772132, 2130772133 and
         * 2130772134. They differ from the same names under R2.color, which lie above 2131492880.
         */
        public static final int colorPrimary = 2130772132;
        public static final int colorPrimaryDark = 2130772133;
        public static final int colorSwitchThumbNormal = 2130772139;
        public static final int commitIcon = 2130772038;
        public static final int contentInsetEnd = 2130771991;
        public static final int contentInsetLeft = 2130771992;
        public static final int contentInsetRight = 2130771993;
        public static final int contentInsetStart = 2130771990;
        public static final int customNavigationLayout = 2130771983;
        public static final int defaultQueryHint = 2130772032;
        public static final int dialogPreferredPadding = 2130772094;
        public static final int dialogTheme = 2130772093;
        public static final int disableChildrenWhenDisabled = 2130772045;
        public static final int displayOptions = 2130771973;
        public static final int divider = 2130771979;
        public static final int dividerHorizontal = 2130772107;
        public static final int dividerPadding = 2130772015;
        public static final int dividerVertical = 2130772106;
        public static final int drawableSize = 2130772007;
        /**
         * Holds 2130771968, the lowest value anywhere in this class.
         */
        public static final int drawerArrowStyle = 2130771968;
        public static final int dropDownListViewStyle = 2130772124;
        public static final int dropdownListPreferredItemHeight = 2130772097;
        public static final int editTextBackground = 2130772114;
        public static final int editTextColor = 2130772113;
        public static final int editTextStyle = 2130772153;
        public static final int elevation = 2130771994;
        public static final int expandActivityOverflowButtonDrawable = 2130771998;
        public static final int gapBetweenBars = 2130772008;
        public static final int goIcon = 2130772034;
        public static final int height = 2130771969;
        public static final int hideOnContentScroll = 2130771989;
        public static final int homeAsUpIndicator = 2130772099;
        public static final int homeLayout = 2130771984;
        /**
         * attr.icon (2130771977) and logo (2130771978) are adjacent. id.icon, with the same simple
         * name, is 2131558443.
         */
        public static final int icon = 2130771977;
        public static final int iconifiedByDefault = 2130772030;
        public static final int indeterminateProgressStyle = 2130771986;
        public static final int initialActivityCount = 2130771997;
        public static final int isLightTheme = 2130771970;
        public static final int itemPadding = 2130771988;
        public static final int layout = 2130772029;
        public static final int listChoiceBackgroundIndicator = 2130772131;
        public static final int listDividerAlertDialog = 2130772095;
        public static final int listItemLayout = 2130772003;
        public static final int listLayout = 2130772000;
        public static final int listPopupWindowStyle = 2130772125;
        public static final int listPreferredItemHeight = 2130772119;
        public static final int listPreferredItemHeightLarge = 2130772121;
        public static final int listPreferredItemHeightSmall = 2130772120;
        public static final int listPreferredItemPaddingLeft = 2130772122;
        public static final int listPreferredItemPaddingRight = 2130772123;
        public static final int logo = 2130771978;
        public static final int maxButtonHeight = 2130772165;
        public static final int measureWithLargestChild = 2130772013;
        public static final int middleBarArrowSize = 2130772010;
        public static final int multiChoiceItemLayout = 2130772001;
        public static final int navigationContentDescription = 2130772169;
        public static final int navigationIcon = 2130772168;
        public static final int navigationMode = 2130771972;
        public static final int overlapAnchor = 2130772027;
        /**
         * paddingStart and paddingEnd are 2130772170 and 2130772171, among the top four attr
         * values, with theme at 2130772172 just above.
         */
        public static final int paddingEnd = 2130772171;
        public static final int paddingStart = 2130772170;
        public static final int panelBackground = 2130772128;
        public static final int panelMenuListTheme = 2130772130;
        public static final int panelMenuListWidth = 2130772129;
        public static final int popupMenuStyle = 2130772111;
        public static final int popupPromptView = 2130772044;
        public static final int popupTheme = 2130771995;
        public static final int popupWindowStyle = 2130772112;
        public static final int preserveIconSpacing = 2130772020;
        public static final int progressBarPadding = 2130771987;
        public static final int progressBarStyle = 2130771985;
        public static final int prompt = 2130772042;
        public static final int queryBackground = 2130772040;
        public static final int queryHint = 2130772031;
        public static final int radioButtonStyle = 2130772154;
        public static final int ratingBarStyle = 2130772155;
        public static final int searchHintIcon = 2130772036;
        public static final int searchIcon = 2130772035;
        public static final int searchViewStyle = 2130772118;
        public static final int selectableItemBackground = 2130772103;
        public static final int selectableItemBackgroundBorderless = 2130772104;
        /**
         * showAsAction is 2130772016 and showDividers is 2130772014. Between them,
         * measureWithLargestChild takes 2130772013 and dividerPadding takes 2130772015, so these
         * four keys are interleaved.
         */
        public static final int showAsAction = 2130772016;
        public static final int showDividers = 2130772014;
        public static final int showText = 2130772052;
        public static final int singleChoiceItemLayout = 2130772002;
        public static final int single_choice = 2130772026;
        public static final int spinBars = 2130772006;
        public static final int spinnerDropDownItemStyle = 2130772098;
        public static final int spinnerMode = 2130772043;
        public static final int spinnerStyle = 2130772156;
        public static final int splitTrack = 2130772051;
        public static final int state_above_anchor = 2130772028;
        public static final int submitBackground = 2130772041;
        public static final int subtitle = 2130771974;
        public static final int subtitleTextAppearance = 2130772159;
        public static final int subtitleTextStyle = 2130771976;
        public static final int suggestionRowLayout = 2130772039;
        public static final int switchMinWidth = 2130772049;
        public static final int switchPadding = 2130772050;
        public static final int switchStyle = 2130772157;
        public static final int switchTextAppearance = 2130772048;
        public static final int textAllCaps = 2130772004;
        public static final int textAppearanceLargePopupMenu = 2130772091;
        public static final int textAppearanceListItem = 2130772126;
        public static final int textAppearanceListItemSmall = 2130772127;
        public static final int textAppearanceSearchResultSubtitle = 2130772116;
        public static final int textAppearanceSearchResultTitle = 2130772115;
        public static final int textAppearanceSmallPopupMenu = 2130772092;
        public static final int textColorAlertDialogListItem = 2130772144;
        public static final int textColorSearchUrl = 2130772117;
        /**
         * attr.theme is 2130772172, one below backgroundTint. It has no counterpart in any other
         * group here.
         */
        public static final int theme = 2130772172;
        public static final int thickness = 2130772012;
        public static final int thumbTextPadding = 2130772047;
        /**
         * attr.title is 2130771971, far below id.title at 2131558444. The prefix decides which key
         * a caller gets.
         */
        public static final int title = 2130771971;
        /**
         * The titleMargin entries hold 2130772160 to 2130772164, with titleMargins, the combined
         * name, at the bottom of that run.
         */
        public static final int titleMarginBottom = 2130772164;
        public static final int titleMarginEnd = 2130772162;
        public static final int titleMarginStart = 2130772161;
        public static final int titleMarginTop = 2130772163;
        public static final int titleMargins = 2130772160;
        public static final int titleTextAppearance = 2130772158;
        public static final int titleTextStyle = 2130771975;
        public static final int toolbarNavigationButtonStyle = 2130772110;
        public static final int toolbarStyle = 2130772109;
        public static final int topBottomBarArrowSize = 2130772009;
        public static final int track = 2130772046;
        public static final int voiceIcon = 2130772037;
        /**
         * The ten window entries take the unbroken run 2130772053 to 2130772062. Their order by
         * value is windowActionBar, windowNoTitle, windowActionBarOverlay,
         * windowActionModeOverlay, then the fixed and minimum size keys.
         */
        public static final int windowActionBar = 2130772053;
        public static final int windowActionBarOverlay = 2130772055;
        public static final int windowActionModeOverlay = 2130772056;
        public static final int windowFixedHeightMajor = 2130772060;
        public static final int windowFixedHeightMinor = 2130772058;
        public static final int windowFixedWidthMajor = 2130772057;
        public static final int windowFixedWidthMinor = 2130772059;
        public static final int windowMinWidthMajor = 2130772061;
        public static final int windowMinWidthMinor = 2130772062;
        public static final int windowNoTitle = 2130772054;
    }

    /**
     * Holds five fields covering 2131427328 through 2131427332 in list order, each used once. The
     * values are keys only: the array contents are not stored in this class, so a caller cannot
     * iterate or count elements from these ints.
     */
    public static final class array {
        public static final int city = 2131427328;
        public static final int date = 2131427329;
        public static final int main_func = 2131427330;
        public static final int main_service = 2131427331;
        /**
         * Holds 2131427332, the top of the array range. Every color value, starting at 2131492864,
         * lies above it, so a new array key has room only below that bound.
         */
        public static final int meb = 2131427332;
    }
}
