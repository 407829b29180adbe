/*
 * Hands each result sent to this ResultReceiver, with its code and bundle unchanged, to the one
 * listener set through setReceiver, on the thread the base class picks from the handler.
 */
package com.dalvivik.lidplakphotolite.camera;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Carries the plate-reading service's result back to the receiver set here, on the handler's
 * thread.
 */
public class MyResultReceiver extends ResultReceiver
{
	private Receiver _mReceiver;
	
	public MyResultReceiver(Handler handler)
	{
		super(handler);
	}
	
	public interface Receiver
	{
		public void onReceiveResult(int resultCode, Bundle resultData);
	}
	
	public void setReceiver(Receiver receiver)
	{
		_mReceiver = receiver;
	}
	
	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData)
	{
		// setReceiver has to be called before the first result arrives; calling it again redirects
		// later results.
		_mReceiver.onReceiveResult(resultCode, resultData);
	}
}
