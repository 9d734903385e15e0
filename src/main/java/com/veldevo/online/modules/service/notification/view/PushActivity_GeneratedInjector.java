/*
 * Declares a single method that receives a PushActivity so an implementer can inject into it.
 */
package com.veldevo.online.modules.service.notification.view;

public interface PushActivity_GeneratedInjector {
    void injectPushActivity(PushActivity pushActivity);
}
