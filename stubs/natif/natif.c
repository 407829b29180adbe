/*
 * Stand-in for libNatif, the app's native plate-reading engine, whose source is not part of this
 * project. It implements the native methods of NatifJNI and hands the real work to Debian's
 * leptonica (reading, cropping and writing the picture) and tesseract (reading the plate's text).
 * The engine's trained network (assets/neuralnetwork.xml) is not read here.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <leptonica/allheaders.h>
#include <tesseract/capi.h>

/* MainNatif's static int nb. */
static int nb;

/* A MainNatif object: the stand-in keeps no state in it. */
typedef struct { int unused; } MainNatif;

JNIEXPORT jlong JNICALL Java_com_dalvivik_lidplakphotolite_NatifJNI_new_1MainNatif(JNIEnv *env, jclass cls)
{
    return (jlong) (intptr_t) calloc(1, sizeof(MainNatif));
}

JNIEXPORT void JNICALL Java_com_dalvivik_lidplakphotolite_NatifJNI_delete_1MainNatif(JNIEnv *env, jclass cls, jlong self)
{
    free((MainNatif *) (intptr_t) self);
}

JNIEXPORT void JNICALL Java_com_dalvivik_lidplakphotolite_NatifJNI_MainNatif_1nb_1set(JNIEnv *env, jclass cls, jint value)
{
    nb = value;
}

JNIEXPORT jint JNICALL Java_com_dalvivik_lidplakphotolite_NatifJNI_MainNatif_1nb_1get(JNIEnv *env, jclass cls)
{
    return nb;
}

/* The DetectionPlateProcedure: a recognizer for one line of English text, or 0 if it fails. */
JNIEXPORT jlong JNICALL Java_com_dalvivik_lidplakphotolite_NatifJNI_MainNatif_1Dictionnary(JNIEnv *env, jclass cls, jlong self, jobject self_)
{
    TessBaseAPI *api = TessBaseAPICreate();
    if (TessBaseAPIInit3(api, NULL, "eng") != 0) {
        TessBaseAPIDelete(api);
        return 0;
    }
    TessBaseAPISetPageSegMode(api, PSM_SINGLE_LINE);
    return (jlong) (intptr_t) api;
}

/* Cuts the picture in place to the plate guide that DrawOnTop draws; an unreadable file stays. */
JNIEXPORT void JNICALL Java_com_dalvivik_lidplakphotolite_NatifJNI_MainNatif_1Cropping(JNIEnv *env, jclass cls, jlong self, jobject self_, jstring path)
{
    const char *file = (*env)->GetStringUTFChars(env, path, NULL);
    PIX *pix = pixRead(file);
    if (pix != NULL) {
        l_int32 w = pixGetWidth(pix), h = pixGetHeight(pix);
        l_int32 left = 5 * w / 14, top = 4 * h / 6;
        BOX *guide = boxCreate(left, top, 12 * w / 14 - left, 5 * h / 6 - top);
        PIX *plate = pixClipRectangle(pix, guide, NULL);
        if (plate != NULL) {
            pixWrite(file, plate, IFF_JFIF_JPEG);
            pixDestroy(&plate);
        }
        boxDestroy(&guide);
        pixDestroy(&pix);
    }
    (*env)->ReleaseStringUTFChars(env, path, file);
}

/* The text that the procedure reads in the picture file; empty when the file can't be read. */
JNIEXPORT jstring JNICALL Java_com_dalvivik_lidplakphotolite_NatifJNI_MainNatif_1MainCPP(JNIEnv *env, jclass cls, jlong self, jobject self_, jstring path, jlong dpp)
{
    TessBaseAPI *api = (TessBaseAPI *) (intptr_t) dpp;
    const char *file = (*env)->GetStringUTFChars(env, path, NULL);
    PIX *pix = pixRead(file);
    char *text = NULL;
    jstring result;
    if (pix != NULL && api != NULL) {
        TessBaseAPISetImage2(api, pix);
        text = TessBaseAPIGetUTF8Text(api);
    }
    result = (*env)->NewStringUTF(env, text != NULL ? text : "");
    if (text != NULL) {
        TessDeleteText(text);
    }
    pixDestroy(&pix);
    (*env)->ReleaseStringUTFChars(env, path, file);
    return result;
}
