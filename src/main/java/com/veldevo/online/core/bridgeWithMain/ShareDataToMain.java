/*
 * Declares the calls through which core code pushes session data outward: the access token, user
 * model, menu categories, PIN code and its hash, accounts, floating action buttons and
 * authentication metadata. Every call is a one-way push, so implementers alone decide where the
 * data is kept.
 */
package com.veldevo.online.core.bridgeWithMain;

import com.veldevo.online.common.AccountsData;
import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel;
import com.veldevo.online.core.serviceRepository.model.FloatActionButton;
import com.veldevo.online.core.userRepository.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public interface ShareDataToMain {
    void shareAccessToken(String accessToken);
    void shareUserData(UserModel user);
    void shareCategories(ArrayList<ServiceMenuData> franchize);
    void sharePinCode(String pinCode);
    void shareHashPinCode(String pinCode);
    void sharedAccountData(List<AccountsData> accounts);
    void sharedAddButton(ArrayList<FloatActionButton> buttons);
    void shareAuthenticationMetaModel(AuthenticationMetaModel authenticationMetaModel);
}
