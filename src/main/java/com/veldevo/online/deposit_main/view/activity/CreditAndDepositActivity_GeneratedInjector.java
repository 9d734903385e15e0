/*
 * Lets the dependency component inject fields into a CreditAndDepositActivity.
 */
package com.veldevo.online.deposit_main.view.activity;

public interface CreditAndDepositActivity_GeneratedInjector {
    void injectCreditAndDepositActivity(CreditAndDepositActivity creditAndDepositActivity);
}
