/*
 * Holds the access, refresh, push and stored tokens plus a hashed PIN, and derives hashes and
 * Base64 hashes of strings; each hash method has a form with a key argument and one without.
 * refreshAccessToken returns the Retrofit Response itself, so the caller can read the status code
 * and headers along with the body.
 */
package com.veldevo.online.data.repository;

import com.veldevo.online.core.network.auth.model.AuthMeta;
import com.veldevo.online.data.network.model.APIResponseModel;
import com.veldevo.online.data.network.model.DefaultData;

import retrofit2.Response;

public interface TokenRepository {

    void setToken(String token);

    String getToken();

    String getAccessToken();

    String getHashPinCode();

    void setHashPinCode(String pinCode);

    void setPushToken(String pushToken);

    String generateHashCode(String pinCode, String key);

    String generateHashCode(String pinCode);

    String getHashBase64(String value, String key);

    String getHashBase64(String value);

    String getHash(String value, String key);

    String getHash(String value);

    void saveRefreshToken(String value);

    Response<APIResponseModel<DefaultData, AuthMeta>> refreshAccessToken(String value);
}
