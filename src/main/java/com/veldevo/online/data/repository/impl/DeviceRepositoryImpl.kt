/*
 * Adapts the legacy DeviceData helper to the Koin-side device repository; each getter reads one
 * value, and getDeviceModel gathers them into one DeviceModel.
 */
package com.veldevo.online.data.repository.impl

import android.content.Context
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core.deviceRepository.model.DeviceModel
import com.veldevo.online.data.repository.DeviceRepository
import com.veldevo.online.legacy.service.model.DeviceData

/**
 * Device descriptors for the Koin side, read through the legacy DeviceData helper.
 */
class DeviceRepositoryImpl(private val context: Context) : DeviceRepository {

    /**
     * Built once with this repository, so every instance getter reads from the same helper.
     */
    private val deviceData = DeviceData(context)

    override fun getModel(): String = deviceData.model

    override fun getName(): String = deviceData.name

    override fun getId(): String = deviceData.id

    /**
     * Goes through the static DeviceData.getUUID with the context rather than the held instance.
     */
    override fun getUUID(): String = DeviceData.getUUID(context)

    override fun getPlatform(): String = deviceData.platform

    override fun getOs(): String = deviceData.osVersion

    override fun getType(): String = deviceData.type

    /**
     * A new DeviceMetrics.Base is built on each call.
     */
    override fun getDisplayMetrics(): String = DeviceMetrics.Base(context).displayMetrics()

    override fun isEmulator(): Boolean = deviceData.isEmulator()

    override fun isRooted(): Boolean = deviceData.isRooted()

    override fun getAppVersion(): String = deviceData.appVersion

    override fun getAppMenuVersion(): String = deviceData.appMenuVersion

    /**
     * Calls each getter once per invocation, so the model holds the values at call time; the UUID
     * and display metrics are left out of it.
     */
    override fun getDeviceModel(): DeviceModel = DeviceModel(
        DeviceModel.Device(
            id = getId(),
            name = getName(),
            model = getModel(),
            type = getType(),
            appVersion = getAppVersion(),
            appMenuVersion = getAppMenuVersion(),
            platform = getPlatform(),
            os = getOs(),
            isRooted = isRooted(),
            isEmulator = isEmulator()
        )
    )
}
