/*
 * Serves two statement pages for one account in a fragment pager: actual payments first, planned
 * payments second. Each page is a CreditStatementFragment built from the same AccountsData with a
 * different mode from SVariables.
 */
package com.veldevo.online.legacy.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veldevo.online.common.AccountsData;
import com.veldevo.online.core.SVariables;
import com.veldevo.online.legacy.view.ui.contribution.fragment.CreditStatementFragment;

public final class CreditSectionAdapter extends FragmentPagerAdapter {
   private final AccountsData data;

   public CreditSectionAdapter(FragmentManager fm, AccountsData data) {
      super(fm);
      this.data = data;
   }

   public int getCount() {
      return 2;
   }

   public Fragment getItem(int position) {
      Fragment fragment;
      // Any position other than 0 yields the planned view; the fixed count of 2 keeps positions to
      // 0 and 1.
      if (position == 0) {
         fragment = CreditStatementFragment.Companion.newInstance(this.data, SVariables.Companion.getCREDIT_FACT());
      } else {
         fragment = CreditStatementFragment.Companion.newInstance(this.data, SVariables.Companion.getCREDIT_PLAN());
      }

      return fragment;
   }

   public CharSequence getPageTitle(int position) {
      // Titles follow the same position rule as getItem, so each tab stays paired with its page.
      return position == 0 ? (CharSequence)CreditSectionAdapterKt.TAB_TITLES[0] : (CharSequence)CreditSectionAdapterKt.TAB_TITLES[1];
   }
}
