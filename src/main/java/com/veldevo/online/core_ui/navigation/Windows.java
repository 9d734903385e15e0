/*
 * Lists the screens that navigation can target by value, as taken by ActivityNavigation and
 * Navigation. Declaration order sets each constant's ordinal and the order of values() and
 * entries, so inserting or reordering constants changes those positions for any code that stores
 * or compares them.
 */
package com.veldevo.online.core_ui.navigation;

import kotlin.enums.EnumEntriesKt;

public enum Windows {
    Slider,
    OfferAndPrivacy,
    Mainactivity,
    Authentification,
    SelectCardActivity,
    DepositActivity,
    CreditWebViewActivity,
    AccountActivity,
    CardAttachActivity,
    AttachForeignCardActivity,
    PaymentActivity,
    CheckListActivity,
    IdentificationSliderActivity,
    IdentificationConfirmActivity,
    PersonalizationActivity,
    SecurityActivity,
    NotificationActivity,
    CouponsActivity,
    HelpActivity,
    PrivacyAndOfferActivity,
    ARActivity,
    ReferralActivity,
    MainServicesActivity,
    ExchangeRatesActivity,
    MultiQRScannerActivity,
    MapActivity,
    TransfersActivity,
    CardAndAccountActivity,
    ServicesListActivity,
    CashbackActivity,
    ChangePinActivity,
    InvoiceLinkActivity,
    UpdateRecommendationActivity,
    DepositDetailActivity,
    AccountDetailInformationActivity,
    PDFReaderActivity,
    AccountStatementActivity,
    NewsNotificationActivity,
    DetailHistoryActivity,
    PopupBannerActivity,
    ChangePinCardActivity,
    ReIdentificationActivity,
    InCorrectUserDataActivity,
    ConfirmActivity,
    IdentificationStepsActivity,
    LimitActivity,
    DatePickerRefactoredActivity,
    MainScreenSettings,
    CreditOrderActivity,
    FinancialAnalysis;
    
    /**
     * Built once at class initialisation from values(), so every getEntries call returns this same
     * list, whereas each values() call returns a new array.
     */
    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
