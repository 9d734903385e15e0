/*
 * Groups two nested holders for the date picker view model. BindsModule declares binding
 * DatePickerSharedViewModel as a ViewModel, and KeyModule supplies that class's fully qualified
 * name as a string key. Private constructors keep all three classes from being instantiated.
 */
package com.veldevo.online.date_picker.refactor.vm;

import androidx.lifecycle.ViewModel;

public final class DatePickerSharedViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(DatePickerSharedViewModel datePickerSharedViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.veldevo.online.date_picker.refactor.vm.DatePickerSharedViewModel";
        }
    }

    private DatePickerSharedViewModel_HiltModules() {
    }
}
