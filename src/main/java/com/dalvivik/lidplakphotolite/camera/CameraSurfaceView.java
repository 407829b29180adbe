/*
 * Shows the camera preview and runs a capture from button press to displayed result. It opens and
 * configures the camera when built and when its surface appears, sizes and starts the preview when
 * the surface changes, and releases the camera when the surface goes away. A press on the camera
 * button takes a picture, and the callback hands the bytes to the controller. The model then
 * reports back through the three observer methods, which update the thumbnails, the progress
 * dialog and the result text. doInitialization must run before setListener and before any capture,
 * since the handlers and observer methods use the widgets it stores.
 */
package com.dalvivik.lidplakphotolite.camera;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvivik.lidplakphotolite.R;

import java.io.IOException;
import java.util.List;

class CameraSurfaceView extends SurfaceView 
								implements 	SurfaceHolder.Callback, 
											CroppedPictureObserver, 
											ExtractionResultObserver, 
											PictureResultObserver
{
	private String TAG = "CAMERA_SURFACE_VIEW";
	public DrawOnTop _mDraw;
	private CameraModelInterface _mModel;
	private CameraControllerInterface _mController;
	private Context _mContext;
	
	private ImageButton _mbtn_camera = null;
	private ImageButton _mbtn_refresh = null;
	private ImageButton _mbtn_preferences = null;
	private FrameLayout _mPreview = null;
	private ImageView _mImgCapturedCrooped = null;
	private ImageView _mImgCaptured= null;
	private TextView _mTv = null;
	private Camera _mCamera = null;
	private SurfaceHolder _mHolder = null;
	private ProgressDialog _mPd = null;
	/**
	 * Surface size from the last surfaceChanged; both values are 0 until then.
	 */
	private int _mWidth, _mHeight;
	
	public CameraSurfaceView(CameraModelInterface model,
							 CameraControllerInterface controller,
							 Context context,
							 SurfaceHolder holder)
	{
		super(context);
		
		_mModel = model;
		_mController = controller;
		_mContext = context;
		_mHolder = holder;
		
		// The holder argument is discarded in favour of this view's own holder, which delivers the
		// surface callbacks.
		_mHolder = getHolder();
		_mHolder.addCallback(this);
		// The push-buffers type is needed for camera previews on older Android versions and is
		// ignored on newer ones.
		_mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		// The casts pick which registerObserver overload is called, since this class implements
		// all three observer types.
		_mModel.registerObserver((CroppedPictureObserver)this);
		_mModel.registerObserver((ExtractionResultObserver)this);
		_mModel.registerObserver((PictureResultObserver)this);
		
		if(!doCameraInitialisation())
		{
			Log.e(TAG, "Error on surfaceCreated methode.");
		}
	}
	
	/**
	 * Initialization of the differents variables got in parameter 
	 * of the CameraActivity.java.
	 */
	public void doInitialization(ImageButton btn_camera,
								 ImageButton btn_refresh,
								 ImageButton btn_preferences,
								 FrameLayout preview, 
								 ImageView imgCapturedCrooped, 
								 ImageView imgCaptured, 
								 TextView tv, 
								 ProgressDialog pd)
	{
		_mbtn_camera = btn_camera;
		_mbtn_refresh = btn_refresh;
		_mbtn_preferences = btn_preferences;
		_mPreview = preview;
		_mPd = pd;
		_mImgCapturedCrooped = imgCapturedCrooped;
		_mImgCaptured = imgCaptured;
		_mTv = tv;
		
		if(!doInitializationProgressDialog())
		{
			Log.e(TAG, "Error on doInitialisationProgressDialog");
		}
	}
	
	private boolean doInitializationProgressDialog()
	{
		_mPd.setIndeterminate(true);
		_mPd.setTitle("LID PLAK PHOTO LITE");
		_mPd.setIcon(R.drawable.ic_anumv);
		
		return true;
	}
	
	/**
	 * For listening the different user events on 
	 * the different views that we got here.
	 */
	public void setListener()
	{
		_mbtn_camera.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Log.d(TAG, "Action on camera button.");
				
				_mPreview.setEnabled(true);
				// Only the JPEG callback is given. The button stays disabled until updateResult
				// enables it again, so a second capture cannot start while one is being processed.
				_mCamera.takePicture(null, null, mPictureCallback);
				_mPd.setMessage("Lancement du traitement...");
				_mPd.show();
				_mbtn_camera.setEnabled(false);
			}
		});
		
		_mbtn_refresh.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Log.d(TAG, "Action on refresh button.");
				
				// Reopens the camera only if it was released, then reapplies the picture settings
				// and the preview display; it does not restart the preview.
				if(!doCameraInitialisation())
				{
					Log.e(TAG, "Error on refresh methode.");
				}
			}
		});
		
		_mbtn_preferences.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Log.d(TAG, "Action on preference button.");
			}
		});
	}
	
	/**
	 * Open the _mCamera.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		if(!doCameraInitialisation())
		{
			Log.e(TAG, "Error on surfaceCreated methode.");
		}
		
	}
	
	/**
	 * Change the parameters of the _mCamera.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, 
								int width, int height)
	{
		_mWidth = width;
		_mHeight = height;		

		Camera.Parameters _cameraParameters = _mCamera.getParameters();
		
		// From Ice Cream Sandwich on, the camera's default preview size is kept; older versions
		// get the largest supported size.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		{
			System.out.println("Nothing");
		}
		else
		{
			Size myBestSize = getBestPreviewSize(width, height, _cameraParameters);
			
			if(myBestSize != null)
			{
				_cameraParameters.setPreviewSize(myBestSize.width, myBestSize.height);
				System.out.println("Best Size:\n"+myBestSize.width
										+" : "+myBestSize.height);
			}
		}
		
		if (_mContext.getPackageManager().hasSystemFeature
										(PackageManager.FEATURE_CAMERA_FLASH))
		{
			_cameraParameters.setFlashMode(Parameters.FLASH_MODE_AUTO);
		}
		
		// JPEG here replaces the RGB_565 format that doCameraInitialisation may have chosen, so
		// captures after the first surface change are JPEG bytes, which savePicture stores as .jpg
		// files. 'jpeg-quality' is the raw parameter key, set here to 70 out of 100.
		_cameraParameters.setPictureFormat(ImageFormat.JPEG);
		_cameraParameters.set("jpeg-quality", 70);
		
		_mCamera.setParameters(_cameraParameters);

        if (_mCamera != null)
        {
    		@SuppressWarnings("unused")
    		List<Size> sizes = _cameraParameters.getSupportedPreviewSizes();
            this.requestLayout();

            try 
            {
				_mCamera.setPreviewDisplay(_mHolder);
			} 
            catch (Exception e) 
            {
				e.printStackTrace();
				Log.e(TAG, "Error on surfaceChanged methode.");
            }

            _mCamera.startPreview();
        }
	}
	
	/**
	 * Stop and release the _mCamera.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) 
	{
		// Releasing frees the camera for other apps. Nulling the field lets the next
		// surfaceCreated or doCameraInitialisation open it again.
		_mCamera.stopPreview();
		_mCamera.release();
		_mCamera = null;
	}
	
	/**
	 * Refresh the photo preview.
	 */
	public boolean refreshPreview()
	{
		Camera.Parameters _cameraParameters = _mCamera.getParameters();
		
		Size myBestSize = getBestPreviewSize(_mWidth, _mHeight, _cameraParameters);
		
		if(myBestSize != null)
		{
			_cameraParameters.setPreviewSize(myBestSize.width, myBestSize.height);
			System.out.println("Best Size:\n"+myBestSize.width
										+" : "+myBestSize.height);
		}
		
		if (_mContext.getPackageManager().hasSystemFeature
				(PackageManager.FEATURE_CAMERA_FLASH))
		{
			_cameraParameters.setFlashMode(Parameters.FLASH_MODE_AUTO);
		}
		
		_cameraParameters.setPictureFormat(ImageFormat.JPEG);
		_cameraParameters.set("jpeg-quality", 70);
		
		_mCamera.setParameters(_cameraParameters);
		_mCamera.startPreview();
		
		return true;
	}
	
	/**
	 * Get the largest supported preview size for the _mCamera.
	 */
	protected Size getBestPreviewSize(int width, int height, Camera.Parameters parameters)
	{
		// Picks the size with the largest area; width and height do not affect the choice. For 640
		// x 480, 1280 x 720 and 800 x 600, the areas are 307200, 921600 and 480000, so 1280 x 720
		// wins. On a tie the earlier size stays, and an empty list throws.
		List<Size> sizeList = parameters.getSupportedPreviewSizes();
		
		Size bestSize = sizeList.get(0);
		for(int i = 1; i < sizeList.size(); i++)
		{
			if((sizeList.get(i).width * sizeList.get(i).height) > 
										(bestSize.width * bestSize.height))
			{
				bestSize = sizeList.get(i);
			}
		}
		
		return bestSize;
	}

	@Override
	public void updatePicture(String photoPath)
	{
		Log.d(TAG, "Picture OK");
		_mPd.setMessage("Rogne de l'image...");
		
		String pathOfPicture = _mModel.getPicturePath();
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 4 keeps a quarter of each dimension, so a 2048 x 1536 picture becomes a
		// 512 x 384 bitmap, one sixteenth of the pixels.
		options.inSampleSize = 4;
		_mImgCaptured.setImageBitmap(BitmapFactory.decodeFile
							(pathOfPicture, options));
		
		_mPd.setMessage("Lecture de la plaque...");
	}
	
	@Override
	public void updateResult(String extractionResult)
	{
		_mTv.setVisibility(View.VISIBLE);
		Log.d(TAG, "Extraction OK");
		_mPd.setMessage("Fin du traitement .");
		
		// String.valueOf turns null into the text 'null'. Results of up to 10 trimmed characters
		// are shown as the plate. Longer ones, such as the model's messages, go to a toast while
		// the text shows an error marker, and blank results leave the text unchanged.
		String resultToPrint = String.valueOf(extractionResult);
		
		if(resultToPrint.trim().length() > 0)
		{
			if(resultToPrint.trim().length() > 10)
			{
				Toast.makeText(_mContext, resultToPrint, Toast.LENGTH_LONG).show();
				_mTv.setText("ERREUR!");
			}
			else
			{
				_mTv.setText(resultToPrint);
			}
		}
		
		// Dismissing the dialog and enabling the button again ends the capture started by the
		// camera button.
		_mPd.dismiss();
		_mbtn_camera.setEnabled(true);
	}
	
	/**
	 * On resume we open the _mCamera if her instance is not already
	 * ready.
	 */
	public void cameraResume()
	{
		if (_mCamera == null)
		{
			// Opens the camera only when none is held, so repeated calls keep the same instance.
			_mCamera = Camera.open();
		}
	}
	
	/**
	 * On pause we release the _mCamera if her instance is not already
	 * destroyed.
	 */
	public void cameraPause()
	{
		if (_mCamera != null)
        {
			// Released without stopPreview; nulling the field lets cameraResume or surfaceCreated
			// open it again.
			_mCamera.release();
			_mCamera = null;
        }
	}
	
	/**
	 * Called when the image is croped.
	 */
	@Override
	public void updateCroppedPicture(String croppedPhotoPath)
	{
		Log.d(TAG, "Cropping OK");
		_mPd.setMessage("Lecture de la plaque...");
		
		String pathOfCroppedPicture = _mModel.getCroppedPicture();
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 2 halves each dimension, which keeps a quarter of the pixels.
		options.inSampleSize = 2;
		_mImgCapturedCrooped.setImageBitmap(BitmapFactory.decodeFile
						(pathOfCroppedPicture, options));
	}
	
	/**
	 * The Jpeg image.
	 */
	Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() 
	{
		public void onPictureTaken(byte[] data, Camera camera)
		{
            _mPd.setMessage("Sauvegarde de l'image...");
            
            // The preview stops once a picture is taken, so it is restarted here before the bytes
            // are processed.
            camera.startPreview();
            _mPreview.setEnabled(true);
            
            // The camera delivers this callback on the thread that opened it, here the UI thread.
            // savePicture and its observer updates therefore run there, apart from the full-size
            // file write, which it moves to another thread.
            if(!_mController.extraction(data))
            {
            	Log.e(TAG, "Error in onPictureTaken method");
            }
		}	
	};
	
	/**
	 * Initialization method of _mCamera parameters.
	 */
	private boolean doCameraInitialisation()
	{
		try 
		{
			if(_mCamera == null)
			{
				_mCamera = Camera.open();
			}
			
			// Only an IOException from setPreviewDisplay is caught. A RuntimeException from
			// Camera.open, such as when another app holds the camera, reaches the caller.
			Camera.Parameters _cameraParameters = _mCamera.getParameters();
			
			List<Integer> formats = _cameraParameters.getSupportedPictureFormats();
			
			if(formats.contains(ImageFormat.RGB_565))
			{
				_cameraParameters.setPictureFormat(ImageFormat.RGB_565);
			}
			else
			{
				_cameraParameters.setPictureFormat(ImageFormat.JPEG);
			}
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			{
				List<Size> listSupportedPictureSizes = 
											_cameraParameters.getSupportedPictureSizes();
				Size size = listSupportedPictureSizes.get(
										listSupportedPictureSizes.size() - 1);
			}
			else
			{
				// Below Ice Cream Sandwich, the picture size is set to the largest supported
				// preview size.
				Size myBestSize = getBestPreviewSize
								(_mWidth, _mHeight, _cameraParameters);
				
				if(myBestSize != null)
				{
					_cameraParameters.setPictureSize(myBestSize.width, myBestSize.height);
					System.out.println("Best Size C:\n"+myBestSize.width
											+" : "+myBestSize.height);
				}
			}
			
			_mCamera.setPreviewDisplay(_mHolder);
			
			return true;
		}
		catch (IOException e)
		{
			e.printStackTrace(System.out);
			Log.e(TAG, "Error on surfaceCreated methode.");
		}
		
		return false;
		
	}
}
