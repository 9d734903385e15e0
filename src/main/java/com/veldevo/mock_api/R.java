package com.veldevo.mock_api;

public final class R {
	private R() {
	}
}
