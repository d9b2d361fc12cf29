package com.tm.adsmanager;

public final class R {

    public static final class attr {
        public static final int ad_background = 2130968618;
        public static final int ad_bg = 2130968619;
        public static final int aspectRatioHeight = 2130968642;
        public static final int aspectRatioWidth = 2130968643;
        public static final int bg_card = 2130968690;
        public static final int bg_for_you_card = 2130968691;
        public static final int bg_more_apps = 2130968692;
        public static final int bg_pink = 2130968693;
        public static final int bg_premium = 2130968694;
        public static final int blur_overlay_50 = 2130968696;
        public static final int blur_overlay_90 = 2130968697;
        public static final int btn_bg = 2130968720;
        public static final int circular_color = 2130968797;
        public static final int circular_progress_color = 2130968798;
        public static final int circular_radius = 2130968799;
        public static final int circular_width = 2130968800;
        public static final int common = 2130968875;
        public static final int common_10 = 2130968876;
        public static final int common_25 = 2130968877;
        public static final int common_5 = 2130968878;
        public static final int common_50 = 2130968879;
        public static final int common_75 = 2130968880;
        public static final int icon_light = 2130969146;
        public static final int light_bg_10 = 2130969287;
        public static final int light_bg_25 = 2130969288;
        public static final int light_bg_50 = 2130969289;
        public static final int light_bg_75 = 2130969290;
        public static final int light_bg_90 = 2130969291;
        public static final int light_bg_95 = 2130969292;
        public static final int mHeight = 2130969336;
        public static final int mWidth = 2130969337;
        public static final int main_bg = 2130969338;
        public static final int opposite_10 = 2130969480;
        public static final int opposite_25 = 2130969481;
        public static final int opposite_5 = 2130969482;
        public static final int opposite_50 = 2130969483;
        public static final int opposite_75 = 2130969484;
        public static final int opposite_theme = 2130969485;
        public static final int progress_text_size = 2130969531;
        public static final int scaleProportionalHeight = 2130969575;
        public static final int scaleProportionalWidth = 2130969576;
        public static final int seekBarRotation = 2130969592;
        public static final int spanCount = 2130969646;
        public static final int txt_color = 2130969876;
        public static final int txt_light = 2130969877;

        private attr() {
        }
    }

    public static final class color {
        public static final int black;
        public static final int black_25 = 2131099688;
        public static final int black_50 = 2131099689;
        public static final int black_75 = 2131099690;
        public static final int btn_black = 2131099703;
        public static final int grey_white = 2131099776;
        public static final int highlight = 2131099777;
        public static final int pink = 2131100305;
        public static final int white;
        public static final int white_50;
        public static final int white_75;

        // Assigned here so these values are not compile-time constants
        static {
            black = 2131099686;
            white = 2131100337;
            white_50 = 2131100341;
            white_75 = 2131100342;
        }

        private color() {
        }
    }

    public static final class drawable {
        public static final int ad_bg_square;
        public static final int ad_btn = 2131230844;
        public static final int ad_btn_pager = 2131230845;
        public static final int ad_label_bg = 2131230846;
        public static final int ad_local_banner = 2131230847;
        public static final int ad_local_small_native = 2131230848;
        public static final int ad_txt_bg_square = 2131230850;
        public static final int bg_ad_content_100 = 2131230857;
        public static final int bg_round_45 = 2131230866;
        public static final int ic_close;
        public static final int ic_logo;
        public static final int ic_mute = 2131231025;
        public static final int ic_no_music = 2131231028;
        public static final int ic_right_arrow = 2131231040;
        public static final int ic_skip;
        public static final int ic_unmute = 2131231051;

        static {
            ad_bg_square = 2131230843;
            ic_close = 2131230996;
            ic_logo = 2131231015;
            ic_skip = 2131231048;
        }

        private drawable() {
        }
    }

    public static final class id {
        public static final int CW270 = 2131361796;
        public static final int CW90 = 2131361797;
        public static final int ad_advertiser;
        public static final int ad_app_icon;
        public static final int ad_body;
        public static final int ad_call_to_action;
        public static final int ad_choices_container;
        public static final int ad_headline;
        public static final int ad_media;
        public static final int ad_native;
        public static final int ad_price;
        public static final int ad_stars;
        public static final int ad_store;
        public static final int ad_unit;
        public static final int bottom;
        public static final int btn_cta;
        public static final int btn_custom_cta;
        public static final int card_close;
        public static final int card_logo;
        public static final int constraint_bottom;
        public static final int constraint_close;
        public static final int constraint_content;
        public static final int constraint_custom;
        public static final int constraint_data;
        public static final int constraint_details;
        public static final int constraint_main;
        public static final int constraint_media;
        public static final int constraint_url;
        public static final int constraint_video;
        public static final int frame_media;
        public static final int header;
        public static final int img_app_logo;
        public static final int img_banner;
        public static final int img_close;
        public static final int img_interstitial;
        public static final int img_local_ad;
        public static final int img_logo;
        public static final int img_mute;
        public static final int img_next;
        public static final int img_no_music;
        public static final int img_unmute;
        public static final int layout_top;
        public static final int ll_advertiser;
        public static final int ll_content;
        public static final int ll_description;
        public static final int ll_detail;
        public static final int ll_header;
        public static final int ll_headline;
        public static final int ll_info;
        public static final int media_parent;
        public static final int nativeButtonContainer;
        public static final int native_ad_body;
        public static final int native_ad_call_to_action;
        public static final int native_ad_icon;
        public static final int native_ad_layout = 2131362364;
        public static final int native_ad_media;
        public static final int native_ad_social_context;
        public static final int native_ad_sponsored_label;
        public static final int native_ad_title;
        public static final int native_ad_view = 2131362369;
        public static final int player_view;
        public static final int progressBar;
        public static final int progress_bar;
        public static final int rating_bar;
        public static final int rl_control;
        public static final int rl_volume;
        public static final int rv_list;
        public static final int txtAdLabel;
        public static final int txt_ad_label;
        public static final int txt_ad_tag;
        public static final int txt_advertise;
        public static final int txt_app_name;
        public static final int txt_count_down;
        public static final int txt_description;
        public static final int txt_headline;
        public static final int txt_music;
        public static final int txt_reward;
        public static final int txt_title;
        public static final int view_pager;

        static {
            ad_advertiser = 2131361866;
            ad_app_icon = 2131361867;
            ad_body = 2131361869;
            ad_call_to_action = 2131361870;
            ad_choices_container = 2131361871;
            ad_headline = 2131361872;
            ad_media = 2131361873;
            ad_native = 2131361875;
            ad_price = 2131361876;
            ad_stars = 2131361877;
            ad_store = 2131361878;
            ad_unit = 2131361879;
            bottom = 2131361914;
            btn_cta = 2131361927;
            btn_custom_cta = 2131361928;
            card_close = 2131361941;
            card_logo = 2131361948;
            constraint_bottom = 2131361990;
            constraint_close = 2131361991;
            constraint_content = 2131361992;
            constraint_custom = 2131361993;
            constraint_data = 2131361994;
            constraint_details = 2131361995;
            constraint_main = 2131361996;
            constraint_media = 2131361997;
            constraint_url = 2131362001;
            constraint_video = 2131362002;
            frame_media = 2131362141;
            header = 2131362160;
            img_app_logo = 2131362193;
            img_banner = 2131362195;
            img_close = 2131362199;
            img_interstitial = 2131362205;
            img_local_ad = 2131362206;
            img_logo = 2131362207;
            img_mute = 2131362208;
            img_next = 2131362209;
            img_no_music = 2131362210;
            img_unmute = 2131362218;
            layout_top = 2131362234;
            ll_advertiser = 2131362251;
            ll_content = 2131362256;
            ll_description = 2131362257;
            ll_detail = 2131362258;
            ll_header = 2131362263;
            ll_headline = 2131362265;
            ll_info = 2131362268;
            media_parent = 2131362319;
            nativeButtonContainer = 2131362360;
            native_ad_body = 2131362361;
            native_ad_call_to_action = 2131362362;
            native_ad_icon = 2131362363;
            native_ad_media = 2131362365;
            native_ad_social_context = 2131362366;
            native_ad_sponsored_label = 2131362367;
            native_ad_title = 2131362368;
            player_view = 2131362409;
            progressBar = 2131362414;
            progress_bar = 2131362415;
            rating_bar = 2131362419;
            rl_control = 2131362434;
            rl_volume = 2131362439;
            rv_list = 2131362447;
            txtAdLabel = 2131362599;
            txt_ad_label = 2131362615;
            txt_ad_tag = 2131362616;
            txt_advertise = 2131362617;
            txt_app_name = 2131362618;
            txt_count_down = 2131362626;
            txt_description = 2131362627;
            txt_headline = 2131362633;
            txt_music = 2131362641;
            txt_reward = 2131362652;
            txt_title = 2131362655;
            view_pager = 2131362677;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int ad_admob_native;
        public static final int ad_admob_native_pager;
        public static final int ad_admob_small_native;
        public static final int ad_item_local_banner;
        public static final int ad_item_local_custom_interstitial;
        public static final int ad_item_local_native_landscape;
        public static final int ad_item_local_native_portrait;
        public static final int ad_item_local_native_square;
        public static final int ad_item_local_small_native;
        public static final int ad_item_native_container;
        public static final int ad_local_custom_interstitial;
        public static final int ad_local_interstitial;
        public static final int ad_local_layout;
        public static final int ad_local_open_app_ad;
        public static final int ad_local_reward;
        public static final int ad_meta_native;
        public static final int ad_meta_native_pager;
        public static final int ad_meta_small_native;

        static {
            ad_admob_native = 2131558449;
            ad_admob_native_pager = 2131558450;
            ad_admob_small_native = 2131558451;
            ad_item_local_banner = 2131558452;
            ad_item_local_custom_interstitial = 2131558453;
            ad_item_local_native_landscape = 2131558454;
            ad_item_local_native_portrait = 2131558455;
            ad_item_local_native_square = 2131558456;
            ad_item_local_small_native = 2131558457;
            ad_item_native_container = 2131558458;
            ad_local_custom_interstitial = 2131558459;
            ad_local_interstitial = 2131558460;
            ad_local_layout = 2131558461;
            ad_local_open_app_ad = 2131558462;
            ad_local_reward = 2131558463;
            ad_meta_native = 2131558464;
            ad_meta_native_pager = 2131558465;
            ad_meta_small_native = 2131558466;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int action_grant;
        public static final int action_settings;
        public static final int admob_app_id = 2131886109;
        public static final int app_name = 2131886113;
        public static final int applovin_sdk_key = 2131886115;
        public static final int bullet;
        public static final int firebase_key;
        public static final int permissions_denied;
        public static final int startapp_app_id = 2131886381;

        static {
            action_grant = 2131886107;
            action_settings = 2131886108;
            bullet = 2131886124;
            firebase_key = 2131886222;
            permissions_denied = 2131886355;
        }

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951625;
        public static final int Bold = 2131951898;
        public static final int CustomDialog100Percent;
        public static final int RatingBar = 2131951987;

        static {
            CustomDialog100Percent = 2131951903;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int FreshDownloadView_circular_color = 0;
        public static final int FreshDownloadView_circular_progress_color = 1;
        public static final int FreshDownloadView_circular_radius = 2;
        public static final int FreshDownloadView_circular_width = 3;
        public static final int FreshDownloadView_progress_text_size = 4;
        public static final int PreviewImageView_mHeight = 0;
        public static final int PreviewImageView_mWidth = 1;
        public static final int ProportionalRelativeLayout_scaleProportionalHeight = 0;
        public static final int ProportionalRelativeLayout_scaleProportionalWidth = 1;
        public static final int ScaleCardLayout_aspectRatioHeight = 0;
        public static final int ScaleCardLayout_aspectRatioWidth = 1;
        public static final int SpannedGridLayoutManager_android_orientation = 0;
        public static final int SpannedGridLayoutManager_spanCount = 1;
        public static final int VerticalSeekBar_seekBarRotation = 0;
        public static final int[] FreshDownloadView = {R.attr.circular_color, R.attr.circular_progress_color, R.attr.circular_radius, R.attr.circular_width, R.attr.progress_text_size};
        public static final int[] PreviewImageView = {R.attr.mHeight, R.attr.mWidth};
        public static final int[] ProportionalRelativeLayout = {R.attr.scaleProportionalHeight, R.attr.scaleProportionalWidth};
        public static final int[] ScaleCardLayout = {R.attr.aspectRatioHeight, R.attr.aspectRatioWidth};
        public static final int[] SpannedGridLayoutManager = {16842948, R.attr.spanCount};
        public static final int[] VerticalSeekBar = {R.attr.seekBarRotation};

        private styleable() {
        }
    }

    private R() {
    }
}
