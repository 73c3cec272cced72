package ej.ecom.wifi;

/** Security modes of a Wi-Fi network. */
public enum SecurityMode {
	/**
	 * Ordinals are not native codes: code 11 converts to WPA2, ordinal 10.
	 */
	Enterprise_NO_security, Enterprise_WPA_mixed, Enterprise_WPA1, Enterprise_WPA2, EnterpriseWEP, MIXED, OPEN, WEP128, WEP64, WPA1, WPA2
}
