/*
 * Exercises MainActivity through the same launch path as Launch, with Robolectric's media player
 * and audio manager standing in for sound hardware. Each test taps list rows, moves the volume bar
 * or keys, or drives the lifecycle. It then checks the player's state, the music stream volume or
 * the latest toast. The last test feeds the parser a broken list directly.
 */
package com.valnovex.alpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/** The main screen: the sound list, playing, the volume and closing. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	ActivityController<? extends MainActivity> controller;
	MainActivity activity;
	ListView list;
	AudioManager audio;

	/** The data source that MediaPlayer.create gives a raw sound. */
	static DataSource sound(int id) {
		// Built from the package and the raw resource id, so it matches what the activity's player
		// is given.
		return DataSource.toDataSource("android.resource://com.valnovex.alpc/" + id);
	}

	@SuppressWarnings("unchecked")
	@Before
	public void start() throws Exception {
		// ShadowMediaPlayer reads no file: it plays what it is told of
		for (int id : new int[] { R.raw.mm_cucharon, R.raw.mm_hola_911, R.raw.what_you_says })
			ShadowMediaPlayer.addMediaInfo(sound(id), new ShadowMediaPlayer.MediaInfo(400, 0));
		// The cast holds because the manifest's launcher is MainActivity.
		controller = (ActivityController<? extends MainActivity>) Launch.start();
		activity = controller.get();
		list = (ListView) activity.findViewById(R.id.listView);
		audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
	}

	@Test
	public void showsTheSoundsOfTheXmlAndTheVolumeRange() {
		assertEquals(3, list.getChildCount());
		assertEquals("Cucharón", ((TextView) list.getChildAt(0).findViewById(R.id.Texto01)).getText().toString());
		assertEquals("Tono de 880 Hz", ((TextView) list.getChildAt(2).findViewById(R.id.Texto02)).getText().toString());
		SeekBar bar = (SeekBar) activity.findViewById(R.id.VolBar1);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
	}

	@Test
	public void aTapPlaysItsSoundAndReleasesTheOneBefore() {
		// A non-zero volume, so a tap plays instead of showing the volume toast checked at the
		// end.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		shadowOf(list).performItemClick(0);
		MediaPlayer first = activity.mp;
		assertTrue(first.isPlaying());
		assertEquals(sound(R.raw.mm_cucharon), shadowOf(first).getDataSource());

		shadowOf(list).performItemClick(1);
		// The second tap releases the first player, leaving it in END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		MediaPlayer second = activity.mp;
		assertTrue(second.isPlaying());
		assertEquals(sound(R.raw.mm_hola_911), shadowOf(second).getDataSource());

		// a sound that has ended is released as well
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// One second passes the 400 ms duration, so the second sound has completed.
		assertFalse(second.isPlaying());
		shadowOf(list).performItemClick(2);
		// The completed player is released by the next tap, just like one that is still playing.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());

		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		shadowOf(list).performItemClick(0);
		// At volume zero, a tap shows this toast.
		assertEquals("Subi el volumen!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theBarAndTheVolumeKeysSetTheMusicVolume() {
		SeekBar bar = (SeekBar) activity.findViewById(R.id.VolBar1);
		bar.setProgress(3);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// each press moves the volume one step
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		// From 3, one up press gives 4 on both the stream and the bar, and a down press brings
		// both back to 3.
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(4, bar.getProgress());
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(3, bar.getProgress());

		// the volume changed elsewhere shows when the screen comes back
		controller.pause();
		// Set while paused, so only the resume path can bring 9 onto the bar.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		controller.resume();
		assertEquals(9, bar.getProgress());
	}

	@Test
	public void closingStopsAndReleasesTheSoundThatPlays() {
		shadowOf(list).performItemClick(0);
		MediaPlayer playing = activity.mp;
		// Runs the lifecycle in its real order down to destroy.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
	}

	@Test
	public void aBrokenListKeepsTheSoundsReadBeforeTheBreak() {
		// The second item's textoPrincipal is closed by an item end tag, a mismatch the parser
		// rejects, so reading stops after the first item.
		String xml = "<sonidos><item><id>4</id><textoPrincipal>Uno</textoPrincipal>"
				+ "<textoSecundario>Dos</textoSecundario><archivo>mm_cucharon</archivo></item>"
				+ "<item><id>5</id><textoPrincipal>Roto</item>";
		List<Item> items = new XMLPullParserHandler()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		// Only the complete first item survives, with all four fields set.
		assertEquals(1, items.size());
		assertEquals(4, items.get(0).getId());
		assertEquals("Uno", items.get(0).getTextoPrincipal());
		assertEquals("Dos", items.get(0).getTextoSecundario());
		assertEquals("mm_cucharon", items.get(0).getArchivo());
	}
}
