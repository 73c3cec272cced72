/*
 * Checks each job of the natives against three scanned access points and a device that reports
 * BOTH_EXCLUSIVE capability. station() depends on call order: join must succeed before the client
 * state reads STARTED and getSSID returns the joined name, and leave must bring the state back to
 * IDLE. A return of 0 counts as success for join, leave and each soft access point call.
 */
package ej.ecom.wifi.natives;

import static org.junit.Assert.*;

import ej.ecom.wifi.SecurityMode;
import ej.ecom.wifi.WifiCapability;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/**
 * Runs each job of the natives on the stand-in device (stubs/wifi_stub.c) and stubs/aps.txt.
 */
public class GenericWifiManagerNativesTest {

	/**
	 * Shared by two tests: station() joins it as an SSID, and softAP() uses it as the password and
	 * then as the new name.
	 */
	private static final byte[] HOME = "home".getBytes(StandardCharsets.UTF_8);

	@Test
	public void scan() {
		assertEquals(3, GenericWifiManagerNatives.scanAPCount(false, false));
		byte[] ssid = new byte[32];
		// Index 1 is the second access point in scan order. Its SSID and security mode must both
		// come from that same entry.
		int length = GenericWifiManagerNatives.scanAPssidAt(ssid, 0, ssid.length, 1, false);
		assertEquals("office", new String(ssid, 0, length, StandardCharsets.UTF_8));
		assertEquals(SecurityMode.Enterprise_WPA2, SecurityModeNativeConstants.convertNativeSecurityModeToJavaMode(GenericWifiManagerNatives.scanAPsecurityModeAt(1, false)));
	}

	@Test
	public void station() {
		byte[] pwd = "secret".getBytes(StandardCharsets.UTF_8);
		assertEquals(0, GenericWifiManagerNatives.join(HOME, 0, HOME.length, pwd, 0, pwd.length, false));
		assertEquals(WifiClientStateNativeConstants.STARTED, GenericWifiManagerNatives.getClientState(false));
		byte[] ssid = new byte[32];
		int length = GenericWifiManagerNatives.getSSID(ssid, 0, ssid.length, false);
		assertEquals("home", new String(ssid, 0, length, StandardCharsets.UTF_8));
		assertEquals(0, GenericWifiManagerNatives.leave(false));
		assertEquals(WifiClientStateNativeConstants.IDLE, GenericWifiManagerNatives.getClientState(false));
	}

	@Test
	public void softAP() {
		byte[] lab = "lab".getBytes(StandardCharsets.UTF_8);
		assertEquals(0, GenericWifiManagerNatives.enableSoftAP(lab, 0, lab.length, HOME, 0, HOME.length, false));
		assertEquals(0, GenericWifiManagerNatives.setNameSoftAP(HOME, 0, HOME.length, false));
		assertEquals(0, GenericWifiManagerNatives.disableSoftAP(false));
	}

	@Test
	public void capability() {
		assertEquals(WifiCapability.BOTH_EXCLUSIVE, GenericWifiManagerNatives.convertNativeCapability(GenericWifiManagerNatives.getCapability(false)));
	}
}
