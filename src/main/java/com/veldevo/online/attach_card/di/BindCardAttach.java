/*
 * Declares three methods, each taking the nested Base implementation of a communication type and
 * typed to return that type's interface: RetryMetaCommunication, CardFromItemCommunication and
 * ConfirmAttachStatusCommunication.
 */
package com.veldevo.online.attach_card.di;

import com.veldevo.online.attach_card.communication.CardFromItemCommunication;
import com.veldevo.online.attach_card.communication.ConfirmAttachStatusCommunication;
import com.veldevo.online.attach_card.communication.RetryMetaCommunication;

public interface BindCardAttach {

    RetryMetaCommunication retryMetaCommunication(RetryMetaCommunication.Base impl);

    CardFromItemCommunication bindCommunication(CardFromItemCommunication.Base impl);

    ConfirmAttachStatusCommunication confirmAttachCommunication(ConfirmAttachStatusCommunication.Base imp);

}
