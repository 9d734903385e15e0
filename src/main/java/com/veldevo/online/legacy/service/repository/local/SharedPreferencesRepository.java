/*
 * Stores app settings in the private SharedPreferences file "Settings" and hands the refresh
 * token, menu, service settings and image URL to an EncryptedSharedPreferences object instead. The
 * typed getters return a fixed default when the key is absent or the read throws. The savers write
 * through apply() and log any failure rather than throw it. Each encrypted call builds a new
 * EncryptedSharedPreferences from the context and the UUID currently held in the plain file, so
 * the UUID must be written before those calls. clear() wipes both stores and keeps only the
 * sliding flag.
 */
package com.veldevo.online.legacy.service.repository.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.legacy.service.repository.cryptography.EncryptedSharedPreferences;
import com.veldevo.online.legacy.util.helpers.BaseFunctions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SharedPreferencesRepository {
    /**
     * Name of the plain preferences file; clear() reopens the same name after wiping it.
     */
    private static final String APP_PREFERENCES = "Settings";
    /**
     * Public key under which saveRefreshToken writes the token as plain text; clear() and
     * removeRefreshTokenDataOLD delete it from the plain file.
     */
    public static final String APP_PREFERENCES_TOKEN = "APM";
    private static final String APP_PREFERENCES_SLIDING = "APSG";
    private static final String APP_PREFERENCES_TOUCH = "FPT";
    private static final String APP_PREFERENCES_USER_PIN = "EUP";
    private static final String APP_PREFERENCES_LANGUAGE = "APL";
    private static final String APP_PREFERENCES_OPERATOR_CODE = "APOC";
    private static final String APP_PREFERENCES_SESSION_DELAY = "APSD";
    private static final String APP_PREFERENCES_PIN_LOCK_DELAY = "APPLD";
    private static final String APP_PREFERENCES_PIN_SIZE = "APPS";
    private static final String APP_PREFERENCES_EXPIRE_IN = "APEN";
    private static final String APP_PREFERENCES_MENU_VERSION = "APMV";
    /**
     * Public plain-file key that only cleanMenu and removeMenuOLD touch; the menu read by getMenu
     * comes from the encrypted store.
     */
    public static final String APP_PREFERENCES_MENU = "APT";
    private static final String APP_PREFERENCES_UUID = "UUID";
    public static final String APP_PREFERENCES_IMG_URL = "APIU";
    private static final String APP_PREFERENCES_IMG_PROFILE_PATH = "APIP";
    private static final String APP_PREFERENCES_ACCESS_TOKEN_TIME = "APTT";
    private static final String APP_PREFERENCES_AR_LIST = "AR_LIST";
    private static final String APP_PREFERENCES_AR_IS_SHOWED_DIALOG = "ARISD";
    private static final String APP_PREFERENCES_EXCHANGES = "EXCH";
    private static final String APP_PREFERENCES_EXCHANGESLASTUPDATE = "EXCHLU";
    private static final String APP_PREFERENCES_ISEDITABLE = "IS_EDITABLE";
    private static final String APP_PREFERENCES_SPLASH_SCREEN_IMAGE = "SSI";
    private static final String APP_PREFERENCES_SPLASH_SCREEN_IMAGE_NAME = "SSIN";
    private static final String APP_PREFERENCES_SPLASH_SCREEN_IMAGE_URL = "SSIU";
    private static final String APP_PREFERENCES_INITIALIZATION_VECTOR = "iv";
    private static final String APP_PREFERENCES_OI_BONUS_ONE_TIME = "OI_BONUS_ONE_TIME";
    private static final String APP_PREFERENCES_OI_BONUS_COUNT = "OI_BONUS_COUNT";

    private static final String APP_PREFERENCES_IS_ENABLED_SPLASH_SCREEN = "IS_ENABLED_SPLASH";

    private static final String APP_PREFERENCES_TURN_FINGERPRING_TO_BIOMETRIC = "turn_fingerpring_to_biometric";

    private static final String TAG = "MySharedPreferences";

    /**
     * Kept so that clear() can reopen the file and so that each getEncryptedPreferences call can
     * build its store.
     */
    private Context context;

    /**
     * Public and reassigned by clear(), so other code holding a reference may keep using the
     * earlier handle.
     */
    public SharedPreferences mSettings;

    public SharedPreferencesRepository(Context context)
    {
        this.context=context;
        // Mode 0 is Context.MODE_PRIVATE, the same mode clear() uses when it reopens the file.
        mSettings = context.getSharedPreferences(APP_PREFERENCES,  0);
    }

    /**
     * Returns null when the key is missing or mSettings is null. It also returns null when the
     * stored value is not a String, because getString then throws a ClassCastException, which is
     * caught and logged.
     */
    public String getValue(String key)
    {
        try {
            if (mSettings != null && mSettings.contains(key)) {
                return mSettings.getString(key,null);
            }
        }
        catch (Exception ex)
        { Log.e(TAG, ex.getMessage());}
        return null;
    }

    /**
     * Returns def on a missing key and on any caught exception, so the caller's fallback is used
     * in every failure case.
     */
    public String getValue(String key,String def)
    {
        try {
            if (mSettings != null && mSettings.contains(key)) {
                return mSettings.getString(key,def);
            }
        }
        catch (Exception ex)
        { Log.e(TAG, ex.getMessage());}
        return def;
    }

    /**
     * A missing key and a stored false both give false; use contains() if the difference matters.
     */
    public Boolean getValueBoolean(String key)
    {
        try {
            if (mSettings != null && mSettings.contains(key)) {
                return mSettings.getBoolean(key,false);
            }
        }
        catch (Exception ex)
        { Log.e(TAG, ex.getMessage());}
        return false;
    }

    /**
     * A missing key reads as 0, the same as a stored 0. That is why the check* methods test key
     * presence directly instead of calling this.
     */
    public int getValueInt(String key)
    {
        try {
            if (mSettings != null && mSettings.contains(key)) {
                return mSettings.getInt(key,0);
            }
        }
        catch (Exception ex)
        { Log.e(TAG, ex.getMessage());}
        return 0;
    }

    /**
     * Unlike the String overload, this returns null, not def, when the key is missing. A null def
     * is unboxed for getLong, throws, and is caught, so the result is also null.
     */
    @Nullable
    public Long getValue(String key,Long def)
    {
        try {
            if (mSettings != null && mSettings.contains(key)) {
                return mSettings.getLong(key,def);
            }
        }
        catch (Exception ex)
        { Log.e(TAG, ex.getMessage());}
        return null;
    }

    /**
     * Defaults to true, so the splash screen counts as enabled until false is explicitly saved.
     */
    public boolean getValueSplash(String key)
    {
        try {
            if (mSettings != null && mSettings.contains(key)) {
                return mSettings.getBoolean(key,true);
            }
        }
        catch (Exception ex)
        { Log.e(TAG, ex.getMessage());}
        return true;
    }

    /**
     * apply() makes the value visible to reads at once and writes it to disk in the background, so
     * a following getter sees it.
     */
    public void saveValue(String key,String value)
    {
        try {
            SharedPreferences.Editor editor;
            if (mSettings != null) {
                editor = mSettings.edit();
                editor.putString(key,value);
                editor.apply();
            }
        }
        catch (Exception ex)
        {Log.e(TAG,ex.getMessage());}
    }

    /**
     * A null value is unboxed by putBoolean and throws; the exception is caught and nothing is
     * written.
     */
    public void saveValue(String key, Boolean value)
    {
        try {
            SharedPreferences.Editor editor;
            if (mSettings != null) {
                editor = mSettings.edit();
                editor.putBoolean(key,value);
                editor.apply();
            }
        }
        catch (Exception ex)
        {Log.e(TAG,ex.getMessage());}
    }

    /**
     * Same as the Boolean overload: a null Long fails on unboxing, is logged, and leaves the old
     * value in place.
     */
    public void saveValue(String key, Long value)
    {
        try {
            SharedPreferences.Editor editor;
            if (mSettings != null) {
                editor = mSettings.edit();
                editor.putLong(key,value);
                editor.apply();
            }
        }
        catch (Exception ex)
        {Log.e(TAG,ex.getMessage());}
    }

    public void saveValue(String key, int value)
    {
        try {
            SharedPreferences.Editor editor;
            if (mSettings != null) {
                editor = mSettings.edit();
                editor.putInt(key,value);
                editor.apply();
            }
        }
        catch (Exception ex)
        {Log.e(TAG,ex.getMessage());}
    }

    /**
     * Edits only when the key exists. This method has no try/catch, so failures reach the caller.
     */
    public void remove(String key)
    {
        if (mSettings!=null )
            if (mSettings.contains(key)){
                mSettings.edit().remove(key).apply();
            }
    }

    // initialization vector (iv)

    public boolean checkInitializationVector() { return mSettings.contains(APP_PREFERENCES_INITIALIZATION_VECTOR); }

    /**
     * Reads the stored initialization vector as a String, or null if it has never been saved.
     */
    public String getInitializationVector() { return getValue(APP_PREFERENCES_INITIALIZATION_VECTOR); }

    public void removeInitializationVector() { remove(APP_PREFERENCES_INITIALIZATION_VECTOR); }

    public void saveInitializationVector(String value) { saveValue(APP_PREFERENCES_INITIALIZATION_VECTOR, value); }


    // Pin
    public int getPinLockDelay() { return getValueInt(APP_PREFERENCES_PIN_LOCK_DELAY); }

    public void setPinLockDelay(int value) {saveValue(APP_PREFERENCES_PIN_LOCK_DELAY,value); }

    public void removePinLockDelay() { remove(APP_PREFERENCES_PIN_LOCK_DELAY); }

    public int getPinLength() { return getValueInt(APP_PREFERENCES_PIN_SIZE); }

    public void setPinLength(int value) { saveValue(APP_PREFERENCES_PIN_SIZE, value); }

    public void removePinLength() { remove(APP_PREFERENCES_PIN_SIZE); }

    public boolean checkPin() { return mSettings.contains(APP_PREFERENCES_USER_PIN); }

    public String getEncodedPin() { return getValue(APP_PREFERENCES_USER_PIN); }

    public void removePin() { remove(APP_PREFERENCES_USER_PIN); }

    public void saveEncodedPin(String value) { saveValue(APP_PREFERENCES_USER_PIN, value); }


    // FingerPrint
    public boolean getUsingTouch() { return getValueInt(APP_PREFERENCES_TOUCH) == 1; }

    public void removeUsingTouch() { remove(APP_PREFERENCES_TOUCH); }

    /**
     * Tests presence and not value, so setUsingTouch(false), which stores 0, still counts as
     * already asked.
     */
    public boolean checkUsingTouchDialogShow() { return mSettings.contains(APP_PREFERENCES_TOUCH); }

    public void setUsingTouch(boolean usingTouch) { saveValue(APP_PREFERENCES_TOUCH, usingTouch ? 1 : 0); }

    /**
     * Presence of the key is the marker; turnFingerPrintToBiometricIfExits always stores 1 and no
     * code here reads that value.
     */
    public boolean checkturnFingerPrintToBiometricIfExits(){
        return mSettings.contains(APP_PREFERENCES_TURN_FINGERPRING_TO_BIOMETRIC);
    }

    public void turnFingerPrintToBiometricIfExits(){
        saveValue(APP_PREFERENCES_TURN_FINGERPRING_TO_BIOMETRIC,1);
    }



    public boolean getSliding() {return getValueInt(APP_PREFERENCES_SLIDING) == 1; }

    public void setSliding(boolean sliding) {saveValue(APP_PREFERENCES_SLIDING, sliding ? 1 : 0); }

    /**
     * The encrypted store is cleaned first because getEncryptedPreferences reads the UUID from the
     * plain file, and the wipe below deletes that UUID.
     */
    public void clear()
    {
        EncryptedSharedPreferences pref=getEncryptedPreferences();
        pref.clean();

        if (mSettings != null){
            // keep the sliding flag across the wipe
            boolean isSliding = getSliding();
            remove(APP_PREFERENCES_TOKEN);
            mSettings.edit().clear().apply();
            mSettings = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
            // After this write the plain file holds only the sliding flag, as 1 or 0. The UUID is
            // gone, so later encrypted calls build their store with a null UUID until setUUID runs
            // again.
            setSliding(isSliding);
        }
    }

    public Boolean hasRefreshToken() {
        EncryptedSharedPreferences pref=getEncryptedPreferences();
        return pref.hasRefreshToken();
    }

    public String getMenu()
    {
        EncryptedSharedPreferences pref=getEncryptedPreferences();
        return pref.getMenu();
    }

    public void saveMenu(String value)
    {
        try {
            EncryptedSharedPreferences pref=getEncryptedPreferences();
            pref.saveMenu(value);
        }catch (Exception ex){
            Log.e(TAG,ex.getMessage());
        }
    }

    public void cleanMenu()
    {
        // Deletes only the plain "APT" key; removeMenu clears the menu held in the encrypted
        // store.
        remove(APP_PREFERENCES_MENU);
    }

    public void removeMenu()
    {
        EncryptedSharedPreferences pref=getEncryptedPreferences();
        pref.removeMenu();
    }


    public String getLanguage() { return getValue(APP_PREFERENCES_LANGUAGE); }

    public void setLanguage(String language) { saveValue(APP_PREFERENCES_LANGUAGE, language); }

    public void removeLanguage() { remove(APP_PREFERENCES_LANGUAGE); }

    public String getOperatorCode() { return getValue(APP_PREFERENCES_OPERATOR_CODE); }

    public void setOperatorCode(String value) { saveValue(APP_PREFERENCES_OPERATOR_CODE, value); }

    public void removeOperatorCode() { remove(APP_PREFERENCES_OPERATOR_CODE); }

    /**
     * A missing key gives "0", which decodes to 0. Long.decode also accepts a "0x" or "#" prefix
     * for hex and a leading 0 for octal, so "010" becomes 8. A non-numeric string throws
     * NumberFormatException, which is not caught here.
     */
    public Long getAccessTokenTimeStamp() { return Long.decode(getValue(APP_PREFERENCES_ACCESS_TOKEN_TIME, "0")); }


    public int getSessionDelay() { return getValueInt(APP_PREFERENCES_SESSION_DELAY); }

    public void removeSessionDelay()
    {
        remove(APP_PREFERENCES_SESSION_DELAY);
    }

    public void setSessionDelay(int value)
    {
        saveValue(APP_PREFERENCES_SESSION_DELAY,value);
    }

    /**
     * Stores value under the session-delay key, exactly as setSessionDelay does; only the
     * no-argument overload deletes the key.
     */
    public void removeSessionDelay(int value) { saveValue(APP_PREFERENCES_SESSION_DELAY,value); }

    public int getOIBonusOneTime() { return getValueInt(APP_PREFERENCES_OI_BONUS_ONE_TIME);  }

    public int getOIBonusCount() { return getValueInt(APP_PREFERENCES_OI_BONUS_COUNT); }

    /**
     * Read-modify-write: from a missing key getOIBonusCount gives 0, so the first call stores 1,
     * the next stores 2, and so on.
     */
    public void incrementOIBonusCount() { saveValue(APP_PREFERENCES_OI_BONUS_COUNT,getOIBonusCount() + 1); }

    public void incrementOIBonusOneTime() { saveValue(APP_PREFERENCES_OI_BONUS_ONE_TIME,getOIBonusOneTime() +1); }


    public String getRefreshToken()
    {
        EncryptedSharedPreferences pref=getEncryptedPreferences();
        return pref.getToken();
    }

    /**
     * Token and expiry go through one editor, so a single apply() commits both; any exception is
     * logged and neither value is saved.
     */
    public void saveRefreshToken(String value,int time)
    {
        try {
            SharedPreferences.Editor editor = mSettings.edit();
            editor.putString(APP_PREFERENCES_TOKEN,value);
            editor.putInt(APP_PREFERENCES_EXPIRE_IN,time);
            editor.apply();
        }
        catch (Exception ex)
        {Log.e(TAG,ex.getMessage());}
    }

    public void saveSettings(String value)
    {
        try {
            EncryptedSharedPreferences pref=getEncryptedPreferences();
            pref.saveSettings(value);
        }catch (Exception ex){
            Log.e(TAG,ex.getMessage());
        }

    }

    public String getServiceSettings()
    {
        EncryptedSharedPreferences pref=getEncryptedPreferences();
        return pref.getSettings();
    }

    public String getIMGUrl() {
        EncryptedSharedPreferences pref=getEncryptedPreferences();
        return pref.getImgUrl();
    }

    public String getIMGProfileUrl() { return getValue(APP_PREFERENCES_IMG_PROFILE_PATH); }

    public void setIMGUrl(String value)
    {
        EncryptedSharedPreferences pref=getEncryptedPreferences();
        pref.saveURL(value);
    }

    public void setIMGProfileUrl(String value){ saveValue(APP_PREFERENCES_IMG_PROFILE_PATH,value); }

    public void removeProfileUrl() { remove(APP_PREFERENCES_IMG_PROFILE_PATH); }

    /**
     * The token goes to the encrypted store, and the current timestamp goes to the plain file,
     * where getAccessTokenTimeStamp reads it back.
     */
    public void setfreshToken(String value)
    {
        EncryptedSharedPreferences pref=getEncryptedPreferences();
        pref.saveToken(value);
        saveValue(APP_PREFERENCES_ACCESS_TOKEN_TIME, BaseFunctions.getTimeStamp());
    }

    /**
     * Clears the encrypted token plus the plain expiry and timestamp keys that saveRefreshToken
     * and setfreshToken write.
     */
    public void removeRefreshTokenData()
    {
        EncryptedSharedPreferences pref=getEncryptedPreferences();
        pref.removeToken();
        remove(APP_PREFERENCES_EXPIRE_IN);
        remove(APP_PREFERENCES_ACCESS_TOKEN_TIME);
    }

    /**
     * Same cleanup as removeRefreshTokenData, but it deletes the plain-text token key instead of
     * the encrypted token.
     */
    public void removeRefreshTokenDataOLD()
    {
        remove(APP_PREFERENCES_TOKEN);
        remove(APP_PREFERENCES_EXPIRE_IN);
        remove(APP_PREFERENCES_ACCESS_TOKEN_TIME);
    }


    public void setExpired(int value)
    {
        saveValue(APP_PREFERENCES_EXPIRE_IN,value);
    }

    /**
     * Returns 0 when no expiry has been saved.
     */
    public int getExpired()
    {
        return getValueInt(APP_PREFERENCES_EXPIRE_IN);
    }

    /**
     * Every later getEncryptedPreferences call is built with this value, so changing it changes
     * which UUID the encrypted store receives.
     */
    public void setUUID(String value)
    {
        saveValue(APP_PREFERENCES_UUID,value);
    }

    public String getUUID()
    {
        return getValue(APP_PREFERENCES_UUID);
    }

    public int getMenuVersion()
    {
        return getValueInt(APP_PREFERENCES_MENU_VERSION);
    }

    public void setMenuVersion(int value)
    {
        saveValue(APP_PREFERENCES_MENU_VERSION,value);
    }



    /**
     * Parses the list from the plain store under "AR_LIST" into items of itemClass. A missing key
     * yields an empty list rather than null.
     */
    public <T> ArrayList<T> getList(Class<T> itemClass) {
        Gson gson = new Gson();
        String json = mSettings.getString(APP_PREFERENCES_AR_LIST, "[]");
        // The parameterized type makes Gson build itemClass objects instead of generic maps; the
        // "[]" default turns a missing key into an empty list.
        Type type = TypeToken.getParameterized(ArrayList.class, itemClass).getType();
        return gson.fromJson(json, type);
    }

    /**
     * The whole list is serialized and replaces the previous JSON under the same key; an empty
     * list is stored as "[]".
     */
    public <T> void saveList(ArrayList<T> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        mSettings.edit()
                .putString(APP_PREFERENCES_AR_LIST, json)
                .apply();
    }

    public void setARDialogShowed() {
        saveValue(APP_PREFERENCES_AR_IS_SHOWED_DIALOG,1);
    }

    public Boolean getIsArShowedDialog() {
        // Only a stored 1 counts as shown; a missing key reads as 0, giving false.
        return (getValueInt(APP_PREFERENCES_AR_IS_SHOWED_DIALOG)==1);
    }

    public void setExchanges(String value)
    {
        saveValue(APP_PREFERENCES_EXCHANGES,value);
    }

    public String getExchanges()
    {
        return getValue(APP_PREFERENCES_EXCHANGES);
    }

    public void setExchangesUpdateDate(String value)
    {
        saveValue(APP_PREFERENCES_EXCHANGESLASTUPDATE,value);
    }

    public String getExchangesUpdateDate()
    {
        return getValue(APP_PREFERENCES_EXCHANGESLASTUPDATE);
    }

    public void removeExchangesData()
    {
        remove(APP_PREFERENCES_EXCHANGES);
        remove(APP_PREFERENCES_EXCHANGESLASTUPDATE);
    }

    public void putIsEditable(int value)
    {
        saveValue(APP_PREFERENCES_ISEDITABLE,value);
    }

    public int getIsEditable()
    {
        return getValueInt(APP_PREFERENCES_ISEDITABLE);
    }

    /**
     * Writes the URL under "SSIU" but the name under the same key that saveSplashScreenImageURL
     * uses, so the two methods share the name entry.
     */
    public void saveUrlSplash(String url,String name)
    {
        saveValue(APP_PREFERENCES_SPLASH_SCREEN_IMAGE_URL,url);
        saveValue(APP_PREFERENCES_SPLASH_SCREEN_IMAGE_NAME,name);
    }

    public String getSaveUlrSplash() { return getValue(APP_PREFERENCES_SPLASH_SCREEN_IMAGE_URL); }

    /*
    *                   Custom SharePreferances
    * */

    public EncryptedSharedPreferences getEncryptedPreferences() {
        // A new instance on each call, given whatever UUID the plain file holds at that moment,
        // possibly null.
        return new EncryptedSharedPreferences(context,getUUID());
    }

    public ArrayList<ServiceMenuData> getMenuList()
    {
        EncryptedSharedPreferences pref=getEncryptedPreferences();
        return pref.getMenuList();
    }

    public void saveSplashScreenImageURL(String url,String name)
    {
        saveValue(APP_PREFERENCES_SPLASH_SCREEN_IMAGE,url);
        saveValue(APP_PREFERENCES_SPLASH_SCREEN_IMAGE_NAME,name);
    }

    /**
     * The URL and name are read before their keys are removed because BaseFunctions.removeFile
     * needs them; the "SSIU" URL key is left untouched.
     */
    public void removeSplashScreenData()
    {
        String url = getSplashScreenImageURL();
        String name = getSplashScreenImageName();

        BaseFunctions.removeFile(url, name);

        remove(APP_PREFERENCES_SPLASH_SCREEN_IMAGE_NAME);
        remove(APP_PREFERENCES_SPLASH_SCREEN_IMAGE);
    }

    public String getSplashScreenImageURL()
    {
        return getValue(APP_PREFERENCES_SPLASH_SCREEN_IMAGE);
    }

    public String getSplashScreenImageName()
    {
        return getValue(APP_PREFERENCES_SPLASH_SCREEN_IMAGE_NAME);
    }

    public void saveSplashScreenEnabled(Boolean value)
    {
        saveValue(APP_PREFERENCES_IS_ENABLED_SPLASH_SCREEN,value);
    }

    /**
     * Goes through getValueSplash, so the result is true unless false has been saved.
     */
    public boolean getSplashScreenEnabled()
    {
        return getValueSplash(APP_PREFERENCES_IS_ENABLED_SPLASH_SCREEN);
    }


    public Boolean isHasMenu()
    {

        EncryptedSharedPreferences pref=getEncryptedPreferences();
        return pref.checkIsHasMenu();

    }

    /**
     * Same effect as cleanMenu: deletes only the plain "APT" key.
     */
    public void removeMenuOLD()
    {
            remove(APP_PREFERENCES_MENU);
    }
}
