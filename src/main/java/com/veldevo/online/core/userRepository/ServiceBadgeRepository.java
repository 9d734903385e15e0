/*
 * Keeps one ServiceBadgeData in memory: setData replaces it and getData returns the last value
 * set.
 */
package com.veldevo.online.core.userRepository;

import com.veldevo.online.core.userRepository.model.ServiceBadgeData;

public interface ServiceBadgeRepository {
    ServiceBadgeData getData();
    void setData(ServiceBadgeData data);

    final class Base implements ServiceBadgeRepository {

        /**
         * Stays null until setData is first called.
         */
        private ServiceBadgeData data;

      @Override
      public ServiceBadgeData getData() {
        return data;
      }

      @Override
      public void setData(ServiceBadgeData data) {
        this.data = data;
      }
    }
}
