/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.veldevo.online.model;

public final class FinancialAnalysisModelKt {
}
