package com.belvaro.app;

/**
 * Each constant is the numeric handle of an id resource, used at run time to find views and other
 * items tagged with an id. The top byte 0x7f marks the app's own package. The next byte 0x09 is
 * the type shared by every id here. The low 16 bits are the entry index. For example, 0x7f09011d
 * splits into package 0x7f, type 0x09 and entry 0x011d, which is 285. The values must match the
 * compiled resource table packaged with the app. A value edited here alone points at a different
 * entry or at none, and lookups then return the wrong view or nothing.
 */
public final class R$id {
	/**
	 * Constants are listed by name in character-code order, so names starting with a capital
	 * letter, such as this one, come before all lowercase names. The values do not follow that
	 * order: this entry is 0x011d while the next name down is 0x011c.
	 */
	public static final int CropOverlayView = 0x7f09011d;
	public static final int ImageView_image = 0x7f09011c;
	public static final int MyLetterListView01 = 0x7f09008d;
	public static final int about_wrap = 0x7f090113;
	public static final int accordion = 0x7f090027;
	public static final int action0 = 0x7f09017e;
	/**
	 * Generic names such as action_bar, title, icon and content share one type and one table with
	 * the app's own screens. Java allows only one field per name, so a second declaration with the
	 * same name cannot add another constant here.
	 */
	public static final int action_bar = 0x7f09005c;
	public static final int action_bar_activity_content = 0x7f090003;
	public static final int action_bar_container = 0x7f09005b;
	public static final int action_bar_root = 0x7f090057;
	public static final int action_bar_spinner = 0x7f090002;
	public static final int action_bar_subtitle = 0x7f090040;
	public static final int action_bar_title = 0x7f09003f;
	public static final int action_context_bar = 0x7f09005d;
	public static final int action_divider = 0x7f090182;
	public static final int action_menu_divider = 0x7f090005;
	public static final int action_menu_presenter = 0x7f090006;
	public static final int action_mode_bar = 0x7f090059;
	public static final int action_mode_bar_stub = 0x7f090058;
	public static final int action_mode_close_button = 0x7f090041;
	/**
	 * At entry 0x01a3 this is the highest index here, 419 in decimal.
	 */
	public static final int action_settings = 0x7f0901a3;
	public static final int activity_chooser_view_content = 0x7f090042;
	public static final int add_address_btn = 0x7f090081;
	public static final int add_car_btn = 0x7f090088;
	public static final int add_car_wrap = 0x7f09006c;
	public static final int address_detail = 0x7f09007e;
	public static final int address_edit = 0x7f090078;
	public static final int address_edit_delete = 0x7f09007f;
	public static final int address_name = 0x7f090079;
	public static final int address_phone = 0x7f09007a;
	public static final int album_list = 0x7f090118;
	public static final int album_name = 0x7f09010a;
	public static final int album_pick = 0x7f090109;
	public static final int album_pick_arrow = 0x7f09010b;
	public static final int alertTitle = 0x7f09004c;
	public static final int alert_message = 0x7f09011f;
	public static final int alert_negative = 0x7f090121;
	public static final int alert_positive = 0x7f090120;
	public static final int alert_title = 0x7f09011e;
	/**
	 * Each of the four order groups holds three ids in wrap, title, background order at
	 * consecutive entries, 0x0170 to 0x017b in total. That regularity is not a contract, so each
	 * constant should still be named directly.
	 */
	public static final int all_order_bg = 0x7f090172;
	public static final int all_order_title = 0x7f090171;
	public static final int all_order_wrap = 0x7f090170;
	public static final int alpha = 0x7f090150;
	public static final int always = 0x7f090019;
	public static final int apply_amount = 0x7f090097;
	public static final int apply_btn = 0x7f090098;
	public static final int area_spinner = 0x7f09007d;
	public static final int arrival_date = 0x7f09018e;
	/**
	 * Names are spelled exactly as the resources declare them, including forms such as avator,
	 * boader, recommand and protocal. Renaming a constant here does not rename the resource. The
	 * declaration and every reference must change together.
	 */
	public static final int avator_image = 0x7f090163;
	public static final int beginning = 0x7f090020;
	public static final int blank_hint = 0x7f09015a;
	public static final int bottom = 0x7f090025;
	public static final int btn_back = 0x7f090108;
	public static final int btn_delete = 0x7f090197;
	public static final int btn_ok = 0x7f09010c;
	public static final int buttonPanel = 0x7f090052;
	public static final int calendar = 0x7f09019a;
	public static final int cancel_action = 0x7f09017f;
	public static final int cancel_btn = 0x7f090076;
	public static final int car_brand = 0x7f090153;
	public static final int car_brand_input = 0x7f09006e;
	public static final int car_collection = 0x7f090154;
	public static final int car_collection_input = 0x7f09006f;
	public static final int car_color_input = 0x7f090071;
	public static final int car_frame = 0x7f090155;
	public static final int car_frame_input = 0x7f090070;
	public static final int car_kind = 0x7f0900e1;
	public static final int car_level = 0x7f090156;
	public static final int car_name = 0x7f0900b0;
	public static final int car_number = 0x7f0900e2;
	public static final int car_number_input = 0x7f09006d;
	public static final int car_price = 0x7f090152;
	public static final int car_price_input = 0x7f090074;
	public static final int checkbox = 0x7f090054;
	public static final int chronometer = 0x7f090185;
	public static final int circle = 0x7f090033;
	public static final int city = 0x7f09014e;
	public static final int city_spinner = 0x7f09007c;
	public static final int city_store_search = 0x7f09013e;
	public static final int close_btn = 0x7f09013b;
	public static final int code_input = 0x7f090090;
	public static final int collapseActionView = 0x7f09001a;
	public static final int content = 0x7f090099;
	public static final int contentPanel = 0x7f09004d;
	public static final int cropImageView = 0x7f0900f4;
	public static final int crop_cancel = 0x7f0900f5;
	public static final int crop_ok = 0x7f0900f6;
	public static final int cubein = 0x7f090028;
	public static final int cubeout = 0x7f090029;
	public static final int custom = 0x7f090051;
	public static final int customPanel = 0x7f090050;
	public static final int decor_content_parent = 0x7f09005a;
	public static final int default_activity_button = 0x7f090045;
	public static final int delete_button = 0x7f090158;
	public static final int dialog = 0x7f09001e;
	public static final int dialogplus_content_container = 0x7f09011a;
	public static final int dialogplus_footer_container = 0x7f090134;
	public static final int dialogplus_header_container = 0x7f090132;
	public static final int dialogplus_list = 0x7f090133;
	public static final int dialogplus_outmost_container = 0x7f090119;
	public static final int dialogplus_view_container = 0x7f090135;
	public static final int disableHome = 0x7f09000d;
	public static final int dropdown = 0x7f09001f;
	public static final int edit_button = 0x7f090157;
	public static final int edit_query = 0x7f09005e;
	public static final int end = 0x7f090021;
	public static final int end_city = 0x7f0900ac;
	public static final int end_city_icon = 0x7f0900dc;
	public static final int end_city_text = 0x7f0900db;
	public static final int end_city_wrap = 0x7f0900da;
	public static final int end_padder = 0x7f09018a;
	public static final int expand_activities_button = 0x7f090043;
	public static final int expanded_menu = 0x7f090053;
	public static final int finish_order_bg = 0x7f09017b;
	public static final int finish_order_title = 0x7f09017a;
	public static final int finish_order_wrap = 0x7f090179;
	public static final int fliphorizontal = 0x7f09002a;
	public static final int flipvertical = 0x7f09002b;
	public static final int folder_cover = 0x7f09018f;
	public static final int folder_name = 0x7f090190;
	public static final int folder_photo_num = 0x7f090191;
	public static final int folder_select = 0x7f090192;
	public static final int from_to = 0x7f0900e0;
	public static final int get_contact_address = 0x7f0900ec;
	public static final int get_contact_name = 0x7f0900ea;
	public static final int get_contact_phone = 0x7f0900eb;
	public static final int get_contact_wrap = 0x7f0900e9;
	public static final int get_way = 0x7f0900e8;
	public static final int get_way_agent_address = 0x7f0900c6;
	public static final int get_way_agent_name = 0x7f0900c4;
	public static final int get_way_agent_phone = 0x7f0900c5;
	public static final int get_way_agent_wrap = 0x7f0900c3;
	public static final int get_way_by_agent_icon = 0x7f0900c2;
	public static final int get_way_by_agent_wrap = 0x7f0900c1;
	public static final int get_way_by_customer_icon = 0x7f0900c0;
	public static final int get_way_by_customer_wrap = 0x7f0900bf;
	public static final int get_way_by_drag_icon = 0x7f0900c8;
	public static final int get_way_by_drag_wrap = 0x7f0900c7;
	public static final int get_way_drag_address = 0x7f0900cc;
	public static final int get_way_drag_name = 0x7f0900ca;
	public static final int get_way_drag_phone = 0x7f0900cb;
	public static final int get_way_drag_wrap = 0x7f0900c9;
	public static final int give_contact_address = 0x7f0900e7;
	public static final int give_contact_name = 0x7f0900e5;
	public static final int give_contact_phone = 0x7f0900e6;
	public static final int give_contact_wrap = 0x7f0900e4;
	public static final int give_way = 0x7f0900e3;
	public static final int give_way_agent_address = 0x7f0900b8;
	public static final int give_way_agent_name = 0x7f0900b6;
	public static final int give_way_agent_phone = 0x7f0900b7;
	public static final int give_way_agent_wrap = 0x7f0900b5;
	public static final int give_way_by_agent_icon = 0x7f0900b4;
	public static final int give_way_by_agent_wrap = 0x7f0900b3;
	public static final int give_way_by_customer_icon = 0x7f0900b2;
	public static final int give_way_by_customer_wrap = 0x7f0900b1;
	public static final int give_way_by_drag_icon = 0x7f0900ba;
	public static final int give_way_by_drag_wrap = 0x7f0900b9;
	public static final int give_way_drag_address = 0x7f0900be;
	public static final int give_way_drag_name = 0x7f0900bc;
	public static final int give_way_drag_phone = 0x7f0900bd;
	public static final int give_way_drag_wrap = 0x7f0900bb;
	public static final int guideLastButton = 0x7f09013c;
	public static final int guider_indicator = 0x7f09013a;
	public static final int guider_pager = 0x7f090094;
	public static final int head_arrowImageView = 0x7f090125;
	public static final int head_contentLayout = 0x7f090124;
	public static final int head_lastUpdatedTextView = 0x7f090128;
	public static final int head_progressBar = 0x7f090126;
	public static final int head_tipsTextView = 0x7f090127;
	public static final int help_wrap = 0x7f090117;
	public static final int hint = 0x7f090075;
	/**
	 * This is entry 0x0000, the lowest index in the class. There are 420 constants and the entries
	 * run from 0x0000 up to 0x01a3 (419), so the count equals the size of that range. A new id
	 * takes an index in this table. Two names sharing one value would make their lookups
	 * indistinguishable.
	 */
	public static final int home = 0x7f090000;
	public static final int homeAsUp = 0x7f09000e;
	public static final int icon = 0x7f090047;
	public static final int ifRoom = 0x7f09001b;
	public static final int image = 0x7f090044;
	/**
	 * The numbered image views are not numbered in step with their values: imageView1 is 0x012c,
	 * imageView2 is 0x012e, imageView3 is 0x012f and imageView4 is 0x012d. Code must use each
	 * constant by name rather than add an offset to a base id.
	 */
	public static final int imageView1 = 0x7f09012c;
	public static final int imageView2 = 0x7f09012e;
	public static final int imageView3 = 0x7f09012f;
	public static final int imageView4 = 0x7f09012d;
	public static final int imageView5 = 0x7f090130;
	public static final int imageView6 = 0x7f090131;
	public static final int info = 0x7f090189;
	public static final int invoice_address = 0x7f09014d;
	public static final int invoice_address_title = 0x7f09014c;
	public static final int invoice_amount = 0x7f090083;
	public static final int invoice_company = 0x7f090082;
	public static final int invoice_company_title = 0x7f09014b;
	public static final int invoice_remain_hint = 0x7f090084;
	public static final int join_wrap = 0x7f090115;
	public static final int left_1 = 0x7f090145;
	public static final int left_2 = 0x7f090146;
	public static final int left_3 = 0x7f090148;
	public static final int left_btn = 0x7f0900f2;
	public static final int line1 = 0x7f090183;
	public static final int line3 = 0x7f090187;
	public static final int listMode = 0x7f09000a;
	public static final int list_item = 0x7f090046;
	public static final int list_view = 0x7f09008a;
	public static final int listview = 0x7f090080;
	public static final int ll_item = 0x7f09014f;
	public static final int lng_city = 0x7f090138;
	public static final int load_more = 0x7f090123;
	public static final int locate = 0x7f090136;
	public static final int locateHint = 0x7f090137;
	public static final int login_hint = 0x7f090164;
	public static final int login_or = 0x7f090165;
	public static final int login_wrap = 0x7f090162;
	public static final int logo = 0x7f09006b;
	public static final int logout_btn = 0x7f0900fd;
	public static final int main_menu = 0x7f09009a;
	/**
	 * The same holds for the main menu group. main_menu_center (0x00a1) and its image (0x00a2) sit
	 * between main_menu_2_text (0x00a0) and main_menu_3 (0x00a3). Stepping from one menu id to the
	 * next by arithmetic therefore lands on the wrong item.
	 */
	public static final int main_menu_1 = 0x7f09009b;
	public static final int main_menu_1_image = 0x7f09009c;
	public static final int main_menu_1_text = 0x7f09009d;
	public static final int main_menu_2 = 0x7f09009e;
	public static final int main_menu_2_image = 0x7f09009f;
	public static final int main_menu_2_text = 0x7f0900a0;
	public static final int main_menu_3 = 0x7f0900a3;
	public static final int main_menu_3_image = 0x7f0900a4;
	public static final int main_menu_3_text = 0x7f0900a5;
	public static final int main_menu_4 = 0x7f0900a6;
	public static final int main_menu_4_image = 0x7f0900a7;
	public static final int main_menu_4_text = 0x7f0900a8;
	public static final int main_menu_border = 0x7f0900a9;
	public static final int main_menu_center = 0x7f0900a1;
	public static final int main_menu_center_image = 0x7f0900a2;
	public static final int media_actions = 0x7f090181;
	public static final int middle = 0x7f090022;
	public static final int modify_avator_btn = 0x7f0900f7;
	/**
	 * The passowrd spelling is part of the name that layouts and code look up. A corrected
	 * spelling used anywhere else will not resolve to this id.
	 */
	public static final int modify_passowrd_btn = 0x7f0900fc;
	public static final int modify_phone_btn = 0x7f0900fa;
	public static final int month = 0x7f09019e;
	public static final int multiply = 0x7f090014;
	public static final int my_avator = 0x7f09015c;
	public static final int my_car_wrap = 0x7f090160;
	public static final int my_invoice_wrap = 0x7f090161;
	public static final int my_nav_back_img = 0x7f09016b;
	public static final int my_nav_center_title = 0x7f090159;
	public static final int my_nav_right_img = 0x7f09016c;
	public static final int my_nav_right_title = 0x7f09016d;
	public static final int my_order_wrap = 0x7f09015f;
	public static final int my_wrap = 0x7f09015b;
	public static final int name = 0x7f09011b;
	public static final int name_input = 0x7f090107;
	public static final int name_text = 0x7f09015d;
	public static final int never = 0x7f09001c;
	public static final int news_title_bar = 0x7f09016f;
	public static final int next_btn = 0x7f090106;
	public static final int next_month = 0x7f09019f;
	public static final int nickname_row = 0x7f0900fe;
	public static final int none = 0x7f09000f;
	public static final int normal = 0x7f09000b;
	public static final int not_show = 0x7f09003c;
	public static final int old_password_input = 0x7f0900aa;
	public static final int order_base_price = 0x7f0900cd;
	public static final int order_cost = 0x7f0900ef;
	public static final int order_created_at = 0x7f0900f0;
	public static final int order_date = 0x7f09016e;
	public static final int order_get_price = 0x7f0900d0;
	public static final int order_give_price = 0x7f0900cf;
	public static final int order_number = 0x7f0900ed;
	public static final int order_price = 0x7f09018b;
	public static final int order_query_wrap = 0x7f0900d6;
	public static final int order_safe_price = 0x7f0900ce;
	public static final int order_status = 0x7f0900ee;
	public static final int order_total_price = 0x7f0900d1;
	public static final int owner_name = 0x7f090151;
	public static final int owner_name_input = 0x7f090072;
	public static final int owner_phone_input = 0x7f090073;
	public static final int parentPanel = 0x7f090049;
	public static final int password_confirm_input = 0x7f090093;
	public static final int password_input = 0x7f090092;
	public static final int pay_by_alipay_icon = 0x7f0900d3;
	public static final int pay_by_alipay_wrap = 0x7f0900d2;
	public static final int pay_by_wx_icon = 0x7f0900d5;
	public static final int pay_by_wx_wrap = 0x7f0900d4;
	public static final int pay_way_wrap = 0x7f0900f1;
	public static final int pbLocate = 0x7f090139;
	public static final int phone_input = 0x7f09008f;
	public static final int phone_text = 0x7f09015e;
	public static final int photo_gridview = 0x7f09010f;
	public static final int photo_iv = 0x7f090193;
	public static final int photo_num = 0x7f09010d;
	public static final int photo_select_folder_list = 0x7f090110;
	public static final int photo_selected_tag = 0x7f090194;
	public static final int plan_arrival_date = 0x7f0900ae;
	public static final int pre_month = 0x7f09019d;
	public static final int progressBar1 = 0x7f09019b;
	public static final int progress_circular = 0x7f090007;
	public static final int progress_horizontal = 0x7f090008;
	public static final int protocal_wrap = 0x7f090116;
	public static final int province_spinner = 0x7f09007b;
	public static final int pull_to_refresh_progress = 0x7f090122;
	public static final int pwd_row = 0x7f090087;
	public static final int question_wrap = 0x7f090169;
	public static final int radio = 0x7f090056;
	/**
	 * Some runs are consecutive, as ratio_16_9 through ratio_free at 0x0034 to 0x003b. Even so,
	 * the values come from the compiled resource table, not from this file's order, and code
	 * should refer to each by name.
	 */
	public static final int ratio_16_9 = 0x7f090034;
	public static final int ratio_1_1 = 0x7f090035;
	public static final int ratio_3_4 = 0x7f090036;
	public static final int ratio_4_3 = 0x7f090037;
	public static final int ratio_9_16 = 0x7f090038;
	public static final int ratio_custom = 0x7f090039;
	public static final int ratio_fit_image = 0x7f09003a;
	public static final int ratio_free = 0x7f09003b;
	public static final int receiver_name = 0x7f090086;
	public static final int recentHint = 0x7f090198;
	public static final int recent_city = 0x7f090199;
	public static final int recommand_title = 0x7f09018d;
	public static final int register_row = 0x7f090103;
	public static final int remain_amount = 0x7f090096;
	public static final int right_1 = 0x7f090147;
	public static final int right_2 = 0x7f090149;
	public static final int right_btn = 0x7f0900f3;
	public static final int rl = 0x7f09012a;
	public static final int rotatedown = 0x7f09002c;
	public static final int rotateup = 0x7f09002d;
	public static final int screen = 0x7f090015;
	public static final int scrollView = 0x7f09004e;
	public static final int search_badge = 0x7f090060;
	public static final int search_bar = 0x7f09005f;
	public static final int search_btn = 0x7f090141;
	public static final int search_button = 0x7f090061;
	public static final int search_close_btn = 0x7f090066;
	public static final int search_edit_frame = 0x7f090062;
	public static final int search_go_btn = 0x7f090068;
	public static final int search_image = 0x7f09013f;
	public static final int search_input = 0x7f090140;
	public static final int search_mag_icon = 0x7f090063;
	public static final int search_plate = 0x7f090064;
	public static final int search_result = 0x7f09008b;
	public static final int search_src_text = 0x7f090065;
	public static final int search_voice_btn = 0x7f090069;
	public static final int select_address_wrap = 0x7f090085;
	public static final int select_car_wrap = 0x7f0900af;
	public static final int select_dialog_listview = 0x7f09006a;
	public static final int select_rl = 0x7f090195;
	public static final int selected_photo_iv = 0x7f090196;
	public static final int send_sms_button = 0x7f090091;
	public static final int seperate_line = 0x7f09010e;
	public static final int setting_wrap = 0x7f09016a;
	public static final int sh = 0x7f090089;
	public static final int shortcut = 0x7f090055;
	public static final int showCustom = 0x7f090010;
	public static final int showHome = 0x7f090011;
	public static final int showTitle = 0x7f090012;
	public static final int show_always = 0x7f09003d;
	public static final int show_on_touch = 0x7f09003e;
	public static final int sign_in_btn = 0x7f090166;
	public static final int sign_in_confirm_button = 0x7f090102;
	public static final int sign_in_forget_password = 0x7f090101;
	public static final int sign_in_nickname_field = 0x7f0900ff;
	public static final int sign_in_password_field = 0x7f090100;
	public static final int sign_in_register = 0x7f090104;
	public static final int sign_up_btn = 0x7f090167;
	public static final int sign_up_submit = 0x7f09008e;
	public static final int slider_image = 0x7f09014a;
	public static final int slider_indicator = 0x7f090144;
	public static final int slider_view = 0x7f090143;
	public static final int slider_wrap = 0x7f090142;
	public static final int split_action_bar = 0x7f090004;
	public static final int src_atop = 0x7f090016;
	public static final int src_in = 0x7f090017;
	public static final int src_over = 0x7f090018;
	public static final int stack = 0x7f09002e;
	public static final int standard = 0x7f09002f;
	public static final int start_city = 0x7f0900ab;
	public static final int start_city_icon = 0x7f0900d9;
	public static final int start_city_text = 0x7f0900d8;
	public static final int start_city_wrap = 0x7f0900d7;
	public static final int start_date = 0x7f0900ad;
	public static final int start_date_icon = 0x7f0900df;
	public static final int start_date_text = 0x7f0900de;
	public static final int start_date_wrap = 0x7f0900dd;
	public static final int status_bar_latest_event_content = 0x7f090180;
	public static final int submit_area = 0x7f090067;
	public static final int submit_btn = 0x7f090077;
	public static final int submit_button = 0x7f09018c;
	public static final int suggest_wrap = 0x7f090168;
	public static final int tabMode = 0x7f09000c;
	public static final int tablet = 0x7f090030;
	public static final int text = 0x7f090188;
	public static final int text2 = 0x7f090186;
	public static final int textSpacerNoButtons = 0x7f09004f;
	public static final int textView1 = 0x7f090129;
	public static final int text_input = 0x7f090111;
	public static final int time = 0x7f090184;
	public static final int title = 0x7f090048;
	public static final int title_bottom_boader = 0x7f09017c;
	public static final int title_template = 0x7f09004b;
	public static final int today_frame = 0x7f09012b;
	public static final int top = 0x7f090026;
	public static final int topPanel = 0x7f09004a;
	public static final int top_bar = 0x7f09013d;
	public static final int triangle = 0x7f090023;
	public static final int tv_noresult = 0x7f09008c;
	public static final int underline = 0x7f090024;
	public static final int unpay_order_bg = 0x7f090175;
	public static final int unpay_order_title = 0x7f090174;
	public static final int unpay_order_wrap = 0x7f090173;
	public static final int unship_order_bg = 0x7f090178;
	public static final int unship_order_title = 0x7f090177;
	public static final int unship_order_wrap = 0x7f090176;
	public static final int up = 0x7f090001;
	public static final int update_progress = 0x7f0901a0;
	public static final int update_progress_text = 0x7f0901a1;
	public static final int useLogo = 0x7f090013;
	public static final int user_avator = 0x7f0900f8;
	public static final int user_name = 0x7f0900f9;
	public static final int user_phone = 0x7f0900fb;
	public static final int user_register_protocol = 0x7f090105;
	public static final int viewPager = 0x7f09017d;
	public static final int waitloadingtextview = 0x7f09019c;
	public static final int webview = 0x7f090095;
	public static final int webview_show_webview = 0x7f090112;
	public static final int wheel_view_wv = 0x7f0901a2;
	public static final int withText = 0x7f09001d;
	public static final int wrap_content = 0x7f090009;
	public static final int wx_wrap = 0x7f090114;
	public static final int zoomin = 0x7f090031;
	public static final int zoomout = 0x7f090032;

	/**
	 * The class holds only constants. Each field is static final with a literal value, so Java
	 * treats it as a compile-time constant and copies the number into every class compiled against
	 * it. After any value changes, all such classes must be recompiled or they keep the old
	 * number.
	 */
	public R$id() {
	}
}
