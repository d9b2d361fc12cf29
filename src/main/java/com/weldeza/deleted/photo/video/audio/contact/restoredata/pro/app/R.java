package com.weldeza.deleted.photo.video.audio.contact.restoredata.pro.app;

public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_down = 0x7f01002a;

    public static final int slide_up = 0x7f01002b;

    private anim() {}
  }

  public static final class attr {
    public static final int contiguous = 0x7f040149;

    public static final int direction = 0x7f040186;

    public static final int duration = 0x7f0401a2;

    public static final int imageSrc = 0x7f040244;

    public static final int initialState = 0x7f04024e;

    public static final int randomness = 0x7f0403c3;

    public static final int scaleType = 0x7f0403e9;

    public static final int sceneLength = 0x7f0403ea;

    public static final int source = 0x7f04042d;

    public static final int speed = 0x7f04042f;

    private attr() {}
  }

  public static final class color {
    public static final int AudioColor = 0x7f060000;

    public static final int VideoColor = 0x7f060001;

    public static final int appColor = 0x7f06001f;

    public static final int bgCard = 0x7f060024;

    public static final int bg_bottom_color = 0x7f060025;

    public static final int black = 0x7f060026;

    public static final int black_10 = 0x7f060027;

    public static final int black_25 = 0x7f060028;

    public static final int black_50 = 0x7f060029;

    public static final int black_75 = 0x7f06002a;

    public static final int black_90 = 0x7f06002b;

    public static final int black_bg = 0x7f06002c;

    public static final int gray = 0x7f06007f;

    public static final int highlight = 0x7f060081;

    public static final int ic_launcher_background = 0x7f060084;

    public static final int light_text = 0x7f060085;

    public static final int pink = 0x7f060291;

    public static final int purple_200 = 0x7f06029a;

    public static final int purple_500 = 0x7f06029b;

    public static final int purple_700 = 0x7f06029c;

    public static final int teal_200 = 0x7f0602a9;

    public static final int teal_700 = 0x7f0602aa;

    public static final int white = 0x7f0602b1;

    public static final int white_10 = 0x7f0602b2;

    public static final int white_25 = 0x7f0602b3;

    public static final int white_30 = 0x7f0602b4;

    public static final int white_50 = 0x7f0602b5;

    public static final int white_75 = 0x7f0602b6;

    public static final int white_90 = 0x7f0602b7;

    private color() {}
  }

  public static final class drawable {
    public static final int ad_bg_round = 0x7f08007a;

    public static final int ad_bg_square = 0x7f08007b;

    public static final int ad_btn = 0x7f08007c;

    public static final int ad_btn_pager = 0x7f08007d;

    public static final int ad_local_banner = 0x7f08007f;

    public static final int ad_local_small_native = 0x7f080080;

    public static final int ad_txt_bg = 0x7f080081;

    public static final int ad_txt_bg_square = 0x7f080082;

    public static final int app_logo = 0x7f080085;

    public static final int bg_active = 0x7f080088;

    public static final int bg_ad_content_100 = 0x7f080089;

    public static final int bg_ad_plan_15 = 0x7f08008a;

    public static final int bg_ad_plan_selected_15 = 0x7f08008b;

    public static final int bg_cancle = 0x7f08008c;

    public static final int bg_card_round = 0x7f08008d;

    public static final int bg_full_gradient = 0x7f08008e;

    public static final int bg_ok = 0x7f08008f;

    public static final int bg_round = 0x7f080090;

    public static final int bg_round_10 = 0x7f080091;

    public static final int bg_round_45 = 0x7f080092;

    public static final int bg_search = 0x7f080093;

    public static final int bg_selected = 0x7f080094;

    public static final int bg_unselect = 0x7f080095;

    public static final int btn_dialog = 0x7f08009b;

    public static final int dialog_background = 0x7f0800b9;

    public static final int ic_about_us = 0x7f08010b;

    public static final int ic_audio = 0x7f08010d;

    public static final int ic_back = 0x7f08010e;

    public static final int ic_banner = 0x7f08010f;

    public static final int ic_baseline_play_circle_filled_24 = 0x7f080110;

    public static final int ic_check = 0x7f080111;

    public static final int ic_close = 0x7f080114;

    public static final int ic_contact = 0x7f080115;

    public static final int ic_contact_backup = 0x7f080116;

    public static final int ic_contact_us = 0x7f080117;

    public static final int ic_create_new_contact = 0x7f080118;

    public static final int ic_delete = 0x7f080119;

    public static final int ic_delete_dialog = 0x7f08011a;

    public static final int ic_delete_icon = 0x7f08011b;

    public static final int ic_drop_down = 0x7f08011c;

    public static final int ic_duplicate = 0x7f08011d;

    public static final int ic_error = 0x7f08011e;

    public static final int ic_excel = 0x7f08011f;

    public static final int ic_faqs = 0x7f080120;

    public static final int ic_get_started = 0x7f080121;

    public static final int ic_help = 0x7f080122;

    public static final int ic_image = 0x7f080123;

    public static final int ic_launcher_background = 0x7f080125;

    public static final int ic_launcher_foreground = 0x7f080126;

    public static final int ic_logo = 0x7f080127;

    public static final int ic_more = 0x7f08012b;

    public static final int ic_more_app = 0x7f08012c;

    public static final int ic_mute = 0x7f080131;

    public static final int ic_my_files = 0x7f080132;

    public static final int ic_next = 0x7f080133;

    public static final int ic_no_music = 0x7f080134;

    public static final int ic_pause = 0x7f080135;

    public static final int ic_play = 0x7f080136;

    public static final int ic_policy = 0x7f080137;

    public static final int ic_privacy = 0x7f080138;

    public static final int ic_profile = 0x7f080139;

    public static final int ic_radio = 0x7f08013a;

    public static final int ic_radio_selected = 0x7f08013b;

    public static final int ic_rate = 0x7f08013c;

    public static final int ic_rate_app = 0x7f08013d;

    public static final int ic_refresh = 0x7f08013e;

    public static final int ic_restore = 0x7f08013f;

    public static final int ic_right_arrow = 0x7f080140;

    public static final int ic_search = 0x7f080141;

    public static final int ic_setting = 0x7f080143;

    public static final int ic_share = 0x7f080144;

    public static final int ic_share_backup = 0x7f080145;

    public static final int ic_share_contact = 0x7f080146;

    public static final int ic_share_setting = 0x7f080147;

    public static final int ic_skip = 0x7f080148;

    public static final int ic_terms_usage = 0x7f080149;

    public static final int ic_try_again = 0x7f08014a;

    public static final int ic_unmute = 0x7f08014b;

    public static final int ic_up = 0x7f08014c;

    public static final int ic_video = 0x7f08014d;

    public static final int ic_volume = 0x7f08014e;

    public static final int ic_xls_new = 0x7f08014f;

    public static final int native_ad_bg = 0x7f08018b;

    public static final int no_internet_connection = 0x7f08018d;

    public static final int onboarding_1 = 0x7f08019a;

    public static final int onboarding_2 = 0x7f08019b;

    public static final int onboarding_3 = 0x7f08019c;

    public static final int phone = 0x7f08019d;

    public static final int premium_reel = 0x7f08019e;

    public static final int round_shape_bg = 0x7f08019f;

    public static final int sim = 0x7f0801a1;

    public static final int txt_more_apps = 0x7f0801a5;

    private drawable() {}
  }

  public static final class font {
    public static final int poppins_bold = 0x7f090000;

    public static final int poppins_medium = 0x7f090001;

    public static final int poppins_regular = 0x7f090002;

    private font() {}
  }

  public static final class id {
    public static final int ImgContactDelete = 0x7f0a0007;

    public static final int ad_banner = 0x7f0a004c;

    public static final int ad_mini_native = 0x7f0a0052;

    public static final int album_card = 0x7f0a005b;

    public static final int btnGetStarted = 0x7f0a0084;

    public static final int btnNo = 0x7f0a0085;

    public static final int btnYes = 0x7f0a0086;

    public static final int card1 = 0x7f0a008f;

    public static final int card2 = 0x7f0a0090;

    public static final int card_app = 0x7f0a0091;

    public static final int card_app_update = 0x7f0a0092;

    public static final int card_audio = 0x7f0a0093;

    public static final int card_backup = 0x7f0a0094;

    public static final int card_contact = 0x7f0a0096;

    public static final int card_duplicate = 0x7f0a0098;

    public static final int card_export_backup = 0x7f0a0099;

    public static final int card_image = 0x7f0a009a;

    public static final int card_import_all = 0x7f0a009b;

    public static final int card_more_apps = 0x7f0a009d;

    public static final int card_my_files = 0x7f0a009e;

    public static final int card_new_contact = 0x7f0a009f;

    public static final int card_rate_us = 0x7f0a00a0;

    public static final int card_recover = 0x7f0a00a1;

    public static final int card_share_app = 0x7f0a00a3;

    public static final int card_share_contact = 0x7f0a00a4;

    public static final int card_share_export_file = 0x7f0a00a5;

    public static final int card_video = 0x7f0a00a6;

    public static final int cbErase = 0x7f0a00a8;

    public static final int cbSelect = 0x7f0a00a9;

    public static final int cbSelected = 0x7f0a00aa;

    public static final int center = 0x7f0a00ab;

    public static final int centerCrop = 0x7f0a00ac;

    public static final int centerInside = 0x7f0a00ad;

    public static final int cl_bottom = 0x7f0a00b8;

    public static final int cnLayout = 0x7f0a00bf;

    public static final int constraintMain = 0x7f0a00c5;

    public static final int constraint_bottom = 0x7f0a00c6;

    public static final int constraint_on_boarding = 0x7f0a00ce;

    public static final int constraint_selection = 0x7f0a00cf;

    public static final int constraint_title = 0x7f0a00d0;

    public static final int date = 0x7f0a00e2;

    public static final int divider = 0x7f0a00f7;

    public static final int divider_1 = 0x7f0a00f8;

    public static final int down = 0x7f0a00f9;

    public static final int drawer_layout = 0x7f0a0102;

    public static final int etSearch = 0x7f0a0113;

    public static final int first_image = 0x7f0a014d;

    public static final int fitCenter = 0x7f0a014f;

    public static final int fitEnd = 0x7f0a0150;

    public static final int fitStart = 0x7f0a0151;

    public static final int fitXy = 0x7f0a0154;

    public static final int frame_layout = 0x7f0a015c;

    public static final int frame_tab = 0x7f0a015e;

    public static final int image = 0x7f0a017d;

    public static final int imgBack = 0x7f0a0181;

    public static final int imgBackupContact = 0x7f0a0182;

    public static final int imgContact = 0x7f0a0183;

    public static final int imgContactShare = 0x7f0a0184;

    public static final int imgCreateNew = 0x7f0a0185;

    public static final int imgDelete = 0x7f0a0186;

    public static final int imgDuplicate = 0x7f0a0187;

    public static final int imgExcel = 0x7f0a0188;

    public static final int imgMusic = 0x7f0a0189;

    public static final int imgProfile = 0x7f0a018a;

    public static final int imgRecoverContact = 0x7f0a018b;

    public static final int imgRefresh = 0x7f0a018c;

    public static final int imgRestore = 0x7f0a018d;

    public static final int imgSetting = 0x7f0a018e;

    public static final int imgShare = 0x7f0a018f;

    public static final int imgShareContact = 0x7f0a0190;

    public static final int img_back = 0x7f0a0192;

    public static final int img_bg_audio = 0x7f0a0194;

    public static final int img_bg_photo = 0x7f0a0195;

    public static final int img_bg_video = 0x7f0a0196;

    public static final int img_close = 0x7f0a0197;

    public static final int img_done = 0x7f0a0198;

    public static final int img_drop_about = 0x7f0a0199;

    public static final int img_drop_contact = 0x7f0a019a;

    public static final int img_drop_faq = 0x7f0a019b;

    public static final int img_drop_help = 0x7f0a019c;

    public static final int img_logo = 0x7f0a019f;

    public static final int img_on_boarding = 0x7f0a01a3;

    public static final int img_play = 0x7f0a01a4;

    public static final int img_premium = 0x7f0a01a5;

    public static final int img_radio_month = 0x7f0a01a6;

    public static final int img_radio_pro = 0x7f0a01a7;

    public static final int img_radio_year = 0x7f0a01a8;

    public static final int img_sim = 0x7f0a01a9;

    public static final int ivImage = 0x7f0a01b3;

    public static final int iv_image = 0x7f0a01b4;

    public static final int la_logo = 0x7f0a01b7;

    public static final int left = 0x7f0a01bb;

    public static final int length = 0x7f0a01be;

    public static final int listViewContacts = 0x7f0a01c4;

    public static final int list_RecoverContacts = 0x7f0a01c5;

    public static final int llContent = 0x7f0a01c7;

    public static final int llRoot = 0x7f0a01c8;

    public static final int ll_about = 0x7f0a01c9;

    public static final int ll_about_content = 0x7f0a01ca;

    public static final int ll_bottom = 0x7f0a01cc;

    public static final int ll_cancel_premium = 0x7f0a01cd;

    public static final int ll_contact = 0x7f0a01ce;

    public static final int ll_contact_content = 0x7f0a01cf;

    public static final int ll_faq = 0x7f0a01d3;

    public static final int ll_faq_content = 0x7f0a01d4;

    public static final int ll_features = 0x7f0a01d5;

    public static final int ll_get_started_info = 0x7f0a01d6;

    public static final int ll_headers = 0x7f0a01d8;

    public static final int ll_help = 0x7f0a01da;

    public static final int ll_help_content = 0x7f0a01db;

    public static final int ll_month = 0x7f0a01dd;

    public static final int ll_more = 0x7f0a01de;

    public static final int ll_policy = 0x7f0a01df;

    public static final int ll_premium = 0x7f0a01e0;

    public static final int ll_privacy_policy = 0x7f0a01e1;

    public static final int ll_pro = 0x7f0a01e2;

    public static final int ll_rate = 0x7f0a01e3;

    public static final int ll_search = 0x7f0a01e4;

    public static final int ll_share = 0x7f0a01e5;

    public static final int ll_terms_content = 0x7f0a01e6;

    public static final int ll_year = 0x7f0a01e7;

    public static final int loader = 0x7f0a01e8;

    public static final int loading = 0x7f0a01e9;

    public static final int lottie_anim = 0x7f0a01ec;

    public static final int lottie_empty = 0x7f0a01ed;

    public static final int lottie_gift = 0x7f0a01ee;

    public static final int lstDuplicate_contact = 0x7f0a01f0;

    public static final int main = 0x7f0a01f2;

    public static final int matrix = 0x7f0a020b;

    public static final int media_controller = 0x7f0a020d;

    public static final int name = 0x7f0a0237;

    public static final int onBoardingViewPager = 0x7f0a0256;

    public static final int play_item = 0x7f0a0268;

    public static final int progressBar = 0x7f0a026e;

    public static final int recycler_recover = 0x7f0a0276;

    public static final int right = 0x7f0a027b;

    public static final int rlLanguage = 0x7f0a027f;

    public static final int rlText = 0x7f0a0280;

    public static final int rl_contact_backup = 0x7f0a0281;

    public static final int rl_header = 0x7f0a0283;

    public static final int rl_main = 0x7f0a0284;

    public static final int rl_next = 0x7f0a0285;

    public static final int rl_snack_bar = 0x7f0a0286;

    public static final int rvToolbar = 0x7f0a028a;

    public static final int rv_Empty = 0x7f0a028b;

    public static final int rv_backupContact = 0x7f0a028c;

    public static final int rv_folder = 0x7f0a028d;

    public static final int rv_imageList = 0x7f0a028e;

    public static final int rv_more_apps = 0x7f0a0290;

    public static final int rv_photo = 0x7f0a0291;

    public static final int rv_videolist = 0x7f0a0292;

    public static final int rv_view = 0x7f0a0293;

    public static final int scrolling_background = 0x7f0a029f;

    public static final int second_image = 0x7f0a02b8;

    public static final int started = 0x7f0a02df;

    public static final int stopped = 0x7f0a02e4;

    public static final int tab_layout = 0x7f0a02eb;

    public static final int textViewMobileHome = 0x7f0a0300;

    public static final int textViewName = 0x7f0a0301;

    public static final int tvName = 0x7f0a031e;

    public static final int tvNumber = 0x7f0a031f;

    public static final int tvSize = 0x7f0a0320;

    public static final int tvTap = 0x7f0a0321;

    public static final int tvTitle = 0x7f0a0322;

    public static final int tvType = 0x7f0a0323;

    public static final int tv_cancel = 0x7f0a0324;

    public static final int tv_delete = 0x7f0a0325;

    public static final int tv_title = 0x7f0a0326;

    public static final int txtContactName = 0x7f0a0328;

    public static final int txtContactNumber = 0x7f0a0329;

    public static final int txtDone = 0x7f0a032a;

    public static final int txtLanguage = 0x7f0a032b;

    public static final int txtMessage = 0x7f0a032c;

    public static final int txtNoContact = 0x7f0a032d;

    public static final int txtPath = 0x7f0a032e;

    public static final int txtRestore = 0x7f0a032f;

    public static final int txtRestoreNow = 0x7f0a0330;

    public static final int txtStatus = 0x7f0a0331;

    public static final int txtTerm = 0x7f0a0332;

    public static final int txtTitle = 0x7f0a0333;

    public static final int txt_Minutes = 0x7f0a0334;

    public static final int txt_Ready = 0x7f0a0335;

    public static final int txt_about_description = 0x7f0a0336;

    public static final int txt_app_name = 0x7f0a033a;

    public static final int txt_app_update_check = 0x7f0a033b;

    public static final int txt_app_version = 0x7f0a033c;

    public static final int txt_audio_tab = 0x7f0a033d;

    public static final int txt_bullet_points = 0x7f0a033e;

    public static final int txt_close_premium = 0x7f0a033f;

    public static final int txt_contact_description = 0x7f0a0340;

    public static final int txt_continue = 0x7f0a0341;

    public static final int txt_description = 0x7f0a0343;

    public static final int txt_faqs = 0x7f0a0344;

    public static final int txt_go_premium = 0x7f0a0345;

    public static final int txt_header_1 = 0x7f0a0346;

    public static final int txt_header_2 = 0x7f0a0347;

    public static final int txt_header_3 = 0x7f0a0348;

    public static final int txt_help_description = 0x7f0a034a;

    public static final int txt_message = 0x7f0a034b;

    public static final int txt_month = 0x7f0a034c;

    public static final int txt_month_active = 0x7f0a034d;

    public static final int txt_month_price = 0x7f0a034e;

    public static final int txt_month_tagline = 0x7f0a034f;

    public static final int txt_more = 0x7f0a0350;

    public static final int txt_next = 0x7f0a0352;

    public static final int txt_no = 0x7f0a0353;

    public static final int txt_ok = 0x7f0a0354;

    public static final int txt_okay = 0x7f0a0355;

    public static final int txt_phone_contact = 0x7f0a0356;

    public static final int txt_photo_tab = 0x7f0a0357;

    public static final int txt_policy = 0x7f0a0358;

    public static final int txt_pro = 0x7f0a0359;

    public static final int txt_pro_tagline = 0x7f0a035a;

    public static final int txt_rate = 0x7f0a035b;

    public static final int txt_share = 0x7f0a035d;

    public static final int txt_sim_contact = 0x7f0a035e;

    public static final int txt_title = 0x7f0a035f;

    public static final int txt_try_again = 0x7f0a0360;

    public static final int txt_video_tab = 0x7f0a0361;

    public static final int txt_watch_ads = 0x7f0a0362;

    public static final int txt_year = 0x7f0a0363;

    public static final int txt_year_active = 0x7f0a0364;

    public static final int txt_year_price = 0x7f0a0365;

    public static final int txt_year_tagline = 0x7f0a0366;

    public static final int txt_yes = 0x7f0a0367;

    public static final int txtheader = 0x7f0a0368;

    public static final int up = 0x7f0a036c;

    public static final int video_icon = 0x7f0a0370;

    public static final int video_layout = 0x7f0a0371;

    public static final int video_thumb = 0x7f0a0372;

    public static final int video_view = 0x7f0a0373;

    public static final int viewpagerRecover = 0x7f0a037b;

    public static final int voice_image = 0x7f0a037e;

    private id() {}
  }

  public static final class layout {
    public static final int activity_audio = 0x7f0d001c;

    public static final int activity_contact = 0x7f0d001d;

    public static final int activity_contact_backup = 0x7f0d001e;

    public static final int activity_contact_duplicate = 0x7f0d001f;

    public static final int activity_contact_recover = 0x7f0d0020;

    public static final int activity_contact_share = 0x7f0d0021;

    public static final int activity_image = 0x7f0d0022;

    public static final int activity_image_preview = 0x7f0d0023;

    public static final int activity_main = 0x7f0d0024;

    public static final int activity_more_apps = 0x7f0d0025;

    public static final int activity_multi_video_selection = 0x7f0d0026;

    public static final int activity_my_files = 0x7f0d0027;

    public static final int activity_no_file = 0x7f0d0028;

    public static final int activity_photo = 0x7f0d0029;

    public static final int activity_photo_restore = 0x7f0d002a;

    public static final int activity_restore_result = 0x7f0d002b;

    public static final int activity_settings = 0x7f0d002c;

    public static final int activity_splash = 0x7f0d002d;

    public static final int activity_video = 0x7f0d002e;

    public static final int activity_video_preview = 0x7f0d002f;

    public static final int activity_view_contacts = 0x7f0d0030;

    public static final int continuos_scrollable_imageview_layout = 0x7f0d004a;

    public static final int dialog_alert = 0x7f0d005b;

    public static final int dialog_custom = 0x7f0d005c;

    public static final int dialog_delete = 0x7f0d005d;

    public static final int dialog_no_internet = 0x7f0d005e;

    public static final int dialog_premium = 0x7f0d005f;

    public static final int dialog_progress = 0x7f0d0060;

    public static final int dialog_reward_or_premium = 0x7f0d0061;

    public static final int dialog_reward_successful = 0x7f0d0062;

    public static final int dialog_try_again = 0x7f0d0063;

    public static final int exit_dialog = 0x7f0d0065;

    public static final int fragment_get_start = 0x7f0d0071;

    public static final int fragment_on_boarding = 0x7f0d0072;

    public static final int fragment_photo = 0x7f0d0073;

    public static final int item_audio_album = 0x7f0d0075;

    public static final int item_audio_list = 0x7f0d0076;

    public static final int item_backup_list = 0x7f0d0077;

    public static final int item_contact_row = 0x7f0d0078;

    public static final int item_delete_photo_list = 0x7f0d0079;

    public static final int item_duplicate_contacts = 0x7f0d007a;

    public static final int item_image = 0x7f0d007b;

    public static final int item_media = 0x7f0d007c;

    public static final int item_more_apps = 0x7f0d007d;

    public static final int item_multi_video_list = 0x7f0d007e;

    public static final int item_onboarding_pager = 0x7f0d007f;

    public static final int item_single_row_contacts = 0x7f0d0080;

    public static final int item_voice_recover = 0x7f0d0081;

    public static final int layout_loading_dialog = 0x7f0d0082;

    public static final int progress_loader = 0x7f0d00c7;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_foreground = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class raw {
    public static final int export = 0x7f110000;

    public static final int item_load = 0x7f110002;

    public static final int lottie_contact = 0x7f110003;

    public static final int lottie_delete = 0x7f110004;

    public static final int lottie_empty = 0x7f110005;

    public static final int lottie_gift = 0x7f110006;

    public static final int lottie_loading = 0x7f110007;

    public static final int lottie_premium = 0x7f110008;

    public static final int lottie_reward_dialog = 0x7f110009;

    public static final int restore = 0x7f11000a;

    public static final int reward_gift = 0x7f11000b;

    private raw() {}
  }

  public static final class string {
    public static final int action_grant = 0x7f12001b;

    public static final int action_settings = 0x7f12001c;

    public static final int analyzing = 0x7f12001e;

    public static final int app_name = 0x7f120021;

    public static final int audio_recovery = 0x7f120024;

    public static final int borrar = 0x7f120025;

    public static final int bullet = 0x7f12002c;

    public static final int cancel = 0x7f12002d;

    public static final int cancel_premium = 0x7f12002e;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120034;

    public static final int default_notification_channel_id = 0x7f120048;

    public static final int default_web_client_id = 0x7f120049;

    public static final int delete = 0x7f12004b;

    public static final int delete_confirm = 0x7f12004c;

    public static final int delete_media_confirm = 0x7f12004d;

    public static final int deleted_contacts = 0x7f12004e;

    public static final int firebase_database_url = 0x7f12008d;

    public static final int gcm_defaultSenderId = 0x7f12008f;

    public static final int go_premium = 0x7f120090;

    public static final int google_api_key = 0x7f120091;

    public static final int google_app_id = 0x7f120092;

    public static final int google_crash_reporting_api_key = 0x7f120093;

    public static final int google_storage_bucket = 0x7f120094;

    public static final int msg_token_fmt = 0x7f1200c4;

    public static final int no_contact = 0x7f120106;

    public static final int permissions_denied = 0x7f120113;

    public static final int photo_recovery = 0x7f120114;

    public static final int privacy = 0x7f120115;

    public static final int project_id = 0x7f120116;

    public static final int remove_ads = 0x7f120117;

    public static final int restore_folder_path_audio = 0x7f120118;

    public static final int restore_folder_path_photo = 0x7f120119;

    public static final int restore_folder_path_video = 0x7f12011a;

    public static final int restore_photo = 0x7f12011b;

    public static final int restoring_video = 0x7f12011c;

    public static final int scan_wait = 0x7f120124;

    public static final int search_contact = 0x7f120125;

    public static final int share = 0x7f12012a;

    public static final int tap_contact = 0x7f12012f;

    public static final int terms = 0x7f120130;

    public static final int video_recovery = 0x7f120131;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f130009;

    public static final int Bold = 0x7f13011a;

    public static final int CustomDialog = 0x7f13011e;

    public static final int CustomDialog100Percent = 0x7f13011f;

    public static final int CustomDialog95Percent = 0x7f130120;

    public static final int ProgressDialog95Percent = 0x7f130172;

    public static final int RatingBar = 0x7f130173;

    public static final int SheetDialog = 0x7f1301ba;

    public static final int Theme_Recovery = 0x7f1302a0;

    private style() {}
  }

  public static final class styleable {
    public static final int ContinuousScrollableImageView_direction = 0x00000000;

    public static final int ContinuousScrollableImageView_duration = 0x00000001;

    public static final int ContinuousScrollableImageView_imageSrc = 0x00000002;

    public static final int ContinuousScrollableImageView_scaleType = 0x00000003;

    public static final int ScrollingImageView_contiguous = 0x00000000;

    public static final int ScrollingImageView_initialState = 0x00000001;

    public static final int ScrollingImageView_randomness = 0x00000002;

    public static final int ScrollingImageView_sceneLength = 0x00000003;

    public static final int ScrollingImageView_source = 0x00000004;

    public static final int ScrollingImageView_speed = 0x00000005;

    public static final int[] ContinuousScrollableImageView = {
      0x7f040186, 0x7f0401a2, 0x7f040244, 0x7f0403e9
    };

    public static final int[] ScrollingImageView = {
      0x7f040149, 0x7f04024e, 0x7f0403c3, 0x7f0403ea, 0x7f04042d, 0x7f04042f
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;

    public static final int provider_paths = 0x7f150003;

    private xml() {}
  }
}
