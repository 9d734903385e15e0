/*
 * Navigation channel carrying Intent values. Its Base extends SinglePostUpdate, while the two data
 * channels extend PostUpdate.
 */
package com.veldevo.online.credit.communication;

import android.content.Intent;

import com.veldevo.online.core_ui.communication.Communication;

public interface OnlineCreditNavigationCommunication extends Communication.Mutable<Intent> {

    public static final class Base extends Communication.SinglePostUpdate<Intent> implements OnlineCreditNavigationCommunication {
    }
}
