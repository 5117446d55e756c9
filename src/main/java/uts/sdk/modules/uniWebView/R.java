package uts.sdk.modules.uniWebView;

public final class R {

    private R() {
        // 添加私有构造函数，防止实例化
    }

    public static final class string {
        private string() { }

        public static int uniappx_webview_certificate_continue = 0x7f100175;
        public static int uniappx_webview_choose_an_action = 0x7f100176;
        public static int uniappx_webview_no_camera_permission = 0x7f100177;
        public static int uniappx_webview_no_location_permission = 0x7f100178;
        public static int uniappx_webview_safety_warning = 0x7f100179;
    }
}
