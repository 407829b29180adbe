/*
 * Java wrapper around a pointer to a native object, and each call passes that pointer and the
 * wrapper to the matching NatifJNI function. When the wrapper owns the native memory, delete frees
 * it once, clears the flag and zeroes the pointer. finalize calls delete in case the caller did
 * not.
 */
package com.dalvivik.lidplakphotolite;

public class MainNatif {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected MainNatif(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MainNatif obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NatifJNI.delete_MainNatif(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MainNatif() {
    this(NatifJNI.new_MainNatif(), true);
  }

  public static void setNb(int value) {
    NatifJNI.MainNatif_nb_set(value);
  }

  public static int getNb() {
    return NatifJNI.MainNatif_nb_get();
  }

  public String MainCPP(String arg2, SWIGTYPE_p_DetectionPlateProcedure arg3) {
    return NatifJNI.MainNatif_MainCPP(swigCPtr, this, arg2, SWIGTYPE_p_DetectionPlateProcedure.getCPtr(arg3));
  }

  public SWIGTYPE_p_DetectionPlateProcedure Dictionnary() {
    // The returned handle gets no cleanup on the Java side, and the true flag is ignored by that
    // class.
    return new SWIGTYPE_p_DetectionPlateProcedure(NatifJNI.MainNatif_Dictionnary(swigCPtr, this), true);
  }

  public void Cropping(String pathOriginalPicture) {
    NatifJNI.MainNatif_Cropping(swigCPtr, this, pathOriginalPicture);
  }

}
