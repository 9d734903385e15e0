package com.veldevo.online.core.analytics;

import com.veldevo.online.core.firebase_config.FirebaseConfigService;

/**
 * Хранилище аналитики
 */
public interface DataAnalyticsSystemRepository {

    // Краш репортинг
    CrashlyticsService crashlytics();

    // Аналитика
    AnalyticsService analytics();

    // Настройка firebase
    FirebaseConfigService config();

    // Доступ к токену
    DataAnalyticsTokenService token();
}
