package com.melnezo.melnezo;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entrypoint; it registers nothing, so all content comes from MelneZo.
 */
public class MelneZoClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.
	}
}
