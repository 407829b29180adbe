/*
 * Builds the full-screen camera screen and wires a model, a controller and a preview view
 * together. The model is created first and passed to the controller, which builds the
 * CameraSurfaceView; that view is then placed in the camera_preview frame. The result views are
 * sized from the display, and a drawing overlay is added. The preview view then gets its widgets
 * and a progress dialog through doInitialization, which must come before setListener because the
 * click handlers use those widgets.
 */
package com.dalvivik.lidplakphotolite.camera;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvivik.lidplakphotolite.R;

public class CameraActivity extends Activity
{
	private String TAG = "CAMERA_ACTIVITY";
	private CameraSurfaceView _mCameraPreview;
	private FrameLayout _preview;
	public MyResultReceiver mReceiver;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView; Android rejects it once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_camera);
		
		ProgressDialog pd = new ProgressDialog(CameraActivity.this);
		LinearLayout llayout = (LinearLayout) findViewById(R.id.linearLayout1);
		
		// _preview must be looked up before createMVC, which adds the preview view to it.
		_preview = (FrameLayout) findViewById(R.id.camera_preview);
		RelativeLayout UILayout = (RelativeLayout) findViewById(R.id.UILayout);
		ImageView imgCapturedCrooped = (ImageView) findViewById(R.id.imgCapturedCrooped);
		ImageView imgCaptured = (ImageView) findViewById(R.id.imgCaptured);
		TextView tv = (TextView) findViewById(R.id.tv);
		
		ImageButton btn_camera = (ImageButton) findViewById(R.id.btn_camera);
		ImageButton btn_refresh =  (ImageButton) findViewById(R.id.btn_refresh);
		ImageButton btn_preferences = (ImageButton) findViewById(R.id.btn_preferences);
		
		// The text view stays hidden until CameraSurfaceView.updateResult shows it with the first
		// result.
		btn_preferences.setVisibility(View.GONE);
		tv.setVisibility(View.GONE);
		
		if(!createMVC())
		{
			Log.e(TAG, "Error on createMVC method.");
		}
		
		if(!changeParametersSize(imgCapturedCrooped, imgCaptured, tv, llayout))
		{
			Log.e(TAG, "Error on createMVC method.");
		}
		
		DrawOnTop _mDraw = new DrawOnTop(CameraActivity.this);
		// The overlay is added as an extra content view over the inflated layout. bringToFront
		// then moves UILayout to the end of its parent's child order, so it draws above its
		// siblings.
		addContentView(_mDraw, new LayoutParams
				(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		UILayout.bringToFront();
		
		_mCameraPreview.doInitialization(btn_camera, btn_refresh,
								btn_preferences, _preview, 
								imgCapturedCrooped, imgCaptured, tv, pd);
		
		_mCameraPreview.setListener();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.camera, menu);
		return true;
	}
	
	/**
	 * The model comes first and then the controller, which builds the view and registers it with
	 * the model. The returned view is added to the preview frame, and the method always reports
	 * true.
	 */
	private boolean createMVC()
	{
		CameraModelInterface mModel = new CameraModel(getApplicationContext());
		CameraControllerInterface _mController = 
						new CameraController(mModel, getApplicationContext());
		_mCameraPreview = _mController.getView();
		_preview.addView(_mCameraPreview);
		
		return true;
	}
	
	/**
	 * Change the height and the width of the views' layout parameters, 
	 * relative to the display size.
	 */
	private boolean changeParametersSize(ImageView imgCapturedCrooped,
										 ImageView imgCaptured,
										 TextView tv,
										 LinearLayout llayout)
	{
		// Sizes are integer fractions of the display. On a 480 x 800 display, the cropped image
		// and the text view become 120 wide by 100 high, the captured image becomes an 80 x 80
		// square, and the linear layout becomes 120 wide.
		Display display = getWindowManager().getDefaultDisplay();
		
		int _height = display.getHeight()/8;
		int _width = display.getWidth()/4;
		int _widthI = display.getWidth()/6;
		
		// The layout params are changed in place without setLayoutParams. Because this runs in
		// onCreate, before the first layout pass, the new values are used when the views are first
		// laid out.
		LayoutParams paramsllayoutCrop  = imgCapturedCrooped.getLayoutParams();
		paramsllayoutCrop.height = _height;
		paramsllayoutCrop.width = _width;
		LayoutParams paramsllayoutCapt  = imgCaptured.getLayoutParams();
		paramsllayoutCapt.height = _widthI;
		paramsllayoutCapt.width = _widthI;
		LayoutParams paramsllayoutTV  = tv.getLayoutParams();
		paramsllayoutTV.height = _height;
		paramsllayoutTV.width = _width;
		LayoutParams paramsllayout = llayout.getLayoutParams();
		paramsllayout.width = _width;
		
		return true;
	}
}
