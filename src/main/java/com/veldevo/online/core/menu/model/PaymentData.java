/*
 * Gson reads a service's payment-form JSON into this class and its nested static classes, one
 * class per JSON object, matching keys through @SerializedName on each field. The accessors only
 * get and set fields; nothing here computes, validates or orders anything, so amounts, lengths,
 * tiers and flags arrive exactly as sent or as their defaults. Every nested class implements
 * Serializable as well, so a whole form, with everything under it, can be written as one object.
 * Several nested classes expose only getters and cannot be changed after parsing.
 */
package com.veldevo.online.core.menu.model;

import com.veldevo.online.common.AccountsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A service's payment form as the server describes it: its fields, amounts, commissions and rates.
 */
public class PaymentData implements Serializable {
    /**
     * Gson builds the object through the implicit no-argument constructor and sets fields by
     * reflection, so a field initializer is the value a missing key leaves, and accessors play no
     * part in parsing. No serialVersionUID is declared here or in the nested classes, so the JVM
     * derives one from the class shape; adding or removing a field makes instances serialized
     * before unreadable.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("service_id")
    private String service_id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("type")
    private String type;
    @SerializedName("currency_iso")
    private String currency_iso;
    /**
     * Null, not empty, when the key is missing; the same holds for every list in this file except
     * currencyRate.
     */
    @SerializedName("params")
    private ArrayList<Params> params;
    /**
     * A missing key leaves 0.0, which looks the same as a sent 0; a JSON null also leaves it,
     * since Gson does not assign null to a primitive field.
     */
    @SerializedName("min_amount")
    private double min_amount;
    @SerializedName("max_amount")
    private double max_amount;
    @SerializedName("commissions")
    private ArrayList<Commission> commissions;
    /**
     * Each element is an array of tiers, not a single tier, so the JSON is an array of arrays:
     * [[{..},{..}],[{..}]] gives two entries holding two and one Commission.
     */
    @SerializedName("cashbacks")
    private ArrayList<Commission[]> cashbacks;
    @SerializedName("currencies")
    private ArrayList<ExchangesData> currencies;
    /**
     * Starts as an empty list, so a missing key still gives an empty list; a JSON null or
     * setCurrencyRate(null) makes it null.
     */
    @SerializedName("currency_rate")
    private ArrayList<CurrencyRate> currencyRate = new ArrayList<>();
    /**
     * Boxed Boolean: null when the key is missing, and unboxing that null into a boolean throws
     * NullPointerException.
     */
    @SerializedName("add_to_favorite")
    private Boolean add_to_favorite;
    /**
     * Null when the key is missing, as are dialogParams and nextInfoPage below.
     */
    @SerializedName("next_api")
    private NextApiModel nextApi;
    @SerializedName("dialog_params")
    private DialogParams dialogParams;
    /**
     * Info for the whole form; each Params carries its own Info as well.
     */
    @SerializedName("info")
    private Info info;
    @SerializedName("next_info_page")
    private NextInfoPage nextInfoPage;
    /**
     * An int, not a boolean, read through is_requestable_balance() with no setter; 0 when missing.
     */
    @SerializedName("is_requestable_balance")
    private int is_requestable_balance;
    /**
     * Getter only; null when the key is missing.
     */
    @SerializedName("conditions_offer")
    private ConditionsOffer conditionsOffer;

    /**
     * Setters change this instance in place, so every holder of the same PaymentData sees the
     * change.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getService_id() { return service_id; }
    public void setService_id(String service_id) { this.service_id = service_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getCurrency_iso() { return currency_iso; }
    public void setCurrency_iso(String currency_iso) { this.currency_iso = currency_iso; }
    public ArrayList<Params> getParams() { return params; }
    public void setParams(ArrayList<Params> params) { this.params = params; }
    public double getMin_amount() { return min_amount; }
    public void setMin_amount(double min_amount) { this.min_amount = min_amount; }
    public double getMax_amount() { return max_amount; }
    public void setMax_amount(double max_amount) { this.max_amount = max_amount; }
    public ArrayList<Commission> getCommissions() { return commissions; }
    public void setCommissions(ArrayList<Commission> commissions) { this.commissions = commissions; }
    public ArrayList<Commission[]> getCashbacks() { return cashbacks; }
    public void setCashbacks(ArrayList<Commission[]> cashbacks) { this.cashbacks = cashbacks; }
    public ArrayList<ExchangesData> getCurrencies() { return currencies; }
    public void setCurrencies(ArrayList<ExchangesData> currencies) { this.currencies = currencies; }
    /**
     * Returns the list object itself, not a copy, so changing it changes this form.
     */
    public ArrayList<CurrencyRate> getCurrencyRate() { return currencyRate; }
    public void setCurrencyRate(ArrayList<CurrencyRate> currencyRate) { this.currencyRate = currencyRate; }
    public Boolean getAdd_to_favorite() { return add_to_favorite; }
    public void setAdd_to_favorite(Boolean add_to_favorite) { this.add_to_favorite = add_to_favorite; }
    public NextApiModel getNextApi() { return nextApi; }
    public void setNextApi(NextApiModel nextApi) { this.nextApi = nextApi; }
    public DialogParams getDialogParams() { return dialogParams; }
    public void setDialogParams(DialogParams dialogParams) { this.dialogParams = dialogParams; }
    public Info getInfo() { return info; }
    public void setInfo(Info info) { this.info = info; }
    public NextInfoPage getNextInfoPage() { return nextInfoPage; }
    public void setNextInfoPage(NextInfoPage nextInfoPage) { this.nextInfoPage = nextInfoPage; }
    public int is_requestable_balance() { return is_requestable_balance; }
    public ConditionsOffer getConditionsOffer() { return conditionsOffer; }

    /**
     * One field of the form: how it is shown and entered, and what it starts with.
     */
    public static class Params implements Serializable {
        /**
         * Gson fills these from one element of params; fields without an initializer are null, 0
         * or false when their key is missing.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("input_type")
        private String input_type;
        @SerializedName("input_name")
        private String input_name;
        @SerializedName("input_placeholder")
        private String input_placeholder;
        @SerializedName("input_title")
        private String inputTitle;
        @SerializedName("icon_url")
        private String icon_url;
        /**
         * Defaults traced for a field sent as {"id":"a"}: keyboard_type "text", prefix "",
         * min_length 1, max_length 255 and step 1, with is_readonly, is_hidden and optional false.
         * A JSON null replaces the String defaults with null but leaves the int ones, as Gson
         * skips null for primitives.
         */
        @SerializedName("keyboard_type")
        private String keyboard_type = "text";
        /**
         * Kept as a plain string; nothing here compiles it or tests input against it.
         */
        @SerializedName("regexp")
        private String regexp;
        @SerializedName("char_mask")
        private String char_mask;
        @SerializedName("hint")
        private String hint;
        @SerializedName("case_format")
        private String case_format;
        @SerializedName("prefix")
        private String prefix = "";
        /**
         * Nothing checks that min_length is at most max_length or that step is positive:
         * min_length 10 with max_length 5 is kept exactly as sent.
         */
        @SerializedName("min_length")
        private int min_length = 1;
        @SerializedName("max_length")
        private int max_length = 255;
        @SerializedName("step")
        private int step = 1;
        @SerializedName("is_readonly")
        private boolean is_readonly;
        @SerializedName("is_hidden")
        private boolean is_hidden;
        @SerializedName("optional")
        private boolean optional;
        /**
         * Null when the key is missing, like info and the lists below.
         */
        @SerializedName("value")
        private Value value;
        @SerializedName("info")
        private Info info;
        /**
         * When several rules are sent, nothing here makes sure exactly one has is_default set.
         */
        @SerializedName("validation_rules")
        private ArrayList<ValidationRules> validation_rules;
        @SerializedName("external_data")
        private ArrayList<ExternalData> external_data;
        /**
         * intervals and input_sub_placeholders have getters only.
         */
        @SerializedName("intervals")
        private ArrayList<Interval> intervals;
        @SerializedName("input_sub_placeholders")
        private ArrayList<KeyValue> input_sub_placeholders;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getInput_type() { return input_type; }
        public void setInput_type(String input_type) { this.input_type = input_type; }
        public String getInput_name() { return input_name; }
        public void setInput_name(String input_name) { this.input_name = input_name; }
        public String getInput_placeholder() { return input_placeholder; }
        public void setInput_placeholder(String input_placeholder) { this.input_placeholder = input_placeholder; }
        /**
         * inputTitle is the one Params field named in camelCase; its JSON key is still
         * input_title.
         */
        public String getInputTitle() { return inputTitle; }
        public void setInputTitle(String inputTitle) { this.inputTitle = inputTitle; }
        public String getIcon_url() { return icon_url; }
        public void setIcon_url(String icon_url) { this.icon_url = icon_url; }
        public String getKeyboard_type() { return keyboard_type; }
        public void setKeyboard_type(String keyboard_type) { this.keyboard_type = keyboard_type; }
        public String getRegexp() { return regexp; }
        public void setRegexp(String regexp) { this.regexp = regexp; }
        public String getChar_mask() { return char_mask; }
        public void setChar_mask(String char_mask) { this.char_mask = char_mask; }
        public String getHint() { return hint; }
        public void setHint(String hint) { this.hint = hint; }
        public String getCase_format() { return case_format; }
        public void setCase_format(String case_format) { this.case_format = case_format; }
        public String getPrefix() { return prefix; }
        public void setPrefix(String prefix) { this.prefix = prefix; }
        public int getMin_length() { return min_length; }
        public void setMin_length(int min_length) { this.min_length = min_length; }
        public int getMax_length() { return max_length; }
        public void setMax_length(int max_length) { this.max_length = max_length; }
        public int getStep() { return step; }
        public void setStep(int step) { this.step = step; }
        public boolean is_readonly() { return is_readonly; }
        public void set_readonly(boolean is_readonly) { this.is_readonly = is_readonly; }
        public boolean is_hidden() { return is_hidden; }
        public void set_hidden(boolean is_hidden) { this.is_hidden = is_hidden; }
        public boolean getOptional() { return optional; }
        public void setOptional(boolean optional) { this.optional = optional; }
        public Value getValue() { return value; }
        public void setValue(Value value) { this.value = value; }
        public Info getInfo() { return info; }
        public void setInfo(Info info) { this.info = info; }
        public ArrayList<ValidationRules> getValidation_rules() { return validation_rules; }
        public void setValidation_rules(ArrayList<ValidationRules> validation_rules) { this.validation_rules = validation_rules; }
        public ArrayList<ExternalData> getExternal_data() { return external_data; }
        public void setExternal_data(ArrayList<ExternalData> external_data) { this.external_data = external_data; }
        public ArrayList<Interval> getIntervals() { return intervals; }
        public ArrayList<KeyValue> getInput_sub_placeholders() { return input_sub_placeholders; }
    }

    /**
     * What a field starts with and what it is linked to (a list to load, dependent fields).
     */
    public static class Value implements Serializable {
        /**
         * All fields here are references, so each is null when its key is missing, including the
         * boxed numbers and flag below.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("link")
        private String link;
        @SerializedName("default_id")
        private String default_id;
        @SerializedName("default_value")
        private String default_value;
        @SerializedName("search_placeholder")
        private String search_placeholder;
        @SerializedName("title")
        private String title;
        @SerializedName("sub_title")
        private String sub_title;
        /**
         * percentage and calculated_amount arrive as strings, so arithmetic on them needs parsing
         * first, unlike Interval.percentage, which is a double.
         */
        @SerializedName("percentage")
        private String percentage;
        @SerializedName("calculated_amount")
        private String calculated_amount;
        /**
         * Boxed Double, Integer and Boolean: unboxing one that was missing from the JSON throws
         * NullPointerException, so check for null first.
         */
        @SerializedName("tax")
        private Double tax;
        @SerializedName("min_value")
        private Integer min_value;
        @SerializedName("view_more")
        private Boolean viewMore;
        @SerializedName("max_line")
        private Integer maxLine;
        /**
         * This list and the one inside on_selected are separate; Gson fills each from its own key.
         */
        @SerializedName("dependencies")
        private ArrayList<Dependencies> dependencies;
        /**
         * Serializing a form writes these AccountsData objects too, so that succeeds only if
         * AccountsData is Serializable; otherwise writing throws NotSerializableException.
         */
        @SerializedName("accounts")
        private ArrayList<AccountsData> accounts;
        /**
         * display and on_selected have getters only.
         */
        @SerializedName("display")
        private String display;
        @SerializedName("on_selected")
        private OnSelected on_selected;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public String getDefault_id() { return default_id; }
        public void setDefault_id(String default_id) { this.default_id = default_id; }
        public String getDefault_value() { return default_value; }
        public void setDefault_value(String default_value) { this.default_value = default_value; }
        public String getSearch_placeholder() { return search_placeholder; }
        public void setSearch_placeholder(String search_placeholder) { this.search_placeholder = search_placeholder; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getSub_title() { return sub_title; }
        public void setSub_title(String sub_title) { this.sub_title = sub_title; }
        public String getPercentage() { return percentage; }
        public void setPercentage(String percentage) { this.percentage = percentage; }
        public String getCalculated_amount() { return calculated_amount; }
        public void setCalculated_amount(String calculated_amount) { this.calculated_amount = calculated_amount; }
        public Double getTax() { return tax; }
        public void setTax(Double tax) { this.tax = tax; }
        public Integer getMin_value() { return min_value; }
        public void setMin_value(Integer min_value) { this.min_value = min_value; }
        public Boolean getViewMore() { return viewMore; }
        public void setViewMore(Boolean viewMore) { this.viewMore = viewMore; }
        public Integer getMaxLine() { return maxLine; }
        public void setMaxLine(Integer maxLine) { this.maxLine = maxLine; }
        public ArrayList<Dependencies> getDependencies() { return dependencies; }
        public void setDependencies(ArrayList<Dependencies> dependencies) { this.dependencies = dependencies; }
        public ArrayList<AccountsData> getAccounts() { return accounts; }
        public void setAccounts(ArrayList<AccountsData> accounts) { this.accounts = accounts; }
        public String getDisplay() { return display; }
        public OnSelected getOn_selected() { return on_selected; }
    }

    /**
     * What choosing an item of a list does: the list to load next and the fields it fills.
     */
    public static class OnSelected implements Serializable {
        /**
         * Getters only; url and dependencies are null when missing.
         */
        @SerializedName("url")
        private String url;
        @SerializedName("dependencies")
        private ArrayList<Dependencies> dependencies;

        public String getUrl() { return url; }
        public ArrayList<Dependencies> getDependencies() { return dependencies; }
    }

    /**
     * A range of a slider (months from start to end) and the rate that applies in it.
     */
    public static class Interval implements Serializable {
        /**
         * All 0 when missing; nothing here checks that start is at most end or that intervals do
         * not overlap.
         */
        @SerializedName("start")
        private int start;
        @SerializedName("end")
        private int end;
        @SerializedName("percentage")
        private double percentage;
        @SerializedName("percent_info")
        private String percentInfo;

        public int getStart() { return start; }
        public int getEnd() { return end; }
        public double getPercentage() { return percentage; }
        public String getPercentInfo() { return percentInfo; }
    }

    /**
     * Conditions the payer accepts before paying: the text, and a link (relative path) to read them.
     */
    public static class ConditionsOffer implements Serializable {
        /**
         * All three strings are null when missing, and there are no setters.
         */
        @SerializedName("text")
        private String text;
        @SerializedName("link")
        private String link;
        @SerializedName("link_text")
        private String linkText;

        public String getText() { return text; }
        public String getLink() { return link; }
        public String getLinkText() { return linkText; }
    }

    /**
     * A field that gets its value from the chosen item ([item_property] of it).
     */
    public static class Dependencies implements Serializable {
        /**
         * Plain strings; nothing here checks that input_name matches a field of the form.
         */
        @SerializedName("input_name")
        private String input_name;
        @SerializedName("item_property")
        private String item_property;

        public String getInput_name() { return input_name; }
        public void setInput_name(String input_name) { this.input_name = input_name; }
        public String getItem_property() { return item_property; }
        public void setItem_property(String item_property) { this.item_property = item_property; }
    }

    /**
     * A country a phone number field accepts: its code, mask and pattern.
     */
    public static class ValidationRules implements Serializable {
        @SerializedName("code")
        private String code;
        @SerializedName("name")
        private String name;
        /**
         * Kept as a string, as in Params; nothing here compiles it.
         */
        @SerializedName("regexp")
        private String regexp;
        @SerializedName("icon")
        private String icon;
        /**
         * chars_mask and iconName start as "", so a missing key gives an empty string here, while
         * Params.char_mask stays null.
         */
        @SerializedName("chars_mask")
        private String chars_mask = "";
        @SerializedName("icon_name")
        private String iconName = "";
        /**
         * False when missing.
         */
        @SerializedName("is_default")
        private boolean is_default;

        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getRegexp() { return regexp; }
        public void setRegexp(String regexp) { this.regexp = regexp; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        public String getChars_mask() { return chars_mask; }
        public void setChars_mask(String chars_mask) { this.chars_mask = chars_mask; }
        public String getIconName() { return iconName; }
        public void setIconName(String iconName) { this.iconName = iconName; }
        public boolean is_default() { return is_default; }
        public void set_default(boolean is_default) { this.is_default = is_default; }
    }

    /**
     * How much an e-wallet may still spend per day, week and month.
     */
    public static class CurrentLimits implements Serializable {
        /**
         * Primitive doubles: a limit missing from the JSON reads as 0.0, the same as a sent zero.
         */
        @SerializedName("day_limit")
        private double day_limit;
        @SerializedName("week_limit")
        private double week_limit;
        @SerializedName("month_limit")
        private double month_limit;

        public double getDay_limit() { return day_limit; }
        public void setDay_limit(double day_limit) { this.day_limit = day_limit; }
        public double getWeek_limit() { return week_limit; }
        public void setWeek_limit(double week_limit) { this.week_limit = week_limit; }
        public double getMonth_limit() { return month_limit; }
        public void setMonth_limit(double month_limit) { this.month_limit = month_limit; }
    }

    /**
     * One tier of a commission or cashback: for amounts from min to max, a percentage or a fixed sum.
     */
    public static class Commission implements Serializable {
        /**
         * Plain doubles; nothing here checks that min is at most max or that tiers in one list do
         * not overlap.
         */
        @SerializedName("min")
        private double min;
        @SerializedName("max")
        private double max;
        @SerializedName("value")
        private double value;
        /**
         * Read as an int, so the JSON must hold a number here; a JSON true or false makes Gson
         * fail the whole PaymentData parse with JsonSyntaxException.
         */
        @SerializedName("is_percentage")
        private int isPercentage;

        public double getMin() { return min; }
        public void setMin(double min) { this.min = min; }
        public double getMax() { return max; }
        public void setMax(double max) { this.max = max; }
        public double getValue() { return value; }
        public void setValue(double value) { this.value = value; }
        public int getIsPercentage() { return isPercentage; }
        public void setIsPercentage(int isPercentage) { this.isPercentage = isPercentage; }
    }

    /**
     * A page with more about the service, shown from the form: its title and where to load it.
     */
    public static class NextInfoPage implements Serializable {
        /**
         * title and link are null when missing; setters may replace them after parsing.
         */
        @SerializedName("title")
        private String title;
        @SerializedName("link")
        private String link;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }

    /**
     * The icon and text shown with a service or a field.
     */
    public static class Info implements Serializable {
        /**
         * Used both for the whole form and for each field, and passed into
         * CategoriesEntity.mapToServiceMenuData; icon and text may be null.
         */
        @SerializedName("icon")
        private String icon;
        @SerializedName("text")
        private String text;

        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
    }
}
