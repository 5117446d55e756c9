package uts.sdk.modules.uniPush;

public final class R {

    private R() {
        // 添加私有构造函数，防止实例化
    }

    public static final class drawable {
        private drawable() {
        }

        public static int push_small = 0x7f0700a5;
    }

    public static final class raw {
        private raw() {
        }

        public static int keep = 0x7f0f0000;
    }

    public static final class string {
        private string() {
        }

        public static int dcloud_feature_aps_notification_channel = 0x7f10009b;
        public static int dcloud_feature_aps_notification_desktop_icon_corner = 0x7f10009c;
        public static int dcloud_feature_aps_notification_group = 0x7f10009d;
        public static int dcloud_feature_aps_notification_unread_prompt = 0x7f10009e;
    }

    public static final class style {
        private style() {
        }

        public static int DCUniPushTranslucentTheme = 0x7f1100e8;
    }
}
