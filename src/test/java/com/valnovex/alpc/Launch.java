/*
 * Starts the manifest's launcher activity under Robolectric with native graphics, so the other
 * tests and this runner see the same screen. run() prints the title and each row's two texts, then
 * draws the decor view into a bitmap and writes it as a PNG.
 */
package com.valnovex.alpc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric the way Android does, from the manifest's launcher activity,
 * prints its title and rows and saves a screenshot to target/screen.png. Surefire's default run
 * leaves it out: start it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	/** Builds, starts, resumes and shows the launcher activity that the manifest names. */
	static ActivityController<? extends Activity> start() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent names the MAIN/LAUNCHER activity. A package with none returns null,
		// and the next line then throws.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup();
	}

	@Test
	public void run() throws Exception {
		Activity activity = start().get();
		System.out.println(activity.getTitle());
		ListView list = (ListView) activity.findViewById(R.id.listView);
		// Only rows the ListView has laid out are children, so this prints what fits on the
		// screen.
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			System.out.println(((TextView) row.findViewById(R.id.Texto01)).getText() + " | "
					+ ((TextView) row.findViewById(R.id.Texto02)).getText());
		}
		View screen = activity.getWindow().getDecorView();
		// The bitmap is sized to the decor view as laid out after setup().
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory. The target folder must already exist, or
		// the stream throws.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
