/*
 * Stores each captured picture, runs native cropping on one copy, and starts a background service
 * to read a plate number from it, reporting each step to registered observers. savePicture drives
 * the sequence: it writes the bytes to a crop file, writes a full copy on a worker thread, crops
 * and notifies the cropped-picture observers, notifies the picture observers, then starts the
 * service. The service answers through a result receiver, and onReceiveResult cleans the text
 * before notifying the extraction observers. The two File fields are shared by these steps and
 * hold the latest capture.
 */
package com.dalvivik.lidplakphotolite.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.dalvivik.lidplakphotolite.LidPlakPhotoService;
import com.dalvivik.lidplakphotolite.MainNatif;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

class CameraModel implements CameraModelInterface, MyResultReceiver.Receiver
{
	private String TAG = "CAMERA_MODEL_INFOS";
	private Context _mContext;
	private File externalPictureFileCropped = null;
	private File externalPictureFile = null;
	ArrayList<PictureResultObserver> mPictureResultObserver = 
									new ArrayList<PictureResultObserver>();
	
	ArrayList<CroppedPictureObserver> mCroppedPictureObserver = 
									new ArrayList<CroppedPictureObserver>();
	
	ArrayList<ExtractionResultObserver> mExtractionResultObserver = 
									new ArrayList<ExtractionResultObserver>();
	
	private MyResultReceiver _mReceiver;
	
	/**
	 * Runs once when the class initializes, so both native libraries are loaded before MainNatif
	 * is used. stlport_shared, a shared C++ runtime, is loaded ahead of Natif.
	 */
	static
	{
		System.loadLibrary( "stlport_shared" );
		System.loadLibrary( "Natif" );
	}
	
	public CameraModel(Context context)
	{
		_mContext = context;
		// The Handler binds to the Looper of the thread that builds the model, which is the UI
		// thread when the model is created from CameraActivity.onCreate.
		_mReceiver = new MyResultReceiver(new Handler()) ;
		_mReceiver.setReceiver(this);
	}
	
	@SuppressLint("SimpleDateFormat")
	@Override
	public boolean savePicture(final byte[] data) 
	{
        // The time, to the millisecond, keeps each capture of the day from replacing the earlier
        // ones' two files.
        SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy_HHmmssSSS");
        String date = dateFormat.format(new Date());
        String photoFileName = "IMG_"+ date + ".jpg";
        // Both names share the same time stamp, so a full picture and its cropped file can be
        // paired by name.
        String photoFileCroppedName = "IMG_Crop"+ date + ".jpg";
        // getExternalDir returns null when the folder cannot be created: the capture then ends
        // with an error, before any file is written.
        File externalDir = getExternalDir("LID PLAK PHOTO LITE");
        if(externalDir == null)
        {
            // Extraction observers get the error text, so the view ends the capture: its dialog
            // closes and the camera button is enabled again.
            notifyExtractionResultObserver("Impossible d'enregistrer la photo.");
            return false;
        }
        String externalFilename = externalDir.getPath()+File.separator+photoFileName;
        String externalFilenameCropped = externalDir.getPath()+File.separator+photoFileCroppedName;
		externalPictureFile = new File(externalFilename);
		externalPictureFileCropped = new File(externalFilenameCropped);
		
		// The crop file is written synchronously because cropProcess reads that path right after.
		// A write failure is only logged, and processing continues.
		try (FileOutputStream cos = new FileOutputStream(externalPictureFileCropped))
		{
            cos.write(data);
         }
        catch (Exception e) 
		{
                e.printStackTrace();  
                Log.e(TAG, "Error on savePicture method.");
         }
		
		// The full-size copy is written on its own thread, which is not joined; the steps below go
		// on without waiting for it.
		Thread thread = new Thread(new Runnable()
		{
			@Override
			public void run() 
			{
				try (FileOutputStream fos = new FileOutputStream(externalPictureFile))
				{
					fos.write(data);
				}
				catch (Exception e) 
				{
		            e.printStackTrace();
		            Log.e(TAG, "Error on savePicture method.");
		        }
			} 
		});
		
		thread.start();
		
		if(!cropProcess(getCroppedPicture()))
		{
			Log.e(TAG, "Error on cropProcess method.");
        }
		
		notifyPictureResultObserver(externalPictureFile.getAbsolutePath());
		
		try
		{
			extractionPlateNumber();
		}
		catch (Exception e) 
		{
            e.printStackTrace();
            Log.e(TAG, "Error on extractionPlateNumber method");
        }
		
		// Only a missing folder returns false; file, crop or service failures are logged and still
		// return true.
		return true;
	}
	
	/**
	 * Create or get the directory in external storage.
	 */
    public File getExternalDir(String applicationName)
    {
    	File mediaStorageDir = new File(Environment
                .getExternalStorageDirectory(), applicationName);
    	// Returns the existing folder or creates it with any missing parents; null means mkdirs
    	// failed.
    	if (!mediaStorageDir.exists())
    	{
    		if (!mediaStorageDir.mkdirs())
    		{
                mediaStorageDir = null;
            }
        }
    	
        return mediaStorageDir;
    }

	@Override
	public boolean cropProcess(String photoCroppedPath)
	{
		try
		{
			MainNatif MN = new MainNatif();
			MN.Cropping(photoCroppedPath);
			
			// Observers receive the stored crop path, which savePicture has just set to the same
			// path passed in here.
			notifyCroppedPictureObserver(getCroppedPicture());
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			return false;
		}
		
		return true;
	}

	@Override
	public void extractionPlateNumber()
	{
		try
		{
	        // The receiver travels in the Intent under receiverTag and the crop path under
	        // pathIMG. The service's reply comes back through onReceiveResult.
	        Intent i = new Intent(_mContext, LidPlakPhotoService.class);
	        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        i.putExtra("receiverTag", _mReceiver);
	        i.putExtra("pathIMG", getCroppedPicture());
            _mContext.startService(i);
		}
		catch (Exception e) 
		{
            e.printStackTrace();
            Log.e(TAG, "Error on extractionPlateNumber method.");
		}
	}

	@Override
	public void registerObserver(ExtractionResultObserver observer)
	{
		// Registering the same observer twice makes it notified twice; removeObserver removes one
		// occurrence per call.
		mExtractionResultObserver.add(observer);
	}

	@Override
	public void removeObserver(ExtractionResultObserver observer)
	{
		int index = mExtractionResultObserver.indexOf(observer);
		if(index >= 0)
		{
			mExtractionResultObserver.remove(index);
		}
	}

	@Override
	public void registerObserver(PictureResultObserver observer)
	{
		mPictureResultObserver.add(observer);
	}

	@Override
	public void removeObserver(PictureResultObserver observer)
	{
		int index = mPictureResultObserver.indexOf(observer);
		if(index >= 0)
		{
			mPictureResultObserver.remove(index);
		}
	}
	
	@Override
	public void registerObserver(CroppedPictureObserver observer)
	{
		mCroppedPictureObserver.add(observer);
	}

	@Override
	public void removeObserver(CroppedPictureObserver observer)
	{
		int index = mCroppedPictureObserver.indexOf(observer);
		if(index >= 0)
		{
			mCroppedPictureObserver.remove(index);
		}
	}

	@Override
	public void onReceiveResult(int resultCode, Bundle resultData)
	{
		// Missing or blank text becomes a prompt, and text of three characters or fewer becomes a
		// hint message. Longer text keeps only uppercase letters and digits: ' ab-12 CD ' trims to
		// 8 characters and becomes '12CD', while '----' becomes empty. The messages exceed the
		// 10-character limit in CameraSurfaceView.updateResult and show there as a toast.
		String num_plak = resultData.getString("PLAQUE");
		
		if(num_plak == null || num_plak.trim().length() <= 0)
		{
			num_plak = "Veuillez prendre une plaque en photo.";
		}
		else
		{
			if(num_plak.trim().length() > 3)
			{
				num_plak = num_plak.replaceAll("[^A-Z0-9]","");
			}
			else
			{
				num_plak = "Rapprochez vous lors de la prise de la photo.";
			}
		}
		
		notifyExtractionResultObserver(num_plak);
	}
	
	public void notifyPictureResultObserver(String path)
	{
		for(int i=0; i<mPictureResultObserver.size(); i++)
		{
			 PictureResultObserver observer = mPictureResultObserver.get(i);
			 observer.updatePicture(path);
		}
	}

	public void notifyExtractionResultObserver(String result)
	{
		for(int i=0; i<mExtractionResultObserver.size(); i++)
		{
			 ExtractionResultObserver observer = mExtractionResultObserver.get(i);
			 observer.updateResult(result);
		}
	}
	
	public void notifyCroppedPictureObserver(String path)
	{
		for(int i=0; i<mCroppedPictureObserver.size(); i++)
		{
			 CroppedPictureObserver observer = mCroppedPictureObserver.get(i);
			 observer.updateCroppedPicture(path);
		}
	}

	@Override
	public String getPicturePath()
	{
		// Throws NullPointerException until the first savePicture call has assigned the file;
		// getCroppedPicture has the same precondition.
		return externalPictureFile.getAbsolutePath();
	}
	
	@Override
	public String getCroppedPicture() 
	{
		return externalPictureFileCropped.getAbsolutePath();
	}
}
