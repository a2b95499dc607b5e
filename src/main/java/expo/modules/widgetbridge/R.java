package expo.modules.widgetbridge;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int widget_background = 2131165468;
  }

  public static final class id {
    private id() {}

    public static int widget_caption = 2131231329;

    public static int widget_progress = 2131231330;

    public static int widget_root = 2131231331;

    public static int widget_row_1 = 2131231332;

    public static int widget_row_1_label = 2131231333;

    public static int widget_row_1_value = 2131231334;

    public static int widget_row_2 = 2131231335;

    public static int widget_row_2_label = 2131231336;

    public static int widget_row_2_value = 2131231337;

    public static int widget_row_3 = 2131231338;

    public static int widget_row_3_label = 2131231339;

    public static int widget_row_3_value = 2131231340;

    public static int widget_row_4 = 2131231341;

    public static int widget_row_4_label = 2131231342;

    public static int widget_row_4_value = 2131231343;

    public static int widget_title = 2131231344;

    public static int widget_value = 2131231345;
  }

  public static final class layout {
    private layout() {}

    public static int fasting_widget = 2131427377;
  }

  public static final class string {
    private string() {}

    public static int widget_description = 2131755364;

    public static int widget_fasting_title = 2131755365;

    public static int widget_idle_title = 2131755366;
  }

  public static final class xml {
    private xml() {}

    public static int fasting_widget_info = 2131951617;
  }
}
