/*
 * Converts a source value to a result; Unit mappers return kotlin.Unit.
 */
package com.veldevo.online.core;

public interface Mapper<S, R> {
    R map(S source);

    interface Unit<T> extends Mapper<T, kotlin.Unit> {
    }
}
