/*
 * Empty module that declares no bindings; including it adds nothing to the graph.
 */
package com.veldevo.online.di;

@dagger.Module
public interface JobCheckModule {
}
