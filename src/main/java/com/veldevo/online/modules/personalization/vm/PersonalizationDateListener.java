/*
 * Adapts a four-argument date-picker callback to the static PersonalizationViewModel.onDateSet,
 * which also needs a calendar, a target EditText and the view model.
 */
package com.veldevo.online.modules.personalization.vm;

import android.widget.EditText;

import b8.c_2;

import com.tsongkha.spinnerdatepicker.DatePicker;

import java.util.Calendar;

// Passes the picked date to the view model, which writes it as dd.MM.yyyy
public final class PersonalizationDateListener
  implements c_2
{
  public final Calendar calendar;
  
  public final EditText editText;
  
  public final PersonalizationViewModel viewModel;
  
  public PersonalizationDateListener(Calendar calendar, EditText editText, PersonalizationViewModel viewModel)
  {
    this.calendar = calendar;
    this.editText = editText;
    this.viewModel = viewModel;
  }
  
  @Override
  public final void a(DatePicker datePicker, int year, int month, int dayOfMonth)
  {
    // Year, month and day are passed through unchanged, so any adjustment to them happens in
    // onDateSet.
    PersonalizationViewModel.onDateSet(this.calendar, this.editText, "dd.MM.yyyy", this.viewModel, datePicker, year, month, dayOfMonth);
  }
}
