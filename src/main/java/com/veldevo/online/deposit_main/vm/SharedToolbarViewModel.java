/*
 * Holds a toolbar title as LiveData that callers observe through getTitle and set through
 * title(String).
 */
package com.veldevo.online.deposit_main.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SharedToolbarViewModel extends ViewModel {
  private final MutableLiveData<String> _mTitle;
  private final LiveData<String> title;

  public final LiveData<String> getTitle() {
    return title;
  }

  public final String getTitleValue() {
    return title.getValue();
  }

  public final void title(String data) {
    // postValue hands the value to the main thread asynchronously, so getTitleValue called right
    // after can still return the old title.
    _mTitle.postValue(data);
  }

  public SharedToolbarViewModel() {
    this._mTitle = new MutableLiveData<>();
    this.title = this._mTitle;
  }
}
