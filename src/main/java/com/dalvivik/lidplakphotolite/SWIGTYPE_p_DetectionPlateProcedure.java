/*
 * Opaque holder for a native pointer that has no cleanup of its own. getCPtr maps null to 0, and
 * the constructor's second argument is ignored.
 */
package com.dalvivik.lidplakphotolite;

public class SWIGTYPE_p_DetectionPlateProcedure {
  private long swigCPtr;

  protected SWIGTYPE_p_DetectionPlateProcedure(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_DetectionPlateProcedure() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_DetectionPlateProcedure obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
