package uts.sdk.modules.uniPush;

public final class R {

    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

         public static int push_small = 2131231085;


    }
    public static final class raw {
        private raw() {
        }

         public static int keep = 2131755010;


    }
    public static final class string {
        private string() {
        }

         public static int dcloud_feature_aps_notification_channel = 2131820782;
         public static int dcloud_feature_aps_notification_desktop_icon_corner = 2131820783;
         public static int dcloud_feature_aps_notification_group = 2131820784;
         public static int dcloud_feature_aps_notification_unread_prompt = 2131820785;


    }
    public static final class style {
        private style() {
        }

         public static int DCUniPushTranslucentTheme = 2131886315;


    }
}
