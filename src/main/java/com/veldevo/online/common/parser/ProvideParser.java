/*
 * Supplies Parser instances; Base builds a new GsonParser, with its own Gson, on each call.
 */
package com.veldevo.online.common.parser;

public interface ProvideParser {

    Parser provideGsonParser();

    public final class Base implements ProvideParser {
        public Base() {
        }

        @Override
        public Parser provideGsonParser() {
            return new GsonParser();
        }
    }
}
