/*
 * Operations the controller and view use on the model. They cover saving and cropping a capture,
 * reading its file paths, starting plate extraction, and registering or removing the three
 * observer kinds, overloaded by observer type.
 */
package com.dalvivik.lidplakphotolite.camera;

public interface CameraModelInterface
{
	public boolean cropProcess(String pathIMG);
	public boolean savePicture(byte[] data);
	public String getPicturePath();
	public String getCroppedPicture();
	public void extractionPlateNumber();
	public void registerObserver(ExtractionResultObserver observer);
	public void removeObserver(ExtractionResultObserver observer);
	public void registerObserver(PictureResultObserver observer);
	public void removeObserver(PictureResultObserver observer);
	public void registerObserver(CroppedPictureObserver observer);
	public void removeObserver(CroppedPictureObserver observer);
}
