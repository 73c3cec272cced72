/*
 * Stand-in for the device's Wi-Fi module: implements the natives of
 * ej.ecom.wifi.natives.GenericWifiManagerNatives. The access points in range are read from the
 * file named by WIFI_STUB_APS (default stubs/aps.txt), one a line:
 * ssid bssid channel rssi securityMode wpsModes password
 * Loaded by the VM as an agent (-agentpath), so the VM binds the natives to it.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define F(n, ...) JNIEXPORT jint JNICALL Java_ej_ecom_wifi_natives_GenericWifiManagerNatives_##n(JNIEnv *e, jclass c, __VA_ARGS__)
#define MAX 32

typedef struct {
	char ssid[33], pwd[65];
	unsigned char bssid[6];
	int channel, sec, wps;
	float rssi;
} ap;

static ap aps[MAX], joined;
static int count, isJoined, softAPOn;
static char softAP[33];

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) {
	return 0;
}

/* Reads the file into a; returns the number of APs, -1 if it can't be read. */
static int load(ap *a) {
	const char *name = getenv("WIFI_STUB_APS");
	FILE *f = fopen(name ? name : "stubs/aps.txt", "r");
	unsigned b[6];
	int n = 0, i;
	if (!f) return -1;
	while (n < MAX && fscanf(f, "%32s %x:%x:%x:%x:%x:%x %d %f %d %d %64s", a[n].ssid, b, b + 1, b + 2, b + 3, b + 4, b + 5, &a[n].channel, &a[n].rssi, &a[n].sec, &a[n].wps, a[n].pwd) == 12) {
		for (i = 0; i < 6; i++) a[n].bssid[i] = b[i];
		n++;
	}
	fclose(f);
	return n;
}

/* Copies a Java byte slice into s as a C string of at most max bytes. */
static void text(JNIEnv *e, jbyteArray a, jint o, jint l, char *s, int max) {
	if (l > max) l = max;
	(*e)->GetByteArrayRegion(e, a, o, l, (jbyte *) s);
	s[l] = 0;
}

static jint put(JNIEnv *e, jbyteArray a, jint o, jint l, const void *s, jint n) {
	if (n > l) n = l;
	(*e)->SetByteArrayRegion(e, a, o, n, s);
	return n;
}

static jint joinAP(JNIEnv *e, jbyteArray s, jint so, jint sl, jbyteArray p, jint po, jint pl, int sec) {
	ap a[MAX];
	char ssid[33], pwd[65];
	int n = load(a), i;
	text(e, s, so, sl, ssid, 32);
	text(e, p, po, pl, pwd, 64);
	for (i = 0; i < n; i++) {
		if (!strcmp(a[i].ssid, ssid)) {
			if (strcmp(a[i].pwd, pwd) || (sec >= 0 && sec != a[i].sec)) return -1;
			joined = a[i];
			isJoined = 1;
			return 0;
		}
	}
	return -1;
}

static ap *at(jint i) { return i >= 0 && i < count ? &aps[i] : NULL; }
#define CUR (isJoined ? &joined : NULL)
#define VALUE(a, f) ((a) ? (a)->f : -1)

static jint ssid(JNIEnv *e, ap *a, jbyteArray s, jint o, jint l) { return a ? put(e, s, o, l, a->ssid, strlen(a->ssid)) : -1; }
static jint bssid(JNIEnv *e, ap *a, jbyteArray s, jint o, jint l) { return a ? put(e, s, o, l, a->bssid, 6) : -1; }

static jint rssi(JNIEnv *e, ap *a, jfloatArray r, jint o) {
	if (!a) return -1;
	(*e)->SetFloatArrayRegion(e, r, o, 1, &a->rssi);
	return 0;
}

static jint say(const char *what) {
	printf("soft AP \"%s\" %s\n", softAP, what);
	fflush(stdout);
	return 0;
}

F(join, jbyteArray s, jint so, jint sl, jbyteArray p, jint po, jint pl, jboolean v) { return joinAP(e, s, so, sl, p, po, pl, -1); }
F(joinWithSecurityMode, jbyteArray s, jint so, jint sl, jbyteArray p, jint po, jint pl, jint sec, jboolean v) { return joinAP(e, s, so, sl, p, po, pl, sec); }
F(getClientState, jboolean v) { return isJoined; }
F(getBSSID, jbyteArray s, jint o, jint l, jboolean v) { return bssid(e, CUR, s, o, l); }
F(getChannel, jboolean v) { return VALUE(CUR, channel); }
F(getSecurityMode, jboolean v) { return VALUE(CUR, sec); }
F(getRSSI, jfloatArray r, jint o, jint l, jboolean v) { return rssi(e, CUR, r, o); }
F(getSSID, jbyteArray s, jint o, jint l, jboolean v) { return ssid(e, CUR, s, o, l); }
F(getWPSModes, jboolean v) { return VALUE(CUR, wps); }
F(leave, jboolean v) { return isJoined ? isJoined = 0 : -1; }

F(enableSoftAP, jbyteArray s, jint so, jint sl, jbyteArray p, jint po, jint pl, jboolean v) {
	text(e, s, so, sl, softAP, 32);
	softAPOn = 1;
	return say("on");
}
F(setNameSoftAP, jbyteArray s, jint so, jint sl, jboolean v) {
	if (!softAPOn) return -1;
	text(e, s, so, sl, softAP, 32);
	return say("renamed");
}
F(disableSoftAP, jboolean v) { return softAPOn ? (softAPOn = 0, say("off")) : -1; }

F(scanAPCount, jboolean x, jboolean v) { return count = load(aps); }
F(scanAPssidAt, jbyteArray s, jint o, jint l, jint i, jboolean v) { return ssid(e, at(i), s, o, l); }
F(scanAPbssidAt, jbyteArray s, jint o, jint l, jint i, jboolean v) { return bssid(e, at(i), s, o, l); }
F(scanAPchannelAt, jint i, jboolean v) { return VALUE(at(i), channel); }
F(scanAPrssiAt, jfloatArray r, jint o, jint l, jint i, jboolean v) { return rssi(e, at(i), r, o); }
F(scanAPsecurityModeAt, jint i, jboolean v) { return VALUE(at(i), sec); }
F(scanAPwpsModeAt, jint i, jboolean v) { return VALUE(at(i), wps); }
F(getCapability, jboolean v) {
	const char *s = getenv("WIFI_STUB_CAPABILITY");
	return s ? atoi(s) : 0;
}
