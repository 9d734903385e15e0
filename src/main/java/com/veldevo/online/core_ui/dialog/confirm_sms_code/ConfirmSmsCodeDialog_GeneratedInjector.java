/*
 * Interface declaring one method that injects dependencies into a ConfirmSmsCodeDialog.
 */
package com.veldevo.online.core_ui.dialog.confirm_sms_code;

public interface ConfirmSmsCodeDialog_GeneratedInjector {
  void injectConfirmSmsCodeDialog(ConfirmSmsCodeDialog confirmSmsCodeDialog);
}
