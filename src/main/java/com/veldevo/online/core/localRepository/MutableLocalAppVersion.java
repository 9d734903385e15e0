package com.veldevo.online.core.localRepository;

/**
 * Предоставляет доступ к изменению и чтению локальной версии мобильного приложения
 */
public interface MutableLocalAppVersion extends ReadWithDefaultValue<Integer>, Save<Integer> {
    /**
     * Kept for existing callers; Companion.LOCAL_APP_VERSION holds the same key.
     */
    @Deprecated
    String LOCAL_APP_VERSION = "LAP";

    /**
     * @param saveLocalData сохраняет значение локальной версии
     * @param readLocalData читает значение локальной версии
     */
    public final class Base extends AbstractSaveReadInt implements MutableLocalAppVersion {

        public Base(
                SaveLocalData saveLocalData,
                ReadLocalData readLocalData
        ) {
            // Changing the key would make values stored earlier unreadable.
            super(LOCAL_APP_VERSION, saveLocalData, readLocalData);
        }
    }

    public final class Companion {
        /**
         * Must equal the interface constant, since both name the same stored entry.
         */
        public static final String LOCAL_APP_VERSION = "LAP";

        private Companion() {}
    }

    public Companion COMPANION = new Companion();
}
