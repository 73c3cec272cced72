package ej.ecom.wifi.natives;

import ej.ecom.wifi.WPSMode;

import java.util.ArrayList;

/**
 * This class defines WPS natives constants.
 *<p>
 * Value. Function
 *  0. None
 *  1. NFC based
 *  2. Pin based
 *  4. Push button based
 *  8. USB based
 */
public class WPSModeNativeConstants {

	public static final int NONE = 0x00;
	public static final int NFC = 0x01;
	public static final int PIN = 0x02;
	public static final int PUSHBUTTON = 0x04;
	public static final int USB = 0x08;

	/**
	 * Converts <code>nativeMode</code> bit array to a Java {@link WPSMode} array.
	 * <br>
	 * {@link ej.ecom.wifi.WPSMode#NONE} is always included.
	 * 
	 * @return the active WPS modes as an array.
	 */
	public static WPSMode[] convertNativeWPSModeToJavaMode(int nativeMode) {
		
		// The order must match WPSMode.values(): bit i of this array selects valuesArray[i], so
		// reordering either list pairs a bit with the wrong mode.
		int[] valueArray = {WPSModeNativeConstants.NONE, WPSModeNativeConstants.NFC, WPSModeNativeConstants.PIN, WPSModeNativeConstants.PUSHBUTTON, WPSModeNativeConstants.USB,};
		WPSMode[] valuesArray = WPSMode.values();
		int i = -1;
		ArrayList<WPSMode> activeModesList = new ArrayList<WPSMode>(0);
		
		while (++i < valueArray.length) {
			// NONE is 0 and (nativeMode & 0) == 0 always holds, so NONE is always added. For
			// example, 0x06 gives NONE, PIN and PUSHBUTTON, and bits above 0x08 are ignored.
			if ((nativeMode & valueArray[i]) == valueArray[i]) {
				activeModesList.add(valuesArray[i]);
			}
		}
		
		return activeModesList.toArray(new WPSMode[activeModesList.size()]);
	}
		

}
