/*
 * Declares the hook that injects members into a CardAttachmentFragment.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards;

public interface CardAttachmentFragment_GeneratedInjector {
    void injectCardAttachmentFragment(CardAttachmentFragment cardAttachmentFragment);
}
