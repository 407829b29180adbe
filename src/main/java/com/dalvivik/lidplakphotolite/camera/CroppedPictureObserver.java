/*
 * Callback the model calls with the cropped picture's path once native cropping succeeds.
 */
package com.dalvivik.lidplakphotolite.camera;

public interface CroppedPictureObserver
{
	public void updateCroppedPicture(String croppedPhotoPath);
}
