/*
 * Describes the running device and app: hardware and OS identity, display metrics, emulator and
 * root checks, app and menu versions, and a combined DeviceModel.
 */
package com.veldevo.online.data.repository;

import com.veldevo.online.core.deviceRepository.model.DeviceModel;

public interface DeviceRepository {
    String getModel();

    String getName();

    String getId();

    String getUUID();

    String getPlatform();

    String getOs();

    String getType();

    String getDisplayMetrics();

    boolean isEmulator();

    boolean isRooted();

    String getAppVersion();

    String getAppMenuVersion();

    DeviceModel getDeviceModel();
}
