/*
 * Declares the contract for a shared session store: credentials and pin data, sync flags, server
 * settings, UI switches, the HTTP client, the current user and the default account, each as a
 * getter and setter pair. Implementations hold the state, while MySingletonDefaults supplies
 * fallback bodies for getHashPin, getClient and an omitted-pin setPin.
 */
package com.veldevo.online.legacy.service.repository;

import com.veldevo.online.common.AccountsData;
import com.veldevo.online.core.serviceRepository.model.FloatActionButton;
import com.veldevo.online.legacy.service.model.UserData;
import com.veldevo.online.legacy.service.model.authentication.AuthentificationData;

import okhttp3.OkHttpClient;

import java.util.ArrayList;

public interface MySingleton {
  String getKey();

  void setKey(String key);

  String getToken();

  void setToken(String token);

  boolean getIsSyncBalance();

  void setIsSyncBalance(boolean isSyncBalance);

  boolean getIsSyncFavorites();

  void setIsSyncFavorites(boolean isSyncFavorites);

  boolean getIsSyncHistories();

  void setIsSyncHistories(boolean isSyncHistories);

  String getAPIMainURL();

  void setAPIMainURL(String url);

  String getRefreshToken();

  void setRefreshToken(String refreshToken);

  String getPin();

  /**
   * The fallback in MySingletonDefaults returns null, so an implementation that uses it yields
   * null here.
   */
  String getHashPin();

  int getExpired();

  void setExpired(int expired);

  void setPin(String pin);

  AuthentificationData.SyncParams getSyncParams();

  void setSyncParams(AuthentificationData.SyncParams syncParams);

  boolean getShowedWelcomeMessage();

  void setShowedWelcomeMessage(boolean showed);

  void setHashPin(String hashPin);

  String getPushTokenHash();

  void setPushTokenHash(String pushTokenHash);

  String getPassword();

  void setPassword(String password);

  int getPinLockDelay();

  void setPinLockDelay(int delay);

  int getSessionDelay();

  void setSessionDelay(int delay);

  /**
   * Returns a boxed Boolean while the setter takes a primitive, so an implementation may return
   * null and callers that unbox must check first.
   */
  Boolean getIsShowCashBackSection();

  void setIsShowCashBackSection(boolean show);

  int getIsEditable();

  void setIsEditable(int isEditable);

  ArrayList<FloatActionButton> getAddButton();

  void setAddButton(ArrayList<FloatActionButton> arrayList);

  String getLanguage();

  void setLanguage(String language);

  /**
   * Same boxed-versus-primitive split as getIsShowCashBackSection, with the same null risk when
   * unboxing.
   */
  Boolean getIs_show_coupon_in_settings();

  void setIs_show_coupon_in_settings(boolean show);

  int getUpgradeAppStatus();

  void setUpgradeAppStatus(int status);

  /**
   * The MySingletonDefaults fallback returns null, so callers cannot assume a client exists.
   */
  OkHttpClient getClient();

  void setClient(OkHttpClient client);

  UserData getUserData();

  void setUserData(UserData userData);

  AccountsData getDefaultAccount();

  void setDefaultAccount(AccountsData accountsData);

  void clean();
}
