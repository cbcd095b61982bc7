/*
 * Stand-in for the chart engine's native library (libnavnative), which is not part of this
 * repository. Only the calls that the project's Java code makes are here: the version, the
 * engine start (language, initNav, UGC switch) and the coordinate conversion, done as spherical
 * Mercator in metres. It draws no charts.
 */
#include <jni.h>
#include <math.h>
#include <stdio.h>

#define RADIUS 6378137.0

static char language[8], chartsDir[256];
static int width, height;
static jboolean ugc;

static void keep(JNIEnv *env, jstring s, char *dest, size_t len) {
	const char *c = (*env)->GetStringUTFChars(env, s, NULL);
	snprintf(dest, len, "%s", c);
	(*env)->ReleaseStringUTFChars(env, s, c);
}

JNIEXPORT jstring JNICALL Java_it_brinotor_NavManager_getGeoCoreVersion(JNIEnv *env, jclass cls) {
	return (*env)->NewStringUTF(env, "navnative stand-in 1.0");
}

JNIEXPORT void JNICALL Java_it_brinotor_NavManager_setLanguage(JNIEnv *env, jobject obj, jstring lng) {
	keep(env, lng, language, sizeof language);
	fprintf(stderr, "navnative: language %s\n", language);
}

JNIEXPORT jint JNICALL Java_it_brinotor_NavManager_initNav(JNIEnv *env, jobject obj, jint w, jint h,
		jstring key, jstring sdCard, jstring cacheDir, jstring charts) {
	width = w;
	height = h;
	keep(env, charts, chartsDir, sizeof chartsDir);
	fprintf(stderr, "navnative: init %dx%d, charts %s\n", width, height, chartsDir);
	return 0;
}

JNIEXPORT void JNICALL Java_it_brinotor_NavManager_activateUGC(JNIEnv *env, jobject obj, jboolean enable) {
	ugc = enable;
	fprintf(stderr, "navnative: UGC %s\n", ugc ? "on" : "off");
}

/* {x, y} in metres, as NavManager reads them */
JNIEXPORT jintArray JNICALL Java_it_brinotor_NavManager_latLongToMm(JNIEnv *env, jclass cls, jdouble lat, jdouble lon) {
	jint mm[2];
	mm[0] = (jint) lround(RADIUS * lon * M_PI / 180);
	mm[1] = (jint) lround(RADIUS * log(tan(M_PI / 4 + lat * M_PI / 360)));
	jintArray res = (*env)->NewIntArray(env, 2);
	(*env)->SetIntArrayRegion(env, res, 0, 2, mm);
	return res;
}

/* {latitude, longitude}, the inverse of latLongToMm */
JNIEXPORT jdoubleArray JNICALL Java_it_brinotor_NavManager_mMtoLatLong(JNIEnv *env, jclass cls, jint x, jint y) {
	jdouble ll[2];
	ll[0] = (2 * atan(exp(y / RADIUS)) - M_PI / 2) * 180 / M_PI;
	ll[1] = x / RADIUS * 180 / M_PI;
	jdoubleArray res = (*env)->NewDoubleArray(env, 2);
	(*env)->SetDoubleArrayRegion(env, res, 0, 2, ll);
	return res;
}
