package com.chaos.engine.js;

public final class R {
    public static final class attr {
        public static final int font = 2130969023;
        public static final int fontProviderAuthority = 2130969025;
        public static final int fontProviderCerts = 2130969026;
        public static final int fontProviderFetchStrategy = 2130969027;
        public static final int fontProviderFetchTimeout = 2130969028;
        public static final int fontProviderPackage = 2130969029;
        public static final int fontProviderQuery = 2130969030;
        public static final int fontStyle = 2130969032;
        public static final int fontWeight = 2130969034;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100051;
        public static final int notification_icon_bg_color = 2131100052;
        public static final int ripple_material_light = 2131100157;
        public static final int secondary_text_default_material_light = 2131100159;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165272;
        public static final int compat_button_inset_vertical_material = 2131165273;
        public static final int compat_button_padding_horizontal_material = 2131165274;
        public static final int compat_button_padding_vertical_material = 2131165275;
        public static final int compat_control_corner_material = 2131165276;
        public static final int notification_action_icon_size = 2131165820;
        public static final int notification_action_text_size = 2131165821;
        public static final int notification_big_circle_margin = 2131165822;
        public static final int notification_content_margin_start = 2131165823;
        public static final int notification_large_icon_height = 2131165824;
        public static final int notification_large_icon_width = 2131165825;
        public static final int notification_main_column_padding_top = 2131165826;
        public static final int notification_media_narrow_margin = 2131165827;
        public static final int notification_right_icon_size = 2131165828;
        public static final int notification_right_side_padding_top = 2131165829;
        public static final int notification_small_icon_background_padding = 2131165830;
        public static final int notification_small_icon_size_as_large = 2131165831;
        public static final int notification_subtext_size = 2131165832;
        public static final int notification_top_pad = 2131165833;
        public static final int notification_top_pad_large_text = 2131165834;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231795;
        public static final int notification_bg = 2131231796;
        public static final int notification_bg_low = 2131231797;
        public static final int notification_bg_low_normal = 2131231798;
        public static final int notification_bg_low_pressed = 2131231799;
        public static final int notification_bg_normal = 2131231800;
        public static final int notification_bg_normal_pressed = 2131231801;
        public static final int notification_icon_background = 2131231803;
        public static final int notification_template_icon_bg = 2131231805;
        public static final int notification_template_icon_low_bg = 2131231806;
        public static final int notification_tile_bg = 2131231807;
        public static final int notify_panel_notification_icon_bg = 2131231809;
    }

    public static final class id {
        public static final int action_container = 2131361867;
        public static final int action_divider = 2131361869;
        public static final int action_image = 2131361870;
        public static final int action_text = 2131361876;
        public static final int actions = 2131361878;
        public static final int async = 2131361908;
        public static final int blocking = 2131361941;
        public static final int chronometer = 2131362036;
        public static final int forever = 2131362233;
        public static final int icon = 2131362292;
        public static final int icon_group = 2131362293;
        public static final int info = 2131362328;
        public static final int italic = 2131362334;
        public static final int line1 = 2131363057;
        public static final int line3 = 2131363058;
        public static final int normal = 2131363252;
        public static final int notification_background = 2131363254;
        public static final int notification_main_column = 2131363258;
        public static final int notification_main_column_container = 2131363259;
        public static final int right_icon = 2131363421;
        public static final int right_side = 2131363422;
        public static final int text = 2131363580;
        public static final int text2 = 2131363581;
        public static final int time = 2131363600;
        public static final int title = 2131363602;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427361;
    }

    public static final class layout {
        public static final int notification_action = 2131558809;
        public static final int notification_action_tombstone = 2131558810;
        public static final int notification_template_custom_big = 2131558828;
        public static final int notification_template_icon_group = 2131558829;
        public static final int notification_template_part_chronometer = 2131558833;
        public static final int notification_template_part_time = 2131558834;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131821655;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131886594;
        public static final int TextAppearance_Compat_Notification_Info = 2131886595;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886597;
        public static final int TextAppearance_Compat_Notification_Time = 2131886600;
        public static final int TextAppearance_Compat_Notification_Title = 2131886602;
        public static final int Widget_Compat_NotificationActionContainer = 2131886843;
        public static final int Widget_Compat_NotificationActionText = 2131886844;
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969023, 2130969032, 2130969881, 2130969034, 2130969882};
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
    }

    public static final class xml {
        public static final int ind_file_paths = 2132017159;
    }
}
