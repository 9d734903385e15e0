/*
 * Declares a mutable Boolean communication whose Base takes all its behaviour from
 * Communication.PostUpdate.
 */
package com.veldevo.online.core_ui.communication;

public interface BooleanCommunication extends Communication.Mutable<Boolean> {

    final class Base extends Communication.PostUpdate<Boolean> implements BooleanCommunication {}
}
