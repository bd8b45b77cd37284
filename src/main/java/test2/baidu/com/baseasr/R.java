package test2.baidu.com.baseasr;

/**
 *资源文件辅助索引
 */

public final class R {
    private R() {}

    public static final class id {
        public static final int btn = 0x7f0900d2;
        public static final int btn_stop = 0x7f0900d8;
        public static final int txtLog = 0x7f09061c;
        public static final int txtResult = 0x7f09061d;

        private id() {}
    }

    public static final class layout {
        public static final int common_mini = 0x7f0c0096;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 0x7f110028;

        private string() {}
    }

}
