/*
 * Launches the app, long-presses the first row to open the sound options dialog, then presses one
 * of its buttons. Sharing copies the raw sound to a file and offers it through a chooser. The two
 * tone buttons copy it, insert a media row and make that row the default ringtone or notification
 * sound, then report the result in a toast. The last test starts the Dialog activity on its own.
 */
package com.valnovex.alpc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

/** A long press on a row, then a button of the options dialog; and the Dialog activity. */
@RunWith(RobolectricTestRunner.class)
public class SoundOptionsTest {

	Activity activity;

	@Before
	public void start() throws Exception {
		activity = Launch.start().get();
		ListView list = (ListView) activity.findViewById(R.id.listView);
		// The long press opens the options dialog for the first sound, which the tests read as the
		// latest dialog.
		list.getChildAt(0).performLongClick();
	}

	void press(int button) {
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
	}

	byte[] rawSound() throws Exception {
		try (InputStream in = activity.getResources().openRawResource(R.raw.mm_cucharon)) {
			// The raw sound's bytes, which every copy must match exactly.
			return in.readAllBytes();
		}
	}

	/** The values of the last row inserted, after checking that the default of the type is its Uri. */
	ContentValues insertedAndSetAsDefault(int type) {
		List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
		// The newest insert is the one the button made.
		ShadowContentResolver.InsertStatement insert = inserts.get(inserts.size() - 1);
		Uri chosen = RingtoneManager.getActualDefaultRingtoneUri(activity, type);
		assertNotNull(chosen);
		// The default tone's Uri lies under the table the row went into, so the default points at
		// that row.
		assertTrue(chosen.toString().startsWith(insert.getUri().toString()));
		return insert.getContentValues();
	}

	@Test
	public void shareCopiesTheSoundAndOffersToSendIt() throws Exception {
		assertEquals(activity.getString(R.string.opciones_sonido), shadowOf(ShadowDialog.getLatestDialog()).getTitle());
		press(R.id.Button01);
		File file = new File(Dialog.appFolder + "/BotoneraValnovexS.mp3");
		assertArrayEquals(rawSound(), Files.readAllBytes(file.toPath()));

		// The send intent is wrapped in a chooser and points at the copied file by a file Uri.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("audio/mp3", send.getType());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void callRingtoneBecomesTheDefaultRingtone() throws Exception {
		press(R.id.Button02);
		File file = new File(Dialog.appFolder + "/BotoneraValnovexRL.ogg");
		assertArrayEquals(rawSound(), Files.readAllBytes(file.toPath()));
		ContentValues row = insertedAndSetAsDefault(RingtoneManager.TYPE_RINGTONE);
		assertEquals(file.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
		assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
		assertEquals("El Sonido ha sido colocado como tono de llamada.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aSoundThatCannotBeSavedIsReportedAndNotSet() {
		// a folder stands where the copy goes, so it cannot be written
		File blocked = new File(Dialog.appFolder + "/BotoneraValnovexRL.ogg");
		// Deletes any copy left by an earlier test before the folder takes its place.
		blocked.delete();
		assertTrue(blocked.mkdirs());
		press(R.id.Button02);
		// Removes the empty folder so later tests can write the file.
		blocked.delete();
		// A failed copy inserts no row, so no default is changed.
		assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
		// Matched by its start, since the toast's text may go on after it.
		assertTrue(ShadowToast.getTextOfLatestToast()
				.startsWith("Se produjo un error al colocar el ringtone como tono de llamada."));
	}

	@Test
	public void messageToneBecomesTheDefaultNotificationSound() throws Exception {
		press(R.id.Button03);
		ContentValues row = insertedAndSetAsDefault(RingtoneManager.TYPE_NOTIFICATION);
		assertEquals(new File(Dialog.appFolder + "/BotoneraValnovexRM.ogg").getAbsolutePath(),
				row.getAsString(MediaStore.MediaColumns.DATA));
		assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
		assertEquals("El Sonido ha sido colocado como tono de mensaje.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theDialogActivityShowsTheThreeButtons() {
		Intent intent = new Intent(activity, Dialog.class);
		// A resolved intent shows that the manifest declares Dialog.
		assertNotNull(activity.getPackageManager().resolveActivity(intent, 0));
		Activity dialog = Robolectric.buildActivity(Dialog.class, intent).setup().get();
		for (int button : new int[] { R.id.Button01, R.id.Button02, R.id.Button03 })
			assertTrue(dialog.findViewById(button).isShown());
	}
}
