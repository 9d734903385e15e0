/*
 * A Read of a list of FloatActionButton items.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.serviceRepository.model.FloatActionButton

interface ReadAddButton : Read<ArrayList<FloatActionButton>>
