/*
 * A Save of the whole list of ServiceMenuData items.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.menu.model.ServiceMenuData

interface SaveMenu : Save<List<ServiceMenuData>>
