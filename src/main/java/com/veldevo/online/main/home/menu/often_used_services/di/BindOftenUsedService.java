/*
 * Pairs each communication interface with its Base class, one abstract method per pair, taking the
 * concrete class as the parameter and naming the interface as the return type.
 */
package com.veldevo.online.main.home.menu.often_used_services.di;

import com.veldevo.online.main.home.menu.often_used_services.communication.OpenServiceCommunication;
import com.veldevo.online.main.home.menu.often_used_services.communication.ServicesCommunication;

/**
 *  Interface for bind services.
 */
public interface BindOftenUsedService {
    OpenServiceCommunication bindServiceCommunication(OpenServiceCommunication.Base communication);

    ServicesCommunication bindCommunication(ServicesCommunication.Base communication);
}
