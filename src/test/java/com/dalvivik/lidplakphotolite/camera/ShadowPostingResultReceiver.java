/*
 * Shadows ResultReceiver with only send implemented; it runs the framework method on the real
 * object, so results are queued on the receiver's Handler and arrive only when that looper runs.
 */
package com.dalvivik.lidplakphotolite.camera;

import android.os.Bundle;
import android.os.ResultReceiver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric's own ResultReceiver calls onReceiveResult on the sender's thread; this one runs the
 * framework's send, which posts the result to the receiver's Handler, as a device does.
 */
@Implements(ResultReceiver.class)
public class ShadowPostingResultReceiver
{
	@RealObject
	private ResultReceiver realReceiver;
	
	@Implementation
	protected void send(int resultCode, Bundle resultData)
	{
		// directlyOn bypasses the shadow for this one call, so the framework's send runs instead
		// of coming back into this method.
		Shadow.directlyOn(realReceiver, ResultReceiver.class, "send",
				ClassParameter.from(int.class, resultCode), ClassParameter.from(Bundle.class, resultData));
	}
}
