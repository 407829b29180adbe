/*
 * Checks what the application's start does with the bundled network file. On the first start, the
 * asset is copied byte for byte into the files directory and a native procedure is built. A second
 * onCreate, run over an existing copy, leaves that copy as it is.
 */
package com.dalvivik.lidplakphotolite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's start, as Robolectric runs it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class GlobalVarTest {

	private final GlobalVar app = (GlobalVar) RuntimeEnvironment.getApplication();
	/**
	 * The copy sits in the app's files directory under the asset's own name; both tests read or
	 * write this path.
	 */
	private final File copy = new File(app.getFilesDir(), "neuralnetwork.xml");

	@Test
	public void firstStartCopiesTheNetworkAndBuildsTheProcedure() throws Exception {
		try (InputStream asset = app.getAssets().open("neuralnetwork.xml")) {
			assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
		}
		// A zero native pointer would mean getdpp returned no built procedure.
		assertNotEquals(0, SWIGTYPE_p_DetectionPlateProcedure.getCPtr(GlobalVar.getdpp()));
	}

	@Test
	public void laterStartKeepsTheExistingCopy() throws Exception {
		Files.write(copy.toPath(), "copie locale".getBytes(StandardCharsets.UTF_8));
		// Runs start a second time by hand with the copy already present, so the copy step has to
		// skip it rather than overwrite it.
		app.onCreate();
		assertEquals("copie locale", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
	}
}
