/*
 * One listener class serves three click targets: the id given at construction decides which
 * CashbackFragment handler receives the clicked view.
 */
package com.veldevo.online.cashback.view;

import android.view.View;

public final class CashbackClickListener implements View.OnClickListener {
  public final int id;

  public final CashbackFragment fragment;

  public CashbackClickListener(CashbackFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  // Dispatches to the fragment handler selected by id.
  @Override
  public final void onClick(View view) {
    switch (id) {
      case 0: fragment.onSearchEditorClicked(view); return;
      case 1: fragment.onSearchIconClicked(view); return;
      // Any id other than 0 or 1 ends up here, so for example an id of 2 or -1 triggers
      // onResetSearchClicked.
      default: fragment.onResetSearchClicked(view); return;
    }
  }
}
