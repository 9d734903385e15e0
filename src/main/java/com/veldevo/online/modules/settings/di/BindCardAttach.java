/*
 * Declares three bindings from a concrete Base implementation to its interface type: the settings
 * communication channel, the locale repository and the selected-locale repository.
 */
package com.veldevo.online.modules.settings.di;

import com.veldevo.online.common.repository.LocaleRepository;
import com.veldevo.online.common.repository.SelectedLocaleRepository;
import com.veldevo.online.modules.settings.communication.SettingsNotificationCommunication;

public interface BindCardAttach {
    SettingsNotificationCommunication bindCommunication(SettingsNotificationCommunication.Base key);

    LocaleRepository bindLocaleRepository(LocaleRepository.Base key);
    SelectedLocaleRepository bindSelectedLocaleRepository(SelectedLocaleRepository.Base key);
}
