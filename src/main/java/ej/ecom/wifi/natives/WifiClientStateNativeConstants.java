package ej.ecom.wifi.natives;

/**
 * This interface defines ClientState natives constants.
 * <p>
 *<tt>IDLE</tt> (0) - The device is not connected to a network.
 * <p>
 *<tt>STARTED</tt> (1) - The device is connected to a network.
 */
public interface WifiClientStateNativeConstants {

	
	/**
	 * Native client-state codes; only 0 and 1 are defined.
	 */
	public static final int IDLE = 0;
	public static final int STARTED = 1;

}
