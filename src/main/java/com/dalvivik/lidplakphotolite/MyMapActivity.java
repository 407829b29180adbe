/*
 * Shows a screen made only of the map_layout layout; the activity adds nothing beyond setting it
 * as the content.
 */
package com.dalvivik.lidplakphotolite;

import android.app.Activity;
import android.os.Bundle;

/**
 * Map of the company's place: map_layout's MapFragment, centred by the layout's map: attributes.
 */
public class MyMapActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_layout);
	}
}
