/*
 * Holds the calculator's currency list and its current pair: a parent CurrencyRate from the list
 * and a child CurrencyRate.Data from that parent's data. Base converts amounts both ways through
 * one rate derived from the pair and rounds results to two decimal places. Setting the parent
 * re-picks the child from the new parent's entries, and swapRates exchanges the two roles by
 * matching currency codes. Each parent or child change is reported to the listener when one is
 * set, so a single swap can produce several callbacks.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.repository;

import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.ExtensionsKt;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.model.ExchangeCalculatorModel.CurrencyRate;

import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface ExchangeRatesCalculatorRepository {

    BigDecimal calculateChildRateToParentRate(BigDecimal bigDecimal);

    BigDecimal calculateParentRateToChildRate(BigDecimal bigDecimal);

    CurrencyRate.Data getChildRate();

    List<CurrencyRate> getExchangeCalculatorModel();

    ExchangeRatesCalculatorListener getExchangeRatesCalculatorListener();

    CurrencyRate getParentRate();

    void setChildRate(CurrencyRate.Data data);

    void setExchangeCalculatorModel(List<CurrencyRate> list);

    void setExchangeRatesCalculatorListener(ExchangeRatesCalculatorListener exchangeRatesCalculatorListener);

    void setParentRate(CurrencyRate currencyRate);

    void swapRates();



    /**
     * onPickChildRate fires on every setChildRate, including the ones made inside setParentRate
     * and swapRates.
     */
    interface ExchangeRatesCalculatorListener {
        void onPickChildRate(CurrencyRate.Data data);

        void onPickParentRate(CurrencyRate currencyRate);
    }

    public final class Base implements ExchangeRatesCalculatorRepository {

        private List<CurrencyRate> exchangeCalculatorModel;

        private CurrencyRate parentRate;

        private CurrencyRate.Data childRate;

        private ExchangeRatesCalculatorListener exchangeRatesCalculatorListener;

        /**
         * Kotlin's first throws NoSuchElementException when the list or the first parent's data is
         * empty. No listener exists yet, so these initial picks are not reported.
         */
        public Base(List<CurrencyRate> exchangeCalculatorModel) {
            Intrinsics.checkNotNullParameter(exchangeCalculatorModel, "exchangeCalculatorModel");
            this.exchangeCalculatorModel = exchangeCalculatorModel;
            this.parentRate = CollectionsKt.first(getExchangeCalculatorModel());
            this.childRate = CollectionsKt.first(getParentRate().getData());
        }

        /**
         * For a base-currency child the rate is course divided by the parent's
         * fromBaseCurrencyUnits, e.g. 90 / 1 = 90. Otherwise it is toBaseCurrencyUnits divided by
         * course, e.g. course 0.5 with 1 unit gives 1 / 0.5 = 2. A zero course for a non-base
         * child, or a zero fromBaseCurrencyUnits for a base child, gives Infinity or NaN, which
         * the callers' BigDecimal constructor rejects with NumberFormatException.
         */
        private final double getRateForCalculation() {
            double childCourse = getChildRate().getCourse();
            double parentFromBaseCurrencyUnits = getParentRate().getFromBaseCurrencyUnits();
            double childToBaseCurrencyUnits = getChildRate().getToBaseCurrencyUnits();
            return getChildRate().isBaseCurrency() ? childCourse / parentFromBaseCurrencyUnits : Double.parseDouble("1") / (childCourse / childToBaseCurrencyUnits);
        }

        @Override
        public BigDecimal calculateChildRateToParentRate(BigDecimal childValue) {
            Intrinsics.checkNotNullParameter(childValue, "childValue");
            // String.valueOf gives BigDecimal the double's short decimal form, e.g. 0.1 rather
            // than its exact binary value. Dividing 900 by a rate of 90 gives 10, returned as
            // 10.00.
            BigDecimal rate = ExtensionsKt.div(childValue, new BigDecimal(String.valueOf(getRateForCalculation())));
            // HALF_UP at scale 2 turns 12.345 into 12.35 and 12.344 into 12.34.
            BigDecimal rateRounded = rate.setScale(2, RoundingMode.HALF_UP);
            Intrinsics.checkNotNullExpressionValue(rateRounded, "setScale(...)");
            return rateRounded;
        }

        @Override
        public BigDecimal calculateParentRateToChildRate(BigDecimal parentValue) {
            Intrinsics.checkNotNullParameter(parentValue, "parentValue");
            // Multiplies by the same rate the other direction divides by: 10 times a rate of 90
            // gives 900.00.
            BigDecimal rate = ExtensionsKt.times(parentValue, new BigDecimal(String.valueOf(getRateForCalculation())));
            BigDecimal rateRounded = rate.setScale(2, RoundingMode.HALF_UP);
            Intrinsics.checkNotNullExpressionValue(rateRounded, "setScale(...)");
            return rateRounded;
        }

        @Override
        public CurrencyRate.Data getChildRate() {
            return this.childRate;
        }

        @Override
        public List<CurrencyRate> getExchangeCalculatorModel() {
            return this.exchangeCalculatorModel;
        }

        @Override
        public ExchangeRatesCalculatorListener getExchangeRatesCalculatorListener() {
            return this.exchangeRatesCalculatorListener;
        }

        @Override
        public CurrencyRate getParentRate() {
            return this.parentRate;
        }

        @Override
        public void setChildRate(CurrencyRate.Data value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // The child is stored before the callback, so the listener already sees it through
            // getChildRate.
            this.childRate = value;
            ExchangeRatesCalculatorListener listener = getExchangeRatesCalculatorListener();
            if (listener != null) {
                listener.onPickChildRate(this.childRate);
            }
        }

        @Override
        public void setExchangeCalculatorModel(List<CurrencyRate> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            this.exchangeCalculatorModel = list;
        }

        @Override
        public void setExchangeRatesCalculatorListener(ExchangeRatesCalculatorListener listener) {
            this.exchangeRatesCalculatorListener = listener;
        }

        @Override
        public void setParentRate(CurrencyRate value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.parentRate = value;
            // The parent callback fires before the child is re-picked, so during onPickParentRate
            // getChildRate still returns the old child.
            ExchangeRatesCalculatorListener listener = getExchangeRatesCalculatorListener();
            if (listener != null) {
                listener.onPickParentRate(this.parentRate);
            }
            Iterable rateData = this.parentRate.getData();
            // The child keeps its currency when the new parent lists it, but takes the new parent's
            // entry, since a course belongs to one parent. It is reset to the new parent's first
            // entry when the new parent does not list it, or when its code equals the parent's.
            CurrencyRate.Data sameChild = null;
            for (Object element : rateData) {
                if (Intrinsics.areEqual(((CurrencyRate.Data) element).getCurrencyCode(), getChildRate().getCurrencyCode())) {
                    sameChild = (CurrencyRate.Data) element;
                    break;
                }
            }
            // When neither branch applies (no match and no data), the child stays as it was and no
            // child callback fires. If the codes are equal while the new parent's data is empty,
            // first throws NoSuchElementException.
            if (Intrinsics.areEqual(this.parentRate.getCurrencyCode(), getChildRate().getCurrencyCode())
                    || sameChild == null && !value.getData().isEmpty()) {
                setChildRate(CollectionsKt.first(value.getData()));
            } else if (sameChild != null) {
                setChildRate(sameChild);
            }

        }

        @Override
        public void swapRates() {
            CurrencyRate newParentRate;
            CurrencyRate.Data newChildRate;
            CurrencyRate oldParentRate = getParentRate();
            Iterable rates = (Iterable) getExchangeCalculatorModel();
            Iterator rateIterator = rates.iterator();
            while (true) {
                if (!rateIterator.hasNext()) {
                    newParentRate = null;
                    break;
                }
                CurrencyRate element = (CurrencyRate) rateIterator.next();
                if (Intrinsics.areEqual(element.getCurrencyCode(), getChildRate().getCurrencyCode())) {
                    newParentRate = element;
                    break;
                }
            }
            CurrencyRate currencyRate = newParentRate;
            // When no model entry has the child's code, the parent stays, and the search below
            // looks in that unchanged parent's data for the parent's own code.
            if (currencyRate != null) {
                setParentRate(currencyRate);
            }
            Iterable parentData = (Iterable) getParentRate().getData();
            Iterator dataIterator = parentData.iterator();
            while (true) {
                if (!dataIterator.hasNext()) {
                    newChildRate = null;
                    break;
                }
                CurrencyRate.Data element = (CurrencyRate.Data) dataIterator.next();
                if (Intrinsics.areEqual(element.getCurrencyCode(), oldParentRate.getCurrencyCode())) {
                    newChildRate = element;
                    break;
                }
            }
            CurrencyRate.Data data = newChildRate;
            // If the new parent does not list the old parent's code, the child keeps whatever
            // setParentRate picked.
            if (data != null) {
                setChildRate(data);
            }
        }
    }
}
