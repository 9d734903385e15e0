/*
 * Holds fixed lists of menu-setting keys: Base exposes one list for main-menu settings and one for
 * profile-menu settings. The Companion names each key as a constant, and interface fields mirror
 * those constants. Base builds both lists once at construction, and its getters return the same
 * instances on every call. The lists keep their declared order, and the key "cashbacks" appears in
 * both.
 */
package com.veldevo.online.common.repository;

import kotlin.collections.CollectionsKt;

import java.util.List;

public interface SupportKeysRepository {

    List<String> getMainMenuSettingsSupportKey();

    List<String> getProfileMenuSettingsSupportKey();

    public final class Base implements SupportKeysRepository {

        /**
         * Two keys, top_services and cashbacks; this is the only list that holds top_services.
         */
        private final List<String> mainMenuSettingsSupportKey = CollectionsKt.listOf(new String[]{"top_services", "cashbacks"});
        /**
         * Nineteen keys. Together with the main list they cover every Companion value, with
         * cashbacks shared. A key added to Companion but not here is returned by neither getter.
         */
        private final List<String> profileMenuSettingsSupportKey = CollectionsKt.listOf(new String[]{"exit", "share", "ar_calendar", "offer", "help", "coupons", "settings", "security", "profile", "rate", "referral", "menu_map", "menu_qr", "menu_deposit", "menu_credit", "menu_card_and_account", "menu_invoice", "main_screen_settings", "cashbacks"});

        @Override
        public List<String> getMainMenuSettingsSupportKey() {
            return this.mainMenuSettingsSupportKey;
        }

        @Override
        public List<String> getProfileMenuSettingsSupportKey() {
            return this.profileMenuSettingsSupportKey;
        }
    }

    /**
     * String constants for each supported key; several names differ from their values, such as
     * GO_OUT for "exit", LIKE_APP for "rate" and SHARE_APP for "share".
     */
    public final class Companion {
        public static final String AR_CALENDAR = "ar_calendar";
        public static final String CASHBACKS = "cashbacks";
        public static final String СOUPONS = "coupons";
        public static final String GO_OUT = "exit";
        public static final String HELP = "help";
        public static final String LIKE_APP = "rate";
        public static final String MAIN_SCREEN_SETTINGS = "main_screen_settings";
        public static final String MENU_CARD_AND_ACCOUNT = "menu_card_and_account";
        public static final String MENU_CREDIT = "menu_credit";
        public static final String MENU_DEPOSIT = "menu_deposit";
        public static final String MENU_INVOICE = "menu_invoice";
        public static final String MENU_MAP = "menu_map";
        public static final String MENU_QR = "menu_qr";
        public static final String OFFER = "offer";
        public static final String PROFILE = "profile";
        public static final String REFERRAL = "referral";
        public static final String SECURITY = "security";
        public static final String SETTINGS = "settings";
        public static final String SHARE_APP = "share";
        public static final String TOP_SERVICE = "top_services";
        /**
         * Single instance exposed through the COMPANION field.
         */
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    /**
     * Interface-level aliases let implementers and callers refer to keys without the Companion
     * qualifier; each equals its Companion constant.
     */
    String HELP = Companion.HELP;
    String SECURITY = Companion.SECURITY;
    String OFFER = Companion.OFFER;
    String PROFILE = Companion.PROFILE;
    String SETTINGS = Companion.SETTINGS;
    String GO_OUT = Companion.GO_OUT;
    String LIKE_APP = Companion.LIKE_APP;
    String SHARE_APP = Companion.SHARE_APP;
    String CASHBACKS = Companion.CASHBACKS;
    String MENU_MAP = Companion.MENU_MAP;
    String MENU_QR = Companion.MENU_QR;
    String MENU_DEPOSIT = Companion.MENU_DEPOSIT;
    String MENU_CREDIT = Companion.MENU_CREDIT;
    String MENU_CARD_AND_ACCOUNT = Companion.MENU_CARD_AND_ACCOUNT;
    String MENU_INVOICE = Companion.MENU_INVOICE;
    String TOP_SERVICE = Companion.TOP_SERVICE;
    String REFERRAL = Companion.REFERRAL;
    String AR_CALENDAR = Companion.AR_CALENDAR;
    String MAIN_SCREEN_SETTINGS = Companion.MAIN_SCREEN_SETTINGS;
    String СOUPONS = Companion.СOUPONS;
    Companion COMPANION = Companion.$$INSTANCE;
}
