/*
 * Supplies fixed tab titles, two for the home screen and three for a detail screen, as new lists
 * on each call.
 */
package com.veldevo.logger.vm;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TabLayoutViewModel extends ViewModel {

	public final List<String> getHomeTabLayout() {
		return CollectionsKt.listOf(new String[]{"Network", "Errors"});
	}

	public final List<String> getDetailTabLayout() {
		return CollectionsKt.listOf(new String[]{"Overview", "Request", "Response"});
	}

}
