/*
 * Declares a mutable String communication whose Base takes all its behaviour from
 * Communication.PostUpdate.
 */
package com.veldevo.online.core_ui.communication;

public interface StringCommunication extends Communication.Mutable<String> {

    final class Base extends Communication.PostUpdate<String> implements StringCommunication {}
}
