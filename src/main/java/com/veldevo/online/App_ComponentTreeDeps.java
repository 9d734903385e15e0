/*
 * Empty class with no members or behaviour in this package.
 */
package com.veldevo.online;

public final class App_ComponentTreeDeps {
}
