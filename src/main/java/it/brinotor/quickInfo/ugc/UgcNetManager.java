/*
 * Stores one process-wide boolean switch: activateUgcNetManager writes it, isActive reads it,
 * default false.
 */
package it.brinotor.quickInfo.ugc;

public class UgcNetManager {
	private static boolean active;

	/**
	 * Keeps the UGC switch that NavManager sets when the engine starts.
	 */
	public static void activateUgcNetManager(boolean enable) {
		active = enable;
	}

	public static boolean isActive() {
		return active;
	}
}
