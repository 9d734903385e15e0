/*
 * Groups saving, reading and clearing of the external QR-code settings behind one interface. Its
 * Base implementation delegates all of this to AbstractSaveReadGeneric, typed to
 * CategoriesMetaModel.Settings.ExternalQr. Base gives the superclass a fixed key string, the
 * ExternalQr class object and the encrypted save and read accessors.
 */
package com.veldevo.online.core.localRepository;

import com.veldevo.online.core.serviceRepository.model.CategoriesMetaModel;

/**
 * Предоставляет доступ к изменению и чтению
 * настроек внешнего QR-кода
 */
public interface MutableExternalQrCode extends SaveExternalQrCode, ReadExternalQrCode, Clean {

    /**
     * Base passes this deprecated constant to its superclass. Companion holds a second constant
     * with the same text, and the two are separate fields, so editing one leaves the other
     * unchanged.
     */
    @Deprecated
    String EXTERNAL_QR_CODE = "externalQrCode";

    /**
     * @param saveEncryptedLocalData сохраняет настройки внешнего QR-кода
     * @param readEncryptedLocalData читает настройки внешнего QR-кода
     */
    final class Base extends AbstractSaveReadGeneric<CategoriesMetaModel.Settings.ExternalQr>
            implements MutableExternalQrCode {

        public Base(SaveEncryptedLocalData saveEncryptedLocalData,
                    ReadEncryptedLocalData readEncryptedLocalData) {
            super(
                    EXTERNAL_QR_CODE,
                    CategoriesMetaModel.Settings.ExternalQr.class,
                    saveEncryptedLocalData,
                    readEncryptedLocalData
            );
        }
    }

    final class Companion {
        public static final String EXTERNAL_QR_CODE = "externalQrCode";

        private Companion() {}
    }

    /**
     * Interface fields are implicitly public, static and final, so this is one shared Companion,
     * created when the interface is initialized.
     */
    Companion COMPANION = new Companion();
}
