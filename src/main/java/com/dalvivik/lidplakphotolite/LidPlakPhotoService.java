/*
 * Background worker that handles queued intents one at a time. It takes an image path and a result
 * receiver from each intent, runs the native recognition with the shared dictionary handle from
 * GlobalVar, and sends the returned string back under the key PLAQUE with result code 0.
 */
package com.dalvivik.lidplakphotolite;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

public class LidPlakPhotoService extends IntentService {
	private static final String TAG = "LidPlakPhotoService";
	
	static {System.loadLibrary("stlport_shared"); }
	static {System.loadLibrary("Natif"); }
	
	/**
	 * One native instance is created per service object and reused for every intent that object
	 * handles.
	 */
	MainNatif n= new MainNatif();

    private String path_photo;
	
    public LidPlakPhotoService() {
		super("LidPlakPhotoService");
	}
    @Override
    protected void onHandleIntent(Intent intent) {
    	    	
    	SWIGTYPE_p_DetectionPlateProcedure dpp= GlobalVar.getdpp();
    	  	
    	String num_plak;
    	  
        ResultReceiver rec = intent.getParcelableExtra("receiverTag");
       
        path_photo= intent.getStringExtra("pathIMG");
        num_plak=n.MainCPP(path_photo,dpp);
       
        Bundle b = new Bundle();
        b.putString("PLAQUE", num_plak);
        rec.send(0, b);
       
    }
	
}
