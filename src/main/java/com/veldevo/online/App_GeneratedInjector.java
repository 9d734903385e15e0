/*
 * Declares one method taking the App instance; nothing here implements it.
 */
package com.veldevo.online;

public interface App_GeneratedInjector {
	void injectApp(App app);
}
