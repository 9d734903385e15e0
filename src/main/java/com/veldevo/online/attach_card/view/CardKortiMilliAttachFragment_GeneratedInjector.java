/*
 * Declares one method that injects a passed CardKortiMilliAttachFragment instance.
 */
package com.veldevo.online.attach_card.view;

public interface CardKortiMilliAttachFragment_GeneratedInjector {
  void injectCardKortiMilliAttachFragment(CardKortiMilliAttachFragment cardKortiMilliAttachFragment);
}
