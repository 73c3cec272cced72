/*
 * Holds the int codes the native layer uses for Wi-Fi security modes and converts such a code into
 * the Java SecurityMode enum. The enterprise modes take codes 0 to 4 and the personal modes take 5
 * to 10. The conversion maps each code one to one and never returns null.
 */
package ej.ecom.wifi.natives;

import ej.ecom.wifi.SecurityMode;

/**
 * This class defines SecurityMode natives constants.
 */
 public class SecurityModeNativeConstants {

	/**
	 * Codes 0 to 4 are the enterprise variants, and each maps to the matching Enterprise
	 * SecurityMode constant.
	 */
	public static final int ENTERPRISE_NO_SECURITY = 0;
	public static final int ENTERPRISE_WPA_MIXED = 1;
	public static final int ENTERPRISE_WPA1 = 2;
	public static final int ENTERPRISE_WPA2 = 3;
	public static final int ENTERPRISE_WEP = 4;

	/**
	 * Codes 5 to 10 are the personal modes, ending with WPA1 at 9 and WPA2 at 10.
	 */
	public static final int MIXED = 5;
	public static final int OPEN = 6;
	public static final int WEP128 = 7;
	public static final int WEP64 = 8;
	/** Wi-Fi Protected Access mode 1.*/
	public static final int WPA1 = 9;
	/** Wi-Fi Protected Access mode 2.*/
	public static final int WPA2 = 10;

	/**
	 * Converts native security mode value to a Java {@link SecurityMode} value.
	 * <br>
	 * Defaults to {@link ej.ecom.wifi.SecurityMode#WPA2}
	 * 
	 * @return the security mode
	 */
	public static SecurityMode convertNativeSecurityModeToJavaMode(int nativeMode) {
		// Starting at WPA2 makes WPA2 the fallback, so an unknown code such as 11 or -1 returns
		// WPA2. The caller then cannot tell it apart from a real native 10.
		SecurityMode mode = SecurityMode.WPA2;
		switch (nativeMode) {
		case SecurityModeNativeConstants.ENTERPRISE_NO_SECURITY:
			mode = SecurityMode.Enterprise_NO_security;
			break;
		case SecurityModeNativeConstants.ENTERPRISE_WPA_MIXED:
			mode = SecurityMode.Enterprise_WPA_mixed;
			break;
		case SecurityModeNativeConstants.ENTERPRISE_WPA1:
			mode = SecurityMode.Enterprise_WPA1;
			break;
		case SecurityModeNativeConstants.ENTERPRISE_WPA2:
			mode = SecurityMode.Enterprise_WPA2;
			break;
		case SecurityModeNativeConstants.ENTERPRISE_WEP:
			mode = SecurityMode.EnterpriseWEP;
			break;
		case SecurityModeNativeConstants.MIXED:
			mode = SecurityMode.MIXED;
			break;
		case SecurityModeNativeConstants.OPEN:
			mode = SecurityMode.OPEN;
			break;
		case SecurityModeNativeConstants.WEP128:
			mode = SecurityMode.WEP128;
			break;
		case SecurityModeNativeConstants.WEP64:
			mode = SecurityMode.WEP64;
			break;
		case SecurityModeNativeConstants.WPA1:
			mode = SecurityMode.WPA1;
			break;
		case SecurityModeNativeConstants.WPA2:
			mode = SecurityMode.WPA2;
			break;
		}
		// The result is never null, because the initial WPA2 stays whenever no case matches.
		return mode;
	}
		

}
