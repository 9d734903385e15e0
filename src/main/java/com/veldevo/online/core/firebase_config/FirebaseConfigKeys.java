/*
 * String key constants for config lookups, each prefixed with a_. The private constructor leaves
 * INSTANCE as the only object, so the class acts as a namespace.
 */
package com.veldevo.online.core.firebase_config;

public final class FirebaseConfigKeys {
    public static final String APP_VERSION_CONTROL = "a_app_version_control";
    public static final String DOWNLOAD_REQUISITES = "a_download_requisites";
    public static final String FETCH_TIME = "a_fetch_time";
    public static final String IS_SHOW_CREDIT_STATUS = "a_is_show_credit_status";
    /**
     * Created once when the class loads; the constants above can be read without it.
     */
    public static final FirebaseConfigKeys INSTANCE = new FirebaseConfigKeys();
    public static final String MAIN_SCREEN_SETTINGS = "a_main_screen_settings";
    public static final String NEXT_API_ACTIVE = "a_next_api_active";
    public static final String SHAKE_PHONE = "a_shake_phone_active";

    private FirebaseConfigKeys() {
    }
}
