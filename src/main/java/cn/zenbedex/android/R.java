package cn.zenbedex.android;

public final class R {

    public static final class anim {
        public static final int td_dialog_enter = 2130772041;
        public static final int td_dialog_exit = 2130772042;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int td_loading = 2131165742;

        private drawable() {
        }
    }

    public static final class id {
        public static final int img = 2131231081;

        private id() {
        }
    }

    public static final class layout {
        public static final int td_simpledialog = 2131427675;

        private layout() {
        }
    }

    public static final class style {
        public static final int td_dialog_animation = 2131755809;
        public static final int td_dialog_style = 2131755810;

        private style() {
        }
    }

    private R() {
    }
}
