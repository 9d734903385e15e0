/*
 * Declares an empty final class with no fields or methods.
 */
package com.veldevo.online.date_picker.refactor.view;

public final class PickDateFragmentKt {
}
