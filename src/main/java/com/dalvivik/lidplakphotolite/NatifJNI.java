/*
 * Static native entry points resolved from the libraries loaded in GlobalVar and the service. The
 * instance functions take the raw object pointer as a long together with the Java wrapper.
 */
package com.dalvivik.lidplakphotolite;

public class NatifJNI {

  public final static native long new_MainNatif();

  public final static native void delete_MainNatif(long jarg1);

  public final static native void MainNatif_nb_set(int jarg1);

  public final static native int MainNatif_nb_get();

  public final static native String MainNatif_MainCPP(long jarg1, MainNatif jarg1_, String jarg2, long jarg3);

  public final static native long MainNatif_Dictionnary(long jarg1, MainNatif jarg1_);

  public final static native void MainNatif_Cropping(long jarg1, MainNatif jarg1_, String jarg2);

}
