package com.ixlatra.kids;

// The ids res/values/public.xml pins (aapt numbers the types by the merged resources, AARs included).
public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_launcher_background = 2131034199;
        public static int ic_launcher_foreground = 2131034200;
        public static int ixlatra_kids_logo = 2131034201;

        private drawable() {}
    }

    public static final class layout {
        public static int kids_texture_player_view = 2131230733;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131427328;
        public static int ic_launcher_round = 2131427329;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131623939;

        private string() {}
    }
}
