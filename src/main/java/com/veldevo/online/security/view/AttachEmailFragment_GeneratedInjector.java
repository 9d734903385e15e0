/*
 * Declares the one method that injects dependencies into an AttachEmailFragment.
 */
package com.veldevo.online.security.view;

public interface AttachEmailFragment_GeneratedInjector {
  void injectAttachEmailFragment(AttachEmailFragment attachEmailFragment);
}
