/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.veldevo.online.modules.events.model;

public interface BaseItemViewType {
}
