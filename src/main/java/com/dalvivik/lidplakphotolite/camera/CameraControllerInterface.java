/*
 * Contract for passing captured picture bytes on and for exposing the camera view.
 */
package com.dalvivik.lidplakphotolite.camera;

public interface CameraControllerInterface
{
	public boolean extraction(byte[] data);
	public CameraSurfaceView getView();
}
