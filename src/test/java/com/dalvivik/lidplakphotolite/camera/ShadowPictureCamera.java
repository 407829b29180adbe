/*
 * Replaces Camera.takePicture in tests. The shutter and raw callbacks are never called. The jpeg
 * callback gets the bytes held in picture, posted to the main looper, so it runs only when a test
 * idles that looper.
 */
package com.dalvivik.lidplakphotolite.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * Test camera: hands the jpeg callback the picture a test sets, else an empty one as Robolectric's
 * own camera does, later on the main looper as a device does. Registered for every test in
 * robolectric.properties, to keep one sandbox.
 */
@Implements(Camera.class)
public class ShadowPictureCamera extends ShadowCamera
{
	static byte[] picture = new byte[0];
	
	@RealObject
	private Camera realCamera;
	
	@Implementation
	@Override
	protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
							   Camera.PictureCallback jpeg)
	{
		// picture is read at the call, so a change made by the test later does not reach a capture
		// already taken.
		final byte[] taken = picture;
		new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(taken, realCamera));
	}
}
