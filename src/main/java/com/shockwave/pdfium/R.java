package com.shockwave.pdfium;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int font = 2130968975;

    public static final int fontProviderAuthority = 2130968977;

    public static final int fontProviderCerts = 2130968978;

    public static final int fontProviderFetchStrategy = 2130968979;

    public static final int fontProviderFetchTimeout = 2130968980;

    public static final int fontProviderPackage = 2130968981;

    public static final int fontProviderQuery = 2130968982;

    public static final int fontStyle = 2130968984;

    public static final int fontWeight = 2130968986;

    private attr() {
    }
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;

    private bool() {
    }
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131099872;

    public static final int notification_icon_bg_color = 2131099873;

    public static final int notification_material_background_media_default_color = 2131099874;

    public static final int primary_text_default_material_dark = 2131099886;

    public static final int ripple_material_light = 2131099895;

    public static final int secondary_text_default_material_dark = 2131099897;

    public static final int secondary_text_default_material_light = 2131099898;

    private color() {
    }
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131166030;

    public static final int compat_button_inset_vertical_material = 2131166031;

    public static final int compat_button_padding_horizontal_material = 2131166032;

    public static final int compat_button_padding_vertical_material = 2131166033;

    public static final int compat_control_corner_material = 2131166034;

    public static final int notification_action_icon_size = 2131166343;

    public static final int notification_action_text_size = 2131166344;

    public static final int notification_big_circle_margin = 2131166345;

    public static final int notification_content_margin_start = 2131166346;

    public static final int notification_large_icon_height = 2131166347;

    public static final int notification_large_icon_width = 2131166348;

    public static final int notification_main_column_padding_top = 2131166349;

    public static final int notification_media_narrow_margin = 2131166350;

    public static final int notification_right_icon_size = 2131166351;

    public static final int notification_right_side_padding_top = 2131166352;

    public static final int notification_small_icon_background_padding = 2131166353;

    public static final int notification_small_icon_size_as_large = 2131166354;

    public static final int notification_subtext_size = 2131166355;

    public static final int notification_top_pad = 2131166356;

    public static final int notification_top_pad_large_text = 2131166357;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int notification_action_background = 2131230885;

    public static final int notification_bg = 2131230886;

    public static final int notification_bg_low = 2131230887;

    public static final int notification_bg_low_normal = 2131230888;

    public static final int notification_bg_low_pressed = 2131230889;

    public static final int notification_bg_normal = 2131230890;

    public static final int notification_bg_normal_pressed = 2131230891;

    public static final int notification_icon_background = 2131230892;

    public static final int notification_template_icon_bg = 2131230893;

    public static final int notification_template_icon_low_bg = 2131230894;

    public static final int notification_tile_bg = 2131230895;

    public static final int notify_panel_notification_icon_bg = 2131230896;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action0 = 2131361840;

    public static final int action_container = 2131361850;

    public static final int action_divider = 2131361854;

    public static final int action_image = 2131361855;

    public static final int action_text = 2131361864;

    public static final int actions = 2131361865;

    public static final int async = 2131361883;

    public static final int blocking = 2131361894;

    public static final int cancel_action = 2131361905;

    public static final int chronometer = 2131361920;

    public static final int end_padder = 2131361995;

    public static final int forever = 2131362014;

    public static final int icon = 2131362037;

    public static final int icon_group = 2131362038;

    public static final int info = 2131362045;

    public static final int italic = 2131362050;

    public static final int line1 = 2131362058;

    public static final int line3 = 2131362059;

    public static final int media_actions = 2131362099;

    public static final int normal = 2131362147;

    public static final int notification_background = 2131362149;

    public static final int notification_main_column = 2131362150;

    public static final int notification_main_column_container = 2131362151;

    public static final int right_icon = 2131362188;

    public static final int right_side = 2131362189;

    public static final int status_bar_latest_event_content = 2131362262;

    public static final int text = 2131362286;

    public static final int text2 = 2131362287;

    public static final int time = 2131362303;

    public static final int title = 2131362304;

    private id() {
    }
  }

  public static final class integer {
    public static final int cancel_button_image_alpha = 2131427332;

    public static final int status_bar_notification_info_maxnum = 2131427363;

    private integer() {
    }
  }

  public static final class layout {
    public static final int notification_action = 2131558500;

    public static final int notification_action_tombstone = 2131558501;

    public static final int notification_media_action = 2131558502;

    public static final int notification_media_cancel_action = 2131558503;

    public static final int notification_template_big_media = 2131558504;

    public static final int notification_template_big_media_custom = 2131558505;

    public static final int notification_template_big_media_narrow = 2131558506;

    public static final int notification_template_big_media_narrow_custom = 2131558507;

    public static final int notification_template_custom_big = 2131558508;

    public static final int notification_template_icon_group = 2131558509;

    public static final int notification_template_lines_media = 2131558510;

    public static final int notification_template_media = 2131558511;

    public static final int notification_template_media_custom = 2131558512;

    public static final int notification_template_part_chronometer = 2131558513;

    public static final int notification_template_part_time = 2131558514;

    private layout() {
    }
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131820702;

    private string() {
    }
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131886439;

    public static final int TextAppearance_Compat_Notification_Info = 2131886440;

    public static final int TextAppearance_Compat_Notification_Info_Media = 2131886441;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131886442;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131886443;

    public static final int TextAppearance_Compat_Notification_Media = 2131886444;

    public static final int TextAppearance_Compat_Notification_Time = 2131886445;

    public static final int TextAppearance_Compat_Notification_Time_Media = 2131886446;

    public static final int TextAppearance_Compat_Notification_Title = 2131886447;

    public static final int TextAppearance_Compat_Notification_Title_Media = 2131886448;

    public static final int Widget_Compat_NotificationActionContainer = 2131886681;

    public static final int Widget_Compat_NotificationActionText = 2131886682;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] FontFamily = new int[] {
      2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982,
      2130968983};

    public static final int[] FontFamilyFont = new int[] {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130968975,
      2130968984, 2130968985, 2130968986, 2130969577};

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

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

    private styleable() {
    }
  }
}
