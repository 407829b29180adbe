/*
 * Drives CameraActivity end to end under Robolectric. open builds the activity and replays the
 * surface callbacks, so the view opens the camera and starts its preview. takePicture clicks the
 * shutter, runs the service that the click starts and drains both loopers, so the read plate comes
 * back to the screen. The package's test shadows supply the picture bytes and post results to the
 * receiver's handler. Tests share the static picture, which forgetPicture resets after each test,
 * and read private fields of the view by reflection.
 */
package com.dalvivik.lidplakphotolite.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.Display;
import android.view.Menu;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dalvivik.lidplakphotolite.LidPlakPhotoService;
import com.dalvivik.lidplakphotolite.R;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The camera screen: reading a plate through the engine and the service, refresh. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest
{
	private Activity activity;
	private CameraSurfaceView view;
	
	@After
	public void forgetPicture()
	{
		// picture is static and outlives a test; resetting it keeps a later test from reading an
		// earlier plate.
		ShadowPictureCamera.picture = new byte[0];
	}
	
	/** Starts CameraActivity, then calls the surface callbacks as the system does. */
	private void open()
	{
		activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
		view = (CameraSurfaceView) ((ViewGroup) activity.findViewById(R.id.camera_preview)).getChildAt(0);
		SurfaceHolder holder = view.getHolder();
		for (SurfaceHolder.Callback callback : surfaceCallbacks())
		{
			callback.surfaceCreated(holder);
			// Passes a fixed 1400 by 600 surface, so the view's surfaceChanged path runs as after
			// a real layout.
			callback.surfaceChanged(holder, PixelFormat.OPAQUE, 1400, 600);
		}
	}
	
	private Iterable<SurfaceHolder.Callback> surfaceCallbacks()
	{
		// The fake holder keeps the callbacks the view registered; calling them by hand stands in
		// for the system's surface lifecycle.
		return shadowOf(view).getFakeSurfaceHolder().getCallbacks();
	}
	
	private Camera camera()
	{
		// Reads the view's private _mCamera field, so renaming that field breaks these tests.
		return ReflectionHelpers.getField(view, "_mCamera");
	}
	
	/** Clicks the camera button, then runs the service that CameraModel started, as the system does. */
	private void takePicture()
	{
		activity.findViewById(R.id.btn_camera).performClick();
		// The button is disabled at the click, before any picture has arrived.
		assertFalse(activity.findViewById(R.id.btn_camera).isEnabled());
		// Runs the jpeg callback that ShadowPictureCamera posted; that callback saves the picture
		// and starts the service.
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric only records started services, so the test checks the intent names
		// LidPlakPhotoService and then runs the service itself.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(LidPlakPhotoService.class.getName(), intent.getComponent().getClassName());
		ServiceController<LidPlakPhotoService> service =
				Robolectric.buildService(LidPlakPhotoService.class, intent).create().startCommand(0, 1);
		// The service handles the intent on the looper held in its mServiceLooper field; idling
		// that looper makes it compute and send its result.
		shadowOf((Looper) ReflectionHelpers.getField(service.get(), "mServiceLooper")).idle();
		// ShadowPostingResultReceiver queues the result on the main looper, so that looper must be
		// idled once more to reach the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private TextView tv()
	{
		return (TextView) activity.findViewById(R.id.tv);
	}
	
	@Test
	public void cameraScreenOpensWithRunningPreview()
	{
		open();
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(View.GONE, activity.findViewById(R.id.btn_preferences).getVisibility());
		assertEquals(View.GONE, tv().getVisibility());
		assertTrue(shadowOf(camera()).isPreviewing());
		assertSame(view.getHolder(), shadowOf(camera()).getPreviewDisplay());
		
		Display display = activity.getWindowManager().getDefaultDisplay();
		ViewGroup.LayoutParams crop = activity.findViewById(R.id.imgCapturedCrooped).getLayoutParams();
		// Sizes follow the display: the crop thumbnail is a quarter of the width and an eighth of
		// the height, for example 120 by 100 on a 480 by 800 display.
		assertEquals(display.getWidth() / 4, crop.width);
		assertEquals(display.getHeight() / 8, crop.height);
		assertEquals(display.getWidth() / 6, activity.findViewById(R.id.imgCaptured).getLayoutParams().height);
		assertEquals(display.getWidth() / 4, tv().getLayoutParams().width);
		assertEquals(display.getWidth() / 4, activity.findViewById(R.id.linearLayout1).getLayoutParams().width);
		
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// DrawOnTop at index 1 and UILayout at index 2 put the overlay above the first child and
		// under the controls.
		assertTrue(content.getChildAt(1) instanceof DrawOnTop);
		assertSame(activity.findViewById(R.id.UILayout), content.getChildAt(2));
		// The PopupMenu serves only as a source of an empty Menu to hand to onCreateOptionsMenu.
		Menu menu = new PopupMenu(activity, tv()).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}
	
	@Test
	public void cameraButtonReadsThePlate() throws Exception
	{
		try (InputStream plate = getClass().getResourceAsStream("/plate.jpg"))
		{
			// The bytes of the plate.jpg test resource become what the next capture hands to the
			// jpeg callback.
			ShadowPictureCamera.picture = plate.readAllBytes();
		}
		open();
		takePicture();
		
		String date = new SimpleDateFormat("ddMMyyyy").format(new Date());
		File folder = new File(Environment.getExternalStorageDirectory(), "LID PLAK PHOTO LITE");
		CameraModelInterface model = ReflectionHelpers.getField(view, "_mModel");
		File picture = new File(model.getPicturePath());
		File cropped = new File(model.getCroppedPicture());
		assertEquals(folder, picture.getParentFile());
		// The name is IMG_, the day as ddMMyyyy, an underscore, nine digits and .jpg.
		assertTrue(picture.getName().matches("IMG_" + date + "_\\d{9}\\.jpg"));
		// substring(4) drops the four characters of IMG_, so the crop shares the picture's name
		// with IMG_Crop in front, in the same folder.
		assertEquals(new File(folder, "IMG_Crop" + picture.getName().substring(4)), cropped);
		assertTrue(picture.length() > 0);
		assertCroppedToTheGuide(cropped);
		BitmapDrawable thumbnail = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgCapturedCrooped)).getDrawable();
		// The thumbnail is 350 pixels wide, half the 700-pixel crop.
		assertEquals(350, thumbnail.getBitmap().getWidth());
		assertNotNull(((ImageView) activity.findViewById(R.id.imgCaptured)).getDrawable());
		
		assertEquals(View.VISIBLE, tv().getVisibility());
		// AB123CD is the text read from plate.jpg.
		assertEquals("AB123CD", tv().getText().toString());
		// The latest dialog is the progress dialog shown during the read; it has to be dismissed
		// once the result arrives.
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertFalse(progress.isShowing());
		assertTrue(activity.findViewById(R.id.btn_camera).isEnabled());
		
		// A second picture the same day keeps the first one's files.
		ShadowPictureCamera.picture = new byte[0];
		takePicture();
		// Four entries in the folder, with the first picture and crop still intact, show the
		// second capture wrote no file under the first pair's names.
		assertEquals(4, folder.list().length);
		assertTrue(picture.length() > 0);
		assertCroppedToTheGuide(cropped);
	}
	
	private void assertCroppedToTheGuide(File cropped)
	{
		BitmapFactory.Options crop = new BitmapFactory.Options();
		// inJustDecodeBounds fills in only the size fields, without decoding the pixels.
		crop.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(cropped.getPath(), crop);
		assertEquals(700, crop.outWidth);
		assertEquals(100, crop.outHeight);
	}
	
	@Test
	public void emptyPictureAsksForAPlate()
	{
		open();
		takePicture();
		// An empty picture is read as no plate: the model's message is toasted and the label shows
		// ERREUR!.
		assertEquals("Veuillez prendre une plaque en photo.", ShadowToast.getTextOfLatestToast());
		assertEquals("ERREUR!", tv().getText().toString());
	}
	
	@Test
	public void unavailableStorageEndsTheCaptureWithAnError() throws Exception
	{
		// No folder can be made under a plain file.
		File plainFile = File.createTempFile("storage", null, RuntimeEnvironment.getApplication().getCacheDir());
		// Pointing storage at the temporary file makes creating the picture folder fail.
		ShadowEnvironment.setExternalStorageDirectory(plainFile.toPath());
		open();
		activity.findViewById(R.id.btn_camera).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Impossible d'enregistrer la photo.", ShadowToast.getTextOfLatestToast());
		assertEquals("ERREUR!", tv().getText().toString());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(activity.findViewById(R.id.btn_camera).isEnabled());
		// A failed save ends the capture with nothing left running: the dialog is closed, the
		// button is enabled again and no service is started.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
	}
	
	@Test
	public void refreshReopensAReleasedCamera()
	{
		open();
		Camera first = camera();
		for (SurfaceHolder.Callback callback : surfaceCallbacks())
		{
			callback.surfaceDestroyed(view.getHolder());
		}
		// Destroying the surface releases the camera, so refresh has to open a new camera instead
		// of reusing the released one.
		assertTrue(shadowOf(first).isReleased());
		activity.findViewById(R.id.btn_refresh).performClick();
		assertNotSame(first, camera());
		assertFalse(shadowOf(camera()).isReleased());
	}
	
	@Test
	public void plateTextRules()
	{
		final List<String> shown = new ArrayList<String>();
		// The model is tested alone: results go straight to onReceiveResult, with no service or
		// activity.
		CameraModel model = new CameraModel(RuntimeEnvironment.getApplication());
		model.registerObserver(new ExtractionResultObserver()
		{
			public void updateResult(String licence)
			{
				shown.add(licence);
			}
		});
		// null and blank give the no-plate message, A1 gives the move-closer message, and ab-12 CD
		// loses its lowercase letters, dash, space and newline to become 12CD.
		for (String read : new String[] {null, " \n", "A1\n", "ab-12 CD\n"})
		{
			Bundle result = new Bundle();
			result.putString("PLAQUE", read);
			model.onReceiveResult(0, result);
		}
		assertEquals(Arrays.asList("Veuillez prendre une plaque en photo.", "Veuillez prendre une plaque en photo.",
				"Rapprochez vous lors de la prise de la photo.", "12CD"), shown);
	}
	
	@Test
	public void longResultIsAnErrorAndBlankKeepsTheLabel()
	{
		open();
		// A long result is an error: it is toasted and the label is set to ERREUR!.
		view.updateResult("Rapprochez vous lors de la prise de la photo.");
		assertEquals("Rapprochez vous lors de la prise de la photo.", ShadowToast.getTextOfLatestToast());
		assertEquals("ERREUR!", tv().getText().toString());
		view.updateResult("   ");
		// Still one toast: the blank result added none and left the label as it was.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("ERREUR!", tv().getText().toString());
		assertTrue(activity.findViewById(R.id.btn_camera).isEnabled());
	}
	
	@Test
	public void bestPreviewSizeHasTheLargestArea()
	{
		open();
		Camera.Parameters parameters = camera().getParameters();
		// initSupportedPreviewSizes starts an empty list, so only the four sizes below are
		// offered.
		shadowOf(parameters).initSupportedPreviewSizes();
		shadowOf(parameters).addSupportedPreviewSize(640, 480);
		shadowOf(parameters).addSupportedPreviewSize(1280, 720);
		shadowOf(parameters).addSupportedPreviewSize(1000, 1000);
		shadowOf(parameters).addSupportedPreviewSize(800, 600);
		// The areas are 307,200, 921,600, 1,000,000 and 480,000, so 1000 by 1000 wins even though
		// 1280 is the widest.
		Camera.Size best = view.getBestPreviewSize(0, 0, parameters);
		assertEquals(1000, best.width);
		assertEquals(1000, best.height);
	}
}
