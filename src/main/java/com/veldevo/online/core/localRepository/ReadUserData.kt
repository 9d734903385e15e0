/*
 * A Read of the UserDataFromHello model, implemented by MutableUserData.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.userRepository.model.UserDataFromHello

interface ReadUserData : Read<UserDataFromHello>
