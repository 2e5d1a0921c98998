/*
 * Process-wide singleton that pairs a holder for the running Application with a table of built-in
 * settings. The holder is filled by whoever calls setApplication and is read by anyone through
 * getInstance().getHolder(). The settings are hard-coded returns, except the server base URL,
 * which is read from a JVM system property on every call.
 */
package unnamed;

import android.app.Application;

/**
 * The app's own settings, shipped with the main code, and the holder of the running Application.
 * Ids and keys that the first commit hides stay empty; the maker's servers are this machine.
 */
public class ConfigProvider2 {

    /**
     * Created eagerly at class load, so getInstance needs no locking and never returns null.
     */
    private static final ConfigProvider2 INSTANCE = new ConfigProvider2();

    /**
     * Both members are final and created with the singleton, so getHolder and getConfig always
     * return the same objects.
     */
    private final Holder holder = new Holder();
    private final Config config = new Config();

    public static ConfigProvider2 getInstance() {
        return INSTANCE;
    }

    public Holder getHolder() {
        return holder;
    }

    public Config getConfig() {
        return config;
    }

    public static class Holder {
        /**
         * Null until setApplication runs. The field is not volatile, so visibility across threads
         * depends on the caller's own synchronisation.
         */
        private Application application;

        public Application getApplication() {
            return application;
        }

        public void setApplication(Application application) {
            this.application = application;
        }
    }

    public static class Config {

        /** Base URL of the maker's servers (ad config, events, account, orders): the stand-in server here. */
        public String getServerUrl() {
            // The default applies only when the property is absent; a property set to an empty
            // string is returned as is.
            return System.getProperty("ntsg.server", "http://localhost:18080");
        }

        /** version code */
        public int getConfigNumber01() {
            return 1;
        }

        /** default channel number */
        public int getConfigNumber02() {
            return 0;
        }

        /** ad request timeout, ms */
        public int getConfigNumber03() {
            // In milliseconds, 3000 means three seconds.
            return 3000;
        }

        /** wait in the background before a foreground ad, ms */
        public long getConfigLimit() {
            // Unlike the int settings this one is a long; 30000L is thirty seconds.
            return 30000L;
        }

        /**
         * Returns the empty string rather than null, as every unnamed text setting below does, so
         * callers can call isEmpty without a null check.
         */
        public String getDefaultText() {
            return "";
        }

        public int getDefaultNumber() {
            return 0;
        }

        /** SDK version */
        public String getConfigText10() {
            return "1.0";
        }

        public String getConfigText11() {
            return "";
        }

        public String getConfigText12() {
            return "";
        }

        public String getConfigText13() {
            return "";
        }

        public String getConfigText14() {
            return "";
        }

        public String getConfigText15() {
            return "";
        }

        public String getConfigText16() {
            return "";
        }

        public String getConfigText17() {
            return "";
        }

        public String getConfigText18() {
            return "";
        }

        public String getConfigText19() {
            return "";
        }

        public String getConfigText20() {
            return "";
        }

        public String getConfigText21() {
            return "";
        }

        public String getConfigText22() {
            return "";
        }

        public String getConfigText23() {
            return "";
        }

        public String getConfigText24() {
            return "";
        }

        public String getConfigText25() {
            return "";
        }

        public String getConfigText26() {
            return "";
        }

        /** app code and name */
        public String getConfigText27() {
            // Returns the same literal as getConfigText42, but as a separate method, so the app
            // code and the product name can diverge.
            return "ntsg";
        }

        public String getConfigText28() {
            return "";
        }

        public String getConfigText29() {
            return "";
        }

        public String getConfigText30() {
            return "";
        }

        public String getConfigText31() {
            return "";
        }

        public String getConfigText32() {
            return "";
        }

        public String getConfigText33() {
            return "";
        }

        public String getConfigText34() {
            return "";
        }

        public String getConfigText35() {
            return "";
        }

        public String getConfigText36() {
            return "";
        }

        public String getConfigText37() {
            return "";
        }

        public String getConfigText38() {
            return "";
        }

        public String getConfigText39() {
            return "";
        }

        public String getConfigText40() {
            return "";
        }

        public String getConfigText41() {
            return "";
        }

        /** product name (log folder, analytics) */
        public String getConfigText42() {
            return "ntsg";
        }

        public String getConfigText43() {
            return "";
        }

        public String getConfigText44() {
            return "";
        }

        /** server environment name */
        public String getConfigText45() {
            // Holds the same value as getConfigText46. The server environment and the token
            // environment are kept apart so they can differ.
            return "prod";
        }

        /** environment name used for tokens */
        public String getConfigText46() {
            return "prod";
        }

        public String getConfigText47() {
            return "";
        }

        public String getConfigText48() {
            return "";
        }

        public String getConfigText49() {
            return "";
        }

        public String getConfigText50() {
            return "";
        }

        public String getConfigText51() {
            return "";
        }

        public String getConfigText52() {
            return "";
        }

        public String getConfigText53() {
            return "";
        }

        public String getConfigText54() {
            return "";
        }

        public String getConfigText55() {
            return "";
        }

        public String getConfigText56() {
            return "";
        }

        public String getConfigText57() {
            return "";
        }

        public String getConfigText58() {
            return "";
        }

        public String getConfigText59() {
            return "";
        }

        /** package name */
        public String getConfigText60() {
            // A dotted package name with no trailing dot, unlike the prefix in getConfigText66.
            return "com.jalravik.ntsg";
        }

        public String getConfigText61() {
            return "";
        }

        public String getConfigText62() {
            return "";
        }

        public String getConfigText63() {
            return "";
        }

        public String getConfigText64() {
            return "";
        }

        public String getConfigText65() {
            return "";
        }

        /** package whose activities ask the class of configText63 whether to skip the foreground ad */
        public String getConfigText66() {
            // The trailing dot marks a package prefix: it covers sub-packages such as the web
            // package, but not a sibling whose name merely starts the same way.
            return "com.syvetor.idiom.";
        }
    }
}
