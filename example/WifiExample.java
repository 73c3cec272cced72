/*
 * Demonstrates the Wi-Fi natives from the command line and prints each result. It reads the
 * capability, then scans and prints every access point. It joins the network named by the first
 * two arguments, prints the connection details and leaves. A third argument starts a soft access
 * point under that name with the same password; a fourth renames it before it is disabled. The
 * SSID, BSSID and RSSI buffers are reused by the scan loop and the connection printout.
 */
import ej.ecom.wifi.natives.GenericWifiManagerNatives;
import ej.ecom.wifi.natives.SecurityModeNativeConstants;
import ej.ecom.wifi.natives.WPSModeNativeConstants;
import ej.ecom.wifi.natives.WifiClientStateNativeConstants;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Runs every job of the natives: capability, scan, join and leave, soft access point.
 * Arguments: SSID PASSWORD [SOFT_AP_NAME [NEW_SOFT_AP_NAME]]
 */
public class WifiExample {

	public static void main(String[] args) {
		System.out.println("capability: " + GenericWifiManagerNatives.convertNativeCapability(GenericWifiManagerNatives.getCapability(false)));
		// 32 bytes holds the longest SSID that 802.11 allows, and 6 bytes holds a BSSID, which is
		// a MAC address; each call overwrites these buffers.
		byte[] ssid = new byte[32];
		byte[] bssid = new byte[6];
		float[] rssi = new float[1];
		// Each scanned access point is then read by its index, from 0 to count - 1.
		int count = GenericWifiManagerNatives.scanAPCount(false, false);
		System.out.println("scan: " + count + " access points");
		for (int i = 0; i < count; i++) {
			// The returned length tells how many bytes of the reused buffer belong to this SSID,
			// so bytes left from an earlier, longer SSID are not printed.
			int length = GenericWifiManagerNatives.scanAPssidAt(ssid, 0, ssid.length, i, false);
			GenericWifiManagerNatives.scanAPbssidAt(bssid, 0, bssid.length, i, false);
			GenericWifiManagerNatives.scanAPrssiAt(rssi, 0, 1, i, false);
			print(text(ssid, length), bssid, GenericWifiManagerNatives.scanAPchannelAt(i, false), rssi[0], GenericWifiManagerNatives.scanAPsecurityModeAt(i, false), GenericWifiManagerNatives.scanAPwpsModeAt(i, false));
		}
		// With fewer than two arguments, this line throws ArrayIndexOutOfBoundsException.
		byte[] name = args[0].getBytes(StandardCharsets.UTF_8);
		byte[] pwd = args[1].getBytes(StandardCharsets.UTF_8);
		System.out.println("join " + args[0] + ": " + GenericWifiManagerNatives.join(name, 0, name.length, pwd, 0, pwd.length, false));
		printState();
		int length = GenericWifiManagerNatives.getSSID(ssid, 0, ssid.length, false);
		// A negative length is skipped because text() would pass it to new String, which would
		// throw.
		if (length >= 0) {
			GenericWifiManagerNatives.getBSSID(bssid, 0, bssid.length, false);
			GenericWifiManagerNatives.getRSSI(rssi, 0, 1, false);
			print(text(ssid, length), bssid, GenericWifiManagerNatives.getChannel(false), rssi[0], GenericWifiManagerNatives.getSecurityMode(false), GenericWifiManagerNatives.getWPSModes(false));
		}
		System.out.println("leave: " + GenericWifiManagerNatives.leave(false));
		printState();
		if (args.length > 2) {
			byte[] ap = args[2].getBytes(StandardCharsets.UTF_8);
			System.out.println("enable soft AP: " + GenericWifiManagerNatives.enableSoftAP(ap, 0, ap.length, pwd, 0, pwd.length, false));
			if (args.length > 3) {
				ap = args[3].getBytes(StandardCharsets.UTF_8);
				System.out.println("rename soft AP: " + GenericWifiManagerNatives.setNameSoftAP(ap, 0, ap.length, false));
			}
			System.out.println("disable soft AP: " + GenericWifiManagerNatives.disableSoftAP(false));
		}
	}

	private static String text(byte[] bytes, int length) {
		return new String(bytes, 0, length, StandardCharsets.UTF_8);
	}

	private static void print(String ssid, byte[] bssid, int channel, float rssi, int securityMode, int wpsModes) {
		StringBuilder hex = new StringBuilder();
		for (byte b : bssid) {
			// A colon goes before each byte except the first, giving for example
			// "00:1a:2b:3c:4d:5e". Formatter prints a negative byte such as (byte) 0xAB as
			// unsigned "ab".
			hex.append(hex.length() > 0 ? ":" : "").append(String.format("%02x", b));
		}
		System.out.println(ssid + " " + hex + " channel " + channel + " rssi " + rssi + " " + SecurityModeNativeConstants.convertNativeSecurityModeToJavaMode(securityMode) + " " + Arrays.toString(WPSModeNativeConstants.convertNativeWPSModeToJavaMode(wpsModes)));
	}

	private static void printState() {
		int state = GenericWifiManagerNatives.getClientState(false);
		// Any state other than STARTED is printed as IDLE.
		System.out.println("state: " + (state == WifiClientStateNativeConstants.STARTED ? "STARTED" : "IDLE"));
	}
}
