/*
 * Empty marker interface; implementers gain no members from it.
 */
package com.veldevo.online.common;

public interface MultiType {
}
