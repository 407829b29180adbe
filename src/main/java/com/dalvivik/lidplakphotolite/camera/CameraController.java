/*
 * Links the camera view to the model: the constructor builds the CameraSurfaceView around the
 * model and itself, and extraction passes captured picture bytes to the model.
 */
package com.dalvivik.lidplakphotolite.camera;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceHolder;

public class CameraController implements CameraControllerInterface
{
	private String TAG = "CAMERA_CONTROLLER_INFOS";
	private CameraSurfaceView _mView;
	private CameraModelInterface _mModel;
	private SurfaceHolder _mHolder;
	
	public CameraController(CameraModelInterface model, Context context) 
	{
		_mModel = model;
		// _mHolder is never assigned, so null is passed; the view replaces it with its own surface
		// holder.
		_mView = new CameraSurfaceView(_mModel, this, context, _mHolder);
	}

	@Override
	public boolean extraction(byte[] data)
	{
		if(!_mModel.savePicture(data))
		{
			Log.e(TAG, "Error on extraction method");
		}
		
		// Returns true even when savePicture fails; the failure is only logged.
		return true;
	}

	@Override
	public CameraSurfaceView getView() 
	{
		return _mView;
	}
}
