/*
 * Checks that integer codes from the native layer map onto the Java enums, including codes outside
 * the known range.
 */
package ej.ecom.wifi.natives;

import static org.junit.Assert.*;

import ej.ecom.wifi.SecurityMode;
import ej.ecom.wifi.WPSMode;
import ej.ecom.wifi.WifiCapability;
import org.junit.Test;

/**
 * Tests the conversions of native codes to the ej.ecom.wifi enums.
 */
public class NativeConstantsTest {

	@Test
	public void capability() {
		for (WifiCapability capability : WifiCapability.values()) {
			// Each capability's ordinal must map back to that capability. 4, one past the last
			// ordinal, and -1 must give null rather than throw.
			assertEquals(capability, GenericWifiManagerNatives.convertNativeCapability(capability.ordinal()));
		}
		assertNull(GenericWifiManagerNatives.convertNativeCapability(4));
		assertNull(GenericWifiManagerNatives.convertNativeCapability(-1));
	}

	@Test
	public void securityMode() {
		assertEquals(SecurityMode.Enterprise_WPA1, SecurityModeNativeConstants.convertNativeSecurityModeToJavaMode(2));
		assertEquals(SecurityMode.WEP64, SecurityModeNativeConstants.convertNativeSecurityModeToJavaMode(8));
		assertEquals(SecurityMode.WPA2, SecurityModeNativeConstants.convertNativeSecurityModeToJavaMode(11));
	}

	@Test
	public void wpsModes() {
		// A single WPS code can carry several modes at once. The result is compared as an array,
		// element by element in order.
		assertArrayEquals(new WPSMode[] { WPSMode.NONE, WPSMode.PIN, WPSMode.PUSHBUTTON }, WPSModeNativeConstants.convertNativeWPSModeToJavaMode(0x16));
	}
}
