// Stand-in for com.yandex.metrica.YandexMetricaConfig (AppMetrica SDK, com.yandex.android:mobmetricalib,
// which the registry does not serve). Holds the API key the app activates analytics with.
package com.yandex.metrica;

public final class YandexMetricaConfig {
    public final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;

        Builder(String apiKey) {
            if (apiKey == null || apiKey.trim().isEmpty()) throw new IllegalArgumentException("API key is empty");
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
