package ej.ecom.wifi;

/** Wi-Fi Protected Setup modes, in the order of WPSModeNativeConstants bits. */
public enum WPSMode {
	/**
	 * One native value can map to several modes, returned as an array.
	 */
	NONE, NFC, PIN, PUSHBUTTON, USB
}
