/*
 * A single androidx.lifecycle Observer class serves two streams: the id given at construction
 * routes each emitted value to one of two CashbackFragment handlers.
 */
package com.veldevo.online.cashback.view;

import androidx.lifecycle.Observer;

import java.util.List;

public final class CashbackObserver implements Observer {
  public final int id;

  public final CashbackFragment fragment;

  public CashbackObserver(CashbackFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  // Dispatches to the fragment handler selected by id.
  @Override
  public final void onChanged(Object value) {
    switch (id) {
      // Id 0 casts the value to List, and every other id casts it to Boolean; a value of any other
      // type throws ClassCastException.
      case 0: fragment.onFilterResultsChanged((List) value); return;
      default: fragment.onFilterVisibilityChanged((Boolean) value); return;
    }
  }
}
