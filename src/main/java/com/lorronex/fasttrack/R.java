package com.lorronex.fasttrack;

@SuppressWarnings("all")
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int activityBackground = 2131034139;

    public static int colorPrimary = 2131034166;

    public static int iconBackground = 2131034226;

    public static int splashscreen_background = 2131035068;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 2131165354;

    public static int node_modules_exporouter_assets_arrow_down = 2131165427;

    public static int node_modules_exporouter_assets_arrow_right = 2131165428;

    public static int node_modules_exporouter_assets_checkmark = 2131165429;

    public static int node_modules_exporouter_assets_error = 2131165430;

    public static int node_modules_exporouter_assets_file = 2131165431;

    public static int node_modules_exporouter_assets_forward = 2131165432;

    public static int node_modules_exporouter_assets_pkg = 2131165433;

    public static int node_modules_exporouter_assets_reactnavigation_elements_backicon = 2131165434;

    public static int node_modules_exporouter_assets_reactnavigation_elements_backiconmask = 2131165435;

    public static int node_modules_exporouter_assets_reactnavigation_elements_clearicon = 2131165436;

    public static int node_modules_exporouter_assets_reactnavigation_elements_closeicon = 2131165437;

    public static int node_modules_exporouter_assets_reactnavigation_elements_searchicon = 2131165438;

    public static int node_modules_exporouter_assets_sitemap = 2131165439;

    public static int node_modules_exporouter_assets_unmatched = 2131165440;

    public static int rn_edit_text_material = 2131165458;

    public static int splashscreen_logo = 2131165464;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 2131296328;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131558400;

    public static int ic_launcher_background = 2131558401;

    public static int ic_launcher_foreground = 2131558402;

    public static int ic_launcher_monochrome = 2131558403;

    public static int ic_launcher_round = 2131558404;
  }

  public static final class raw {
    private raw() {}

    public static int keep = 2131689474;

    public static int node_modules_expogooglefonts_materialsymbols_400regular_materialsymbols_400regular = 2131689475;

    public static int node_modules_expogooglefonts_nunito_200extralight_italic_nunito_200extralight_italic = 2131689476;

    public static int node_modules_expogooglefonts_nunito_200extralight_nunito_200extralight = 2131689477;

    public static int node_modules_expogooglefonts_nunito_300light_italic_nunito_300light_italic = 2131689478;

    public static int node_modules_expogooglefonts_nunito_300light_nunito_300light = 2131689479;

    public static int node_modules_expogooglefonts_nunito_400regular_italic_nunito_400regular_italic = 2131689480;

    public static int node_modules_expogooglefonts_nunito_400regular_nunito_400regular = 2131689481;

    public static int node_modules_expogooglefonts_nunito_500medium_italic_nunito_500medium_italic = 2131689482;

    public static int node_modules_expogooglefonts_nunito_500medium_nunito_500medium = 2131689483;

    public static int node_modules_expogooglefonts_nunito_600semibold_italic_nunito_600semibold_italic = 2131689484;

    public static int node_modules_expogooglefonts_nunito_600semibold_nunito_600semibold = 2131689485;

    public static int node_modules_expogooglefonts_nunito_700bold_italic_nunito_700bold_italic = 2131689486;

    public static int node_modules_expogooglefonts_nunito_700bold_nunito_700bold = 2131689487;

    public static int node_modules_expogooglefonts_nunito_800extrabold_italic_nunito_800extrabold_italic = 2131689488;

    public static int node_modules_expogooglefonts_nunito_800extrabold_nunito_800extrabold = 2131689489;

    public static int node_modules_expogooglefonts_nunito_900black_italic_nunito_900black_italic = 2131689490;

    public static int node_modules_expogooglefonts_nunito_900black_nunito_900black = 2131689491;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131755041;

    public static int expo_splash_screen_resize_mode = 2131755123;

    public static int expo_system_ui_user_interface_style = 2131755124;

    public static int react_native_dev_server_ip = 2131755332;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131820557;

    public static int Theme_App_SplashScreen = 2131821162;
  }
}
