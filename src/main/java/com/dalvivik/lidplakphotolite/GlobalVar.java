/*
 * Application subclass that, when the process starts, loads the two native libraries, copies the
 * neuralnetwork.xml asset into the app's private files directory if it is not there yet, and then
 * asks the native side to build a detection dictionary. The handle to that dictionary is kept in a
 * static field. Other components read it through getdpp, and it is null until onCreate has
 * finished.
 */
package com.dalvivik.lidplakphotolite;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GlobalVar extends Application {
	
	static {System.loadLibrary("stlport_shared"); }
    	static {System.loadLibrary("Natif"); }
	
	private static SWIGTYPE_p_DetectionPlateProcedure dPP;

	@Override
	public void onCreate() {

		super.onCreate();
		
		System.out.println("set Library");
		//copie du xml dans le /data/data de l'appli.
		this.getXml("neuralnetwork.xml");
		
        MainNatif callNatif=new MainNatif();
        dPP=callNatif.Dictionnary();
	}

	private void getXml(String AssetFileName) {

		Context context = getApplicationContext();
		// The local file name is fixed and does not depend on the asset name passed in.
		String XmlLocalPath = context.getFilesDir().getPath() + File.separator + "neuralnetwork.xml";
		
		
		File CacheFileNeuralNet=new File(XmlLocalPath);
		// The copy happens only when the file is missing, so an existing file is reused without
		// any check of its content.
		if(!CacheFileNeuralNet.exists()){
				try {
					
					CopyFromAssetsToStorage(context, AssetFileName, XmlLocalPath);
				
				} catch (IOException e) {
				
					// A failed copy is logged and its partial file removed, so the next start copies
					// again; the dictionary is still built afterwards.
					e.printStackTrace();
					CacheFileNeuralNet.delete();
				}
		}
		
	
	}
	
	
    private void CopyFromAssetsToStorage(Context context, String SourcePath, String ResultPath) throws IOException
    {
        try (InputStream IS = context.getAssets().open(SourcePath);
             OutputStream OS = new FileOutputStream(ResultPath))
        {
            CopyStream(IS, OS);

            OS.flush();
        }
    }
    
    
    private void CopyStream(InputStream Input, OutputStream Output) throws IOException
    {
        byte[] buffer = new byte[5120];
        int length = Input.read(buffer);
        // The loop ends when read returns -1 at end of stream, and each write covers at most 5120
        // bytes.
        while (length > 0)
        {
            Output.write(buffer, 0, length);
            length = Input.read(buffer);
        }
    }
    public static SWIGTYPE_p_DetectionPlateProcedure getdpp(){
		return dPP;
    }

}
