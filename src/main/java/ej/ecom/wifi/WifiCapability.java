package ej.ecom.wifi;

/** Modes of a Wi-Fi module: client, soft access point or both. */
public enum WifiCapability {
	/**
	 * Native codes 0 to 3 convert by ordinal, so this order matters.
	 */
	BOTH_EXCLUSIVE, BOTH_SIMULTANEOUS, CLIENT, SOFT_AP
}
