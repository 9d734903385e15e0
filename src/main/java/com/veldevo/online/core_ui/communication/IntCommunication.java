/*
 * Declares a mutable Integer communication whose Base takes all its behaviour from
 * Communication.PostUpdate.
 */
package com.veldevo.online.core_ui.communication;

public interface IntCommunication extends Communication.Mutable<Integer> {

    final class Base extends Communication.PostUpdate<Integer> implements IntCommunication {}
}
