/*
 * Holds the server base URL and backup URL, each read once at interface initialisation from the
 * sjlsb.server system property or else a built-in default. Because both read the same property,
 * setting it makes the two values equal.
 */
package app.config;

import com.belnelin.common_dear.BaseApplication;

public interface ApiConfig extends BaseConfig {
    String baseUrl = initBaseUrl();

    static String initBaseUrl() {
        BaseApplication.getInstance().isDebug();
        return System.getProperty("sjlsb.server", "http://service-one.example/");//正式地址
    }

    //备用地址
    String backupUrl = initBackupUrl();

    static String initBackupUrl() {
        BaseApplication.getInstance().isDebug();
        return System.getProperty("sjlsb.server", "http://service-two.example/");//正式地址
    }
}
