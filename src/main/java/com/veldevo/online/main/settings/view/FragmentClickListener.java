/*
 * Lets one View.OnClickListener class stand in for several click handlers by choosing among them
 * by a fixed index. Indexes 0 to 6 cast the fragment to ProfileFragment and call one of its click
 * handlers with the view, and any other index casts it to InvoiceLinkFragment and calls
 * onInvoiceClick.
 */
package com.veldevo.online.main.settings.view;

import android.view.View;

import com.veldevo.online.core_ui.view.BaseFragment;

// Обертка для анонимных классов
public final class FragmentClickListener implements View.OnClickListener {

    public final int index;
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    // Вызов метода внешнего/вмещающего класса
    @Override
    public final void onClick(View view) {
        // The index has to match the fragment's type: a ProfileFragment with an index outside
        // 0..6, or an InvoiceLinkFragment with an index of 0 to 6, ends in ClassCastException at
        // the cast.
        switch (index) {

            case 0:
                // Index 0 is the only case that calls into ProfileFragment$initObservers$4 rather
                // than into ProfileFragment itself.
                ProfileFragment$initObservers$4.onReminderClick((ProfileFragment) this.fragment, view);
                break;

            case 1:
                ProfileFragment.onVersionClick((ProfileFragment) this.fragment, view);
                break;

            case 2:
                ProfileFragment.onChatButtonClick((ProfileFragment) this.fragment, view);
                break;

            case 3:
                ProfileFragment.onCallButtonClick((ProfileFragment) this.fragment, view);
                break;

            case 4:
                ProfileFragment.onShareButtonClick((ProfileFragment) this.fragment, view);
                break;

            case 5:
                ProfileFragment.onInvoiceLinkClick((ProfileFragment) this.fragment, view);
                break;

            case 6:
                ProfileFragment.onIdentificationCardClick((ProfileFragment) this.fragment, view);
                break;

            default:
                InvoiceLinkFragment.onInvoiceClick((InvoiceLinkFragment) this.fragment, view);
                break;
        }
    }
}
