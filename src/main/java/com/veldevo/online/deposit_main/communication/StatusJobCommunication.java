/*
 * Mutable channel carrying a single JobCheckStatus value; Base takes all behavior from
 * Communication.SinglePostUpdate.
 */
package com.veldevo.online.deposit_main.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.deposit_main.model.JobCheckStatus;

public interface StatusJobCommunication extends Communication.Mutable<JobCheckStatus> {

    public static final class Base extends Communication.SinglePostUpdate<JobCheckStatus> implements StatusJobCommunication { }
}
