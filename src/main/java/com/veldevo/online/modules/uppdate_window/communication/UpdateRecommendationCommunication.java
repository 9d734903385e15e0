/*
 * Defines the mutable channel that carries UpdateRecommendModel values, with Base as its
 * implementation; Base inherits all of its behavior from Communication.PostUpdate and adds none of
 * its own.
 */
package com.veldevo.online.modules.uppdate_window.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.modules.uppdate_window.model.UpdateRecommendModel;

public interface UpdateRecommendationCommunication extends Communication.Mutable<UpdateRecommendModel> {
    final class Base extends Communication.PostUpdate<UpdateRecommendModel> implements UpdateRecommendationCommunication {
        public Base() {
            // The parent's default LiveData is used.
            super();
        }
    }
}
