/*
 * Stores app settings: refresh token, icon URL, cashback and AR dialog flags, floating action
 * buttons, PIN length, an editable flag, main notification URL, sync parameters, and a menu with
 * its version. saveSettings and saveMenu accept raw JSON strings, and getServiceSettings returns
 * void, so it hands no value back to the caller.
 */
package com.veldevo.online.data.repository;

import com.veldevo.online.core.serviceRepository.model.FloatActionButton;
import com.veldevo.online.legacy.service.model.authentication.AuthentificationData;

import java.util.ArrayList;

public interface SettingsRepository {

    void setARDialogShowed();

    boolean isArShowedDialog();

    void setImageURL(String url);

    void setRefreshToken(String token);

    String refreshToken();

    void setIsShowCashbackSection(boolean isShow);

    void setButton(ArrayList<FloatActionButton> buttons);

    String getIconUrl();

    boolean getSliding();

    void getServiceSettings();

    void saveSettings(String json);

    void setPinLength(int pinLength);

    int getPinLength();

    /**
     * Returns an int rather than a boolean, matching the int taken by setEditable and
     * putIsEditable.
     */
    int isEditable();

    void setEditable(int isEditable);

    void putIsEditable(int isEditable);

    void clean();

    String getMainNotificationUrl();

    void setMainNotificationUrl(String mainNotificationUrl);

    void setSyncParams(AuthentificationData.SyncParams syncParams);

    AuthentificationData.SyncParams getSyncParams();

    void setMenuVersion(int menuVersion);

    boolean isHasMenu();

    void saveMenu(String json);

    int getMenuVersion();

    String getMenu();
}
