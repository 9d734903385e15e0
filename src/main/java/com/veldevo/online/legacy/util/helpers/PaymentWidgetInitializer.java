/*
 * Builds payment form widgets from parameter descriptions, adds their views to a LinearLayout, and
 * later reads the entered values back. initiallize walks the descriptions in order. For each one
 * it looks up a prefilled value by input name and asks initializeWidgetByType for a widget and
 * view pair. It stores the widget, wrapped in a PaymentInputType, under its input name.
 * getDataFromFields turns that map into request parameters, and getDataFromFieldsForReview turns
 * it into caption and value rows; both also report whether every field passed its check. The
 * activity and inflater fields are handed to every widget created, so replacing them through the
 * setters affects only widgets built afterwards.
 */
package com.veldevo.online.legacy.util.helpers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.collections.CollectionsKt;
import com.veldevo.online.common.model.transaction.TransactionData;
import com.veldevo.online.core.menu.model.KeyValue;
import com.veldevo.online.core.menu.model.PaymentData;
import com.veldevo.online.history.main.model.DictionaryData;
import com.veldevo.online.legacy.service.model.PaymentInputType;
import com.veldevo.online.legacy.util.widget.payment.DatePickerType;
import com.veldevo.online.legacy.util.widget.payment.NotificationType;
import com.veldevo.online.legacy.util.widget.payment.payment_widget_genesis.DefaultInputType;
import com.veldevo.online.legacy.util.widget.payment.payment_widget_genesis.LabelOutputType;
import com.veldevo.online.legacy.util.widget.payment.payment_widget_genesis.NumberInputType;
import com.veldevo.online.legacy.util.widget.payment.payment_widget_genesis.SelectDictionary;

import kotlin.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentWidgetInitializer {
    private Activity activity;
    private LayoutInflater layoutInflater;

    public PaymentWidgetInitializer(Activity activity, LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        this.activity = activity;
        this.layoutInflater = layoutInflater;
    }

    /**
     * Linear scan that returns the value of the first entry whose key equals input_name, or null
     * when there is no match or the list is empty. With duplicate keys the earliest entry wins.
     * Every key must be non-null, because equals is called on it.
     */
    public final Object findDefaultValueByName(ArrayList<TransactionData.Params> values, String input_name) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(input_name, "input_name");
        Iterator<TransactionData.Params> it = values.iterator();
        while (it.hasNext()) {
            TransactionData.Params next = it.next();
            if (next.getKey().equals(input_name)) {
                return next.getValue();
            }
        }
        return null;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final LayoutInflater getLayoutInflater() {
        return this.layoutInflater;
    }

    /**
     * Returns the input-name-to-widget map and, as a side effect, appends one view per recognised
     * widget to linearLayout in list order. Descriptions whose type is unknown get neither a view
     * nor a map entry, but they still consume an index. For example, the types [text, unknown,
     * number] store text at position 0 and number at position 2.
     */
    public final HashMap<String, PaymentInputType> initiallize(LinearLayout linearLayout, ArrayList<PaymentData.Params> widgets, ArrayList<TransactionData.Params> values) {
        Intrinsics.checkNotNullParameter(linearLayout, "linearLayout");
        Intrinsics.checkNotNullParameter(widgets, "widgets");
        Intrinsics.checkNotNullParameter(values, "values");
        HashMap<String, PaymentInputType> hashMap = new HashMap<>();
        int index = 0;
        Iterator it = widgets.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index can only be negative after int overflow past Integer.MAX_VALUE elements; that
            // case goes to throwIndexOverflow instead of building a widget.
            if (index >= 0) {
                PaymentData.Params params = (PaymentData.Params) next;
                String input_name = params.getInput_name();
                // A null input name makes checkNotNull throw NullPointerException mid-loop, and
                // views added for earlier entries stay in the layout.
                Intrinsics.checkNotNull(input_name);
                // The prefilled value is matched by input name against the transaction values.
                // When there is no match, null is passed and the widget is left unfilled.
                Pair widgetAndView = initializeWidgetByType(params, findDefaultValueByName(values, input_name));
                if (widgetAndView != null) {
                    String mapKey = params.getInput_name();
                    Intrinsics.checkNotNull(mapKey);
                    PaymentInputType.Companion companion = PaymentInputType.Companion;
                    String input_type = params.getInput_type();
                    Intrinsics.checkNotNull(input_type);
                    // The widget, its type string and its original list position are wrapped
                    // together. A duplicate input name overwrites the earlier map entry, yet both
                    // views are still added to the layout.
                    hashMap.put(mapKey, companion.inputTypeClass(widgetAndView.getFirst(), input_type, index));
                    // Views are added only after the map entry, so the layout order always follows
                    // the widget list order.
                    linearLayout.addView((View) widgetAndView.getSecond());
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return hashMap;
    }

    /**
     * Maps five input types (select_dictionary, label, text, date, number) to a new widget and its
     * root view. It returns null for a null type or any other string, including "notification",
     * which getDataFromFields can read but which this method never creates.
     */
    public final Pair initializeWidgetByType(PaymentData.Params params, Object defaultValue) {
        Intrinsics.checkNotNullParameter(params, "item_param");
        String input_type = params.getInput_type();
        // This null is the fallback account list given to SelectDictionary when the params carry
        // no value or no accounts.
        ArrayList arrayList = null;
        if (input_type != null) {
            // Dispatch on the hash code of the input type, confirmed by equals()
            int hashCode = input_type.hashCode();
            // Each hash constant is paired with the string compared in its branch. A string that
            // only collides on the hash fails equals and reaches the final return null.
            if (hashCode != -1034364087) {
                if (hashCode != 3076014) {
                    if (hashCode != 3556653) {
                        if (hashCode != 102727412) {
                            if (hashCode == 1419434937 && input_type.equals("select_dictionary")) {
                                // Accounts come from params.getValue().getAccounts() when both are
                                // non-null, otherwise null. A non-null default is applied as an id
                                // through initiallizeByDefaultId using its toString().
                                SelectDictionary selectDictionary = new SelectDictionary(this.activity, this.layoutInflater, params, (params.getValue() != null ? params.getValue().getAccounts() : arrayList) == null ? arrayList : params.getValue().getAccounts(), null, null);
                                if (defaultValue != null) {
                                    selectDictionary.initiallizeByDefaultId(defaultValue.toString());
                                }
                                View root = selectDictionary.getBinding().getRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return new Pair<>(selectDictionary, root);
                            }
                        } else if (input_type.equals("label")) {
                            // Labels take no prefilled value; defaultValue is ignored for this
                            // type.
                            LabelOutputType labelOutputType = new LabelOutputType(this.activity, this.layoutInflater, params);
                            View root = labelOutputType.getBinding().getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return new Pair<>(labelOutputType, root);
                        }
                    } else if (input_type.equals("text")) {
                        DefaultInputType defaultInputType = new DefaultInputType(this.activity, this.layoutInflater, params);
                        // Any non-null default is applied here, even an empty string. Date fields,
                        // by contrast, skip empty defaults.
                        if (defaultValue != null) {
                            defaultInputType.setValue(defaultValue.toString());
                        }
                        // Text and number widgets expose their view through getRootView(), while
                        // the other types return their binding's root.
                        View rootView = defaultInputType.getRootView();
                        return new Pair<>(defaultInputType, rootView);
                    }
                } else if (input_type.equals("date")) {
                    DatePickerType datePickerType = new DatePickerType(this.activity, this.layoutInflater, params);
                    // An empty or null default leaves the date picker untouched. For example, a
                    // default of "" calls no setValue, whereas a text field would be set to "".
                    if (!(defaultValue == null || defaultValue.toString().length() == 0)) {
                        datePickerType.setValue(defaultValue.toString());
                    }
                    View root = datePickerType.getBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return new Pair<>(datePickerType, root);
                }
            } else if (input_type.equals("number")) {
                NumberInputType numberInputType = new NumberInputType(this.activity, this.layoutInflater, params);
                if (defaultValue != null) {
                    numberInputType.setValue(defaultValue.toString());
                }
                View rootView = numberInputType.getRootView();
                return new Pair<>(numberInputType, rootView);
            }
        }
        return null;
    }

    public final void setActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    public final void setLayoutInflater(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "<set-?>");
        this.layoutInflater = layoutInflater;
    }

    /**
     * Returns Pair(allValid, list of TransactionData.Params). Entries are visited in HashMap
     * iteration order, not widget order, so the order of the request parameters is not tied to the
     * form layout. Every field is checked even after one fails, so each validation runs once per
     * call.
     */
    public final Pair getDataFromFields(HashMap<String, PaymentInputType> fields) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        ArrayList requestParams = new ArrayList();
        boolean allValid = true;
        try {
            Iterator<Map.Entry<String, PaymentInputType>> it = fields.entrySet().iterator();
            while (true) {
                if (it.hasNext()) {
                    Map.Entry<String, PaymentInputType> next = it.next();
                    String key = next.getKey();
                    PaymentInputType paymentInputType = next.getValue();
                    // The stored type string selects the branch. An unlisted type, or data that is
                    // not the matching widget class, adds nothing and leaves allValid unchanged.
                    String input_type = paymentInputType.getInput_type();
                    boolean invalid = false;
                    switch (input_type.hashCode()) {
                        case -1034364087:
                            if (input_type.equals("number") && (paymentInputType.getData() instanceof NumberInputType)) {
                                if (((NumberInputType) paymentInputType.getData()).check()) {
                                    // Number, date and text use the widget's own params input_name
                                    // as the parameter key, while label, notification and
                                    // select_dictionary use the map key. These agree only as long
                                    // as the map keys come from initiallize.
                                    String input_name = ((NumberInputType) paymentInputType.getData()).getParams().getInput_name();
                                    Intrinsics.checkNotNull(input_name);
                                    requestParams.add(new TransactionData.Params(input_name, ((NumberInputType) paymentInputType.getData()).getText(), null));
                                    break;
                                } else {
                                    invalid = true;
                                    break;
                                }
                            }
                            break;
                        case 3076014:
                            if (input_type.equals("date") && (paymentInputType.getData() instanceof DatePickerType)) {
                                if (((DatePickerType) paymentInputType.getData()).check()) {
                                    String input_name = ((DatePickerType) paymentInputType.getData()).getParams().getInput_name();
                                    Intrinsics.checkNotNull(input_name);
                                    requestParams.add(new TransactionData.Params(input_name, ((DatePickerType) paymentInputType.getData()).getValue(), null));
                                    break;
                                } else {
                                    invalid = true;
                                    break;
                                }
                            }
                            break;
                        case 3556653:
                            if (input_type.equals("text") && (paymentInputType.getData() instanceof DefaultInputType)) {
                                if (((DefaultInputType) paymentInputType.getData()).check()) {
                                    String input_name = ((DefaultInputType) paymentInputType.getData()).getParams().getInput_name();
                                    Intrinsics.checkNotNull(input_name);
                                    requestParams.add(new TransactionData.Params(input_name, ((DefaultInputType) paymentInputType.getData()).getText(), null));
                                    break;
                                } else {
                                    invalid = true;
                                    break;
                                }
                            }
                            break;
                        case 102727412:
                            if (input_type.equals("label") && (paymentInputType.getData() instanceof LabelOutputType)) {
                                CharSequence value = ((LabelOutputType) paymentInputType.getData()).getValue();
                                // Label rule: a non-empty value is sent as is. An empty or null
                                // value is sent as "" only when params are optional, and otherwise
                                // marks the form invalid. For example, an optional label with a
                                // null value yields Params(key, "", null).
                                boolean isEmpty = value == null || value.length() == 0;
                                if (!isEmpty) {
                                    requestParams.add(new TransactionData.Params(key, ((LabelOutputType) paymentInputType.getData()).getValue(), null));
                                    break;
                                } else if (((LabelOutputType) paymentInputType.getData()).getParams().getOptional()) {
                                    requestParams.add(new TransactionData.Params(key, "", null));
                                    break;
                                }
                                invalid = true;
                                break;
                            }
                            break;
                        case 595233003:
                            if (input_type.equals("notification") && (paymentInputType.getData() instanceof NotificationType)) {
                                // Notification fields are never validated; their default_value is
                                // always sent.
                                requestParams.add(new TransactionData.Params(key, ((NotificationType) paymentInputType.getData()).getDefault_value(), null));
                                break;
                            }
                            break;
                        case 1419434937:
                            if (input_type.equals("select_dictionary") && (paymentInputType.getData() instanceof SelectDictionary)) {
                                // An unselected dictionary marks the form invalid. When a value is
                                // selected, the dictionary entry's key, converted with
                                // String.valueOf, is sent rather than its display text.
                                if (((SelectDictionary) paymentInputType.getData()).isFieldSelected()) {
                                    DictionaryData dictionaryData = ((SelectDictionary) paymentInputType.getData()).getDictionaryData();
                                    Intrinsics.checkNotNull(dictionaryData);
                                    requestParams.add(new TransactionData.Params(key, String.valueOf(dictionaryData.getKey()), null));
                                    break;
                                }
                                invalid = true;
                                break;
                            }
                            break;
                    }
                    // One invalid field clears the flag, and nothing sets it back to true.
                    if (invalid) {
                        allValid = false;
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception in the loop is reported to Crashlytics and swallowed. The list built
            // so far is returned with the flag as it stood when the exception was thrown.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return new Pair<>(Boolean.valueOf(allValid), requestParams);
    }

    /**
     * Produces Pair(allValid, list of KeyValue) rows for a confirmation screen in the order of
     * items. Items whose name is absent from fields, or whose type is null, are skipped without
     * affecting allValid. The branch is chosen from the item's input_type, not the type stored in
     * the map.
     */
    public final Pair getDataFromFieldsForReview(HashMap<String, PaymentInputType> fields, ArrayList<PaymentData.Params> items) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(items, "items");
        ArrayList reviewRows = new ArrayList();
        boolean allValid = true;
        try {
            Iterator<PaymentData.Params> it = items.iterator();
            while (true) {
                if (it.hasNext()) {
                    PaymentData.Params next = it.next();
                    String input_name = next.getInput_name();
                    // Names with no widget, such as types initializeWidgetByType returned null
                    // for, have no entry here and are skipped.
                    if (fields.containsKey(input_name)) {
                        PaymentInputType paymentInputType = fields.get(input_name);
                        Intrinsics.checkNotNull(paymentInputType);
                        String input_type = next.getInput_type();
                        if (input_type != null) {
                            boolean invalid = false;
                            switch (input_type.hashCode()) {
                                case -1034364087:
                                    if (!input_type.equals("number")) {
                                        break;
                                    } else if (paymentInputType.getData() instanceof NumberInputType) {
                                        if (((NumberInputType) paymentInputType.getData()).check()) {
                                            String input_placeholder = ((NumberInputType) paymentInputType.getData()).getParams().getInput_placeholder();
                                            // Number, date and text rows are captioned by
                                            // input_placeholder, which must be non-null. A null
                                            // placeholder throws, is caught below, and ends the
                                            // loop early.
                                            Intrinsics.checkNotNull(input_placeholder);
                                            reviewRows.add(new KeyValue(input_placeholder, ((NumberInputType) paymentInputType.getData()).getText()));
                                            break;
                                        } else {
                                            invalid = true;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                case 3076014:
                                    if (!input_type.equals("date")) {
                                        break;
                                    } else if (paymentInputType.getData() instanceof DatePickerType) {
                                        if (((DatePickerType) paymentInputType.getData()).check()) {
                                            String input_placeholder = ((DatePickerType) paymentInputType.getData()).getParams().getInput_placeholder();
                                            Intrinsics.checkNotNull(input_placeholder);
                                            reviewRows.add(new KeyValue(input_placeholder, ((DatePickerType) paymentInputType.getData()).getValue()));
                                            break;
                                        } else {
                                            invalid = true;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                case 3556653:
                                    if (!input_type.equals("text")) {
                                        break;
                                    } else if (paymentInputType.getData() instanceof DefaultInputType) {
                                        if (((DefaultInputType) paymentInputType.getData()).check()) {
                                            String input_placeholder = ((DefaultInputType) paymentInputType.getData()).getParams().getInput_placeholder();
                                            Intrinsics.checkNotNull(input_placeholder);
                                            reviewRows.add(new KeyValue(input_placeholder, ((DefaultInputType) paymentInputType.getData()).getText()));
                                            break;
                                        } else {
                                            invalid = true;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                case 102727412:
                                    if (!input_type.equals("label")) {
                                        break;
                                    } else if (paymentInputType.getData() instanceof LabelOutputType) {
                                        CharSequence value = ((LabelOutputType) paymentInputType.getData()).getValue();
                                        boolean isEmpty = value == null || value.length() == 0;
                                        if (!isEmpty) {
                                            // Label and notification rows are captioned by
                                            // input_name rather than a placeholder. Empty labels
                                            // follow the same optional rule as getDataFromFields.
                                            reviewRows.add(new KeyValue(input_name, ((LabelOutputType) paymentInputType.getData()).getValue()));
                                            break;
                                        } else if (((LabelOutputType) paymentInputType.getData()).getParams().getOptional()) {
                                            reviewRows.add(new KeyValue(input_name, ""));
                                            break;
                                        } else {
                                            invalid = true;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                case 595233003:
                                    if (!input_type.equals("notification")) {
                                        break;
                                    } else if (paymentInputType.getData() instanceof NotificationType) {
                                        reviewRows.add(new KeyValue(input_name, ((NotificationType) paymentInputType.getData()).getDefault_value()));
                                        break;
                                    } else {
                                        break;
                                    }
                                case 1419434937:
                                    if (!input_type.equals("select_dictionary")) {
                                        break;
                                    } else if (paymentInputType.getData() instanceof SelectDictionary) {
                                        if (((SelectDictionary) paymentInputType.getData()).isFieldSelected()) {
                                            // Unlike the other captioned branches, a null
                                            // placeholder is not checked here and passes straight
                                            // into the row.
                                            String input_placeholder = ((SelectDictionary) paymentInputType.getData()).getParams().getInput_placeholder();
                                            // The row shows the selected entry's display value
                                            // from getSelectedValueById, whereas the request
                                            // parameters carry the dictionary key.
                                            reviewRows.add(new KeyValue(input_placeholder, ((SelectDictionary) paymentInputType.getData()).getSelectedValueById()));
                                            break;
                                        } else {
                                            invalid = true;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                            }
                            // As in getDataFromFields, each failed check clears the flag once, and
                            // later valid rows do not restore it.
                            if (invalid) {
                                allValid = false;
                            }
                        }
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so callers receive the rows built so far along
            // with the flag as it stood at that point.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return new Pair<>(Boolean.valueOf(allValid), reviewRows);
    }
}
