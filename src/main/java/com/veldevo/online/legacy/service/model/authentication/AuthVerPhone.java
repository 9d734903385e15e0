/*
 * Immutable Gson model of the phone-verification reply: a temporary token and an integer
 * next_step, both fixed by the constructor and exposed read-only.
 */
package com.veldevo.online.legacy.service.model.authentication;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class AuthVerPhone implements Serializable {
  @SerializedName("temporary_token")
  private final String temporary_token;

  @SerializedName("next_step")
  private final int next_step;

  public AuthVerPhone(String temporary_token, int next_step) {
    this.temporary_token = temporary_token;
    this.next_step = next_step;
  }

  public final int getNext_step() {
    return next_step;
  }

  public final String getTemporary_token() {
    return temporary_token;
  }

}
