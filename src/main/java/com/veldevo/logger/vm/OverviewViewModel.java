/*
 * Builds a labelled summary of one network call from an OverviewModel. The summary comes back as a
 * LiveData map for display and is also appended as "key=value" lines to the inherited file text,
 * which getTextFromFile later returns.
 */
package com.veldevo.logger.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.veldevo.logger.model.OverviewModel;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class OverviewViewModel extends BaseFileViewModel {

	public final LiveData<Map<String, String>> getOverViewHashmap(OverviewModel overviewModel) {
		Intrinsics.checkNotNullParameter(overviewModel, "overviewModel");
		final MutableLiveData liveData = new MutableLiveData();
		// Fixed at 14 labels. Size, duration and response code values become strings here, so a
		// duration of 120 becomes "120 ms".
		final Pair[] pairArr = new Pair[14];
		pairArr[0] = new Pair("URL", overviewModel.getRequestUrl());
		pairArr[1] = new Pair("Method", overviewModel.getRequestMethod());
		pairArr[2] = new Pair("Protocol", overviewModel.getStatusProtocol());
		pairArr[3] = new Pair("Status", overviewModel.getStatus());
		pairArr[4] = new Pair("Response", String.valueOf(overviewModel.getStatusCode()));
		pairArr[5] = new Pair("SSL", overviewModel.getSsl());
		pairArr[6] = new Pair("TLS version", overviewModel.getTlsVersion());
		pairArr[7] = new Pair("Cipher Suite", overviewModel.getCipherSuite());
		pairArr[8] = new Pair("Request time", overviewModel.getRequestTime());
		pairArr[9] = new Pair("Response time", overviewModel.getResponseTime());
		pairArr[10] = new Pair("Duration", overviewModel.getResponseDuration() + " ms");
		pairArr[11] = new Pair("Request size", overviewModel.getRequestSize() + " bytes");
		pairArr[12] = new Pair("Response size", overviewModel.getResponseSize() + " bytes");
		pairArr[13] = new Pair("Total size", overviewModel.getTotalSize());
		// Kotlin mapOf over several pairs keeps insertion order, so rows appear in this array's
		// order.
		final Map<String, String> createMap = MapsKt.mapOf(pairArr);
		clearFileText();
		for (final Map.Entry<String, String> entry : createMap.entrySet()) {
			// Entries render as key=value, such as "Method=GET".
			addFileText(entry.toString());
		}
		// postValue delivers on the main thread later, and each call returns a fresh LiveData.
		liveData.postValue(createMap);
		return liveData;
	}

	public final String getTextFromFile() {
		return getFileText();
	}
}
