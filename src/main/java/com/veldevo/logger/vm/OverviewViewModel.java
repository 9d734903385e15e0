package com.veldevo.logger.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.veldevo.logger.model.OverviewModel;

import pairs.KeyValuePair;

import maps.MapFactory;

import java.util.Map;

import kotlinx.coroutines.f0_2;

public final class OverviewViewModel extends BaseFileViewModel {

	/**
	 * Builds the overview as labelled pairs, fills the file text used for export, and posts the
	 * same map.
	 */
	public final LiveData<Map<String, String>> getOverViewHashmap(OverviewModel overviewModel) {
		// Null-check of the argument, passing the parameter name for the error message.
		f0_2.n(overviewModel, "overviewModel");
		final MutableLiveData liveData = new MutableLiveData();
		// Array size must match the number of entries written below; adding a field means growing
		// it.
		final KeyValuePair[] pairArr = new KeyValuePair[14];
		pairArr[0] = new KeyValuePair("URL", overviewModel.getRequestUrl());
		pairArr[1] = new KeyValuePair("Method", overviewModel.getRequestMethod());
		pairArr[2] = new KeyValuePair("Protocol", overviewModel.getStatusProtocol());
		pairArr[3] = new KeyValuePair("Status", overviewModel.getStatus());
		// The status code is converted with String.valueOf, so a numeric 200 is shown as "200".
		pairArr[4] = new KeyValuePair("Response", String.valueOf(overviewModel.getStatusCode()));
		pairArr[5] = new KeyValuePair("SSL", overviewModel.getSsl());
		pairArr[6] = new KeyValuePair("TLS version", overviewModel.getTlsVersion());
		pairArr[7] = new KeyValuePair("Cipher Suite", overviewModel.getCipherSuite());
		pairArr[8] = new KeyValuePair("Request time", overviewModel.getRequestTime());
		pairArr[9] = new KeyValuePair("Response time", overviewModel.getResponseTime());
		// Appends the unit suffix, e.g. 120 becomes "120 ms".
		pairArr[10] = new KeyValuePair("Duration", f0_2.E(" ms", overviewModel.getResponseDuration()));
		pairArr[11] = new KeyValuePair("Request size", f0_2.E(" bytes", overviewModel.getRequestSize()));
		pairArr[12] = new KeyValuePair("Response size", f0_2.E(" bytes", overviewModel.getResponseSize()));
		pairArr[13] = new KeyValuePair("Total size", overviewModel.getTotalSize());
		final Map<String, String> createMap = MapFactory.createMap(pairArr);
		// Clears the earlier text first so repeated calls do not append a second copy.
		clearFileText();
		for (final Map.Entry<String, String> entry : createMap.entrySet()) {
			// Each line uses Map.Entry's toString form, for example "Method=GET".
			addFileText(entry.toString());
		}
		// postValue delivers asynchronously, so observers see the map after this method returns.
		liveData.postValue(createMap);
		return liveData;
	}

	public final String getTextFromFile() {
		return getFileText();
	}
}
