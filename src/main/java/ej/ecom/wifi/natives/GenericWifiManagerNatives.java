/*
 * Declares the native entry points for Wi-Fi station mode, soft access point mode, scanning and
 * capability queries, all static and all returning an int. Strings and addresses pass as byte
 * arrays with an offset and a length, and RSSI values pass as float arrays, so the native side
 * reads or writes only that slice of the caller's buffer. Every native also takes a trailing
 * isFutureVersion flag. The one Java method turns the int from getCapability into a
 * WifiCapability.
 */
package ej.ecom.wifi.natives;

import ej.ecom.wifi.WifiCapability;

/**
 * This class contains all natives functions used in GenericWifiManager.
 */
public class GenericWifiManagerNatives {

	/*
	 * STATION MODE FUNCTIONS
	 */
	
	public static native int join(byte[] ssidName, int ssidNameOffset, int ssidNameLength, byte[] pwd, int pwdOffset, int pwdLength, boolean isFutureVersion);

	/**
	 * Takes the same SSID and password buffer triples as join, plus an int security mode, so the
	 * caller can pick the mode instead of leaving it to the native side.
	 */
	public static native int joinWithSecurityMode(byte[] ssidName, int ssidNameOffset, int ssidNameLength, byte[] pwd, int pwdOffset, int pwdLength, int secMode, boolean isFutureVersion);

	public static native int getClientState(boolean isFutureVersion);

	/**
	 * The caller owns bssid and sizes it; the native side is given only the range from bssidOffset
	 * that spans bssidLength bytes.
	 */
	public static native int getBSSID(byte[] bssid, int bssidOffset, int bssidLength, boolean isFutureVersion);

	public static native int getChannel(boolean isFutureVersion);

	public static native int getSecurityMode(boolean isFutureVersion);

	/**
	 * Gets the Received Signal Strength Indicator.
	 */
	public static native int getRSSI(float[] rssi, int rssiOffset, int length, boolean isFutureVersion);

	public static native int getSSID(byte[] ssidName, int ssidNameOffset, int ssidNameLength, boolean isFutureVersion);

	public static native int getWPSModes(boolean isFutureVersion);

	public static native int leave(boolean isFutureVersion);

	
	/*
	 * ACCESS POINT MODE FUNCTIONS
	 */

	public static native int enableSoftAP(byte[] ssidName, int ssidNameOffset, int ssidNameLength, byte[] pwd, int pwdOffset, int pwdLength, boolean isFutureVersion);

	public static native int setNameSoftAP(byte[] ssidName, int ssidNameOffset, int ssidNameLength, boolean isFutureVersion);
	
	public static native int disableSoftAP(boolean isFutureVersion);

	/*
	 * SCANNING FUNCTIONS
	 */

	public static native int scanAPCount(boolean something, boolean isFutureVersion);

	/**
	 * Each scanAP...At accessor takes the entry index as an int ahead of the flag, and the
	 * buffer-filling ones keep the offset and length convention of the station getters.
	 */
	public static native int scanAPssidAt(byte[] ssidName, int ssidNameOffset, int ssidNameLength, int index, boolean isFutureVersion);

	public static native int scanAPbssidAt(byte[] mac, int macOffset, int macLength, int index, boolean isFutureVersion);

	public static native int scanAPchannelAt(int index, boolean isFutureVersion);

	/**
	 * The RSSI comes back in the float array at rssiOffset, because the int return value cannot
	 * carry a float.
	 */
	public static native int scanAPrssiAt(float[] rssi, int rssiOffset, int length, int index, boolean isFutureVersion);

	public static native int scanAPsecurityModeAt(int index, boolean isFutureVersion);

	/**
	 * Returns an integer whose bits refer to the supported WPS modes (see {@link WPSModeNativeConstants}).
	 */
	public static native int scanAPwpsModeAt(int index, boolean isFutureVersion);
	
	public static native int getCapability(boolean isFutureVersion);
	
	/**
	 * Converts WifiCapabilityNativeConstants values to WifiCapability enum. <br>
	 * 
	 * @return capability if nativeCapability is valid, <code>null</code> otherwise.
	 */
	public static WifiCapability convertNativeCapability(int nativeCapability) {
		// Starts at null so that any value outside the four known constants yields null, and
		// callers must check for it.
		WifiCapability capability = null;
		switch (nativeCapability) {
		// A native 0 gives BOTH_EXCLUSIVE, 1 gives BOTH_SIMULTANEOUS, 2 gives CLIENT and 3 gives
		// SOFT_AP.
		case WifiCapabilityNativeConstants.BOTH_EXCLUSIVE:
			capability = WifiCapability.BOTH_EXCLUSIVE;
			break;
		case WifiCapabilityNativeConstants.BOTH_SIMULTANEOUS:
			capability = WifiCapability.BOTH_SIMULTANEOUS;
			break;
		case WifiCapabilityNativeConstants.CLIENT:
			capability = WifiCapability.CLIENT;
			break;
		case WifiCapabilityNativeConstants.SOFT_AP:
			capability = WifiCapability.SOFT_AP;
			break;
		default:
			// For example, 4 or -1 lands here and the method returns null.
			capability = null;
			break;
		}
		return capability;
	}
}
