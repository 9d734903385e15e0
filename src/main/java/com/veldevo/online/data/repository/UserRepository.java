/*
 * Manages the user's local profile: photo URL and stored photo, PIN, its length and encoded form,
 * biometric switches, user data from two sources (UserData and the greeting HelloUserModel),
 * email, UUID, a birthday check and a QR code string.
 */
package com.veldevo.online.data.repository;

import com.veldevo.online.common_api.auth.model.HelloUserModel;
import com.veldevo.online.core.userRepository.model.UserModel;
import com.veldevo.online.legacy.service.model.UserData;

public interface UserRepository {

    String getPhotoUrl();

    void saveProfilePhoto(String path);

    void deleteProfileUrl();

    String attestationName();

    Integer getPinLength();

    /**
     * Takes the length as a String, while getPinLength returns an Integer.
     */
    void setPinLength(String pinLength);

    void setPin(String pin);

    String getPin();

    void removePin();

    void regPinBiometric();

    void removeUsingTouch();

    String getEncodedPin();

    UserData getUserData();

    void setUserData(UserData userData);

    HelloUserModel getUserDataFromHello();

    void setUserModel(UserModel userModel);

    void setUserDataFromHello(String key, String value);

    void clearGreetingUser();

    boolean checkPinWithRemove();

    String getHash(String password, String hashType);

    boolean checkEnableBiometric();

    String getEmail();

    String getUUID();

    boolean happyBirthday();

    void deletePhotoFromLocaleStorage();

    boolean checkPin();

    boolean checkProfilePhoto();

    String qrCode();
}
