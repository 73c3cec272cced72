package ej.ecom.wifi.natives;

/**
 * This interface defines WiFi natives capability constants.
 *<br>
 *Used to pass and receive capability module information between Java layer and native layer 
 *<br>
 */
public interface WifiCapabilityNativeConstants {

	/**
	 * These values must agree with the native layer and with convertNativeCapability, which maps
	 * only 0 to 3.
	 */
	public static final int BOTH_EXCLUSIVE = 0;
	public static final int BOTH_SIMULTANEOUS = 1;
	public static final int CLIENT = 2;
	public static final int SOFT_AP = 3;

}
