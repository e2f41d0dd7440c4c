/*
 * Main screen. It lists the sounds parsed from the sonidos.xml asset, plays one on tap, and on
 * long press opens a dialog to share it or set it as a ringtone or message tone through Dialog.
 * One MediaPlayer field is replaced on each tap and released in onDestroy. A seek bar sets the
 * music stream volume. The volume keys change the stream and then move the bar, and onResume
 * resynchronises the bar with the current level.
 */
package com.valnovex.alpc;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

public class MainActivity extends Activity {

	/**
	 * Starts as an idle, empty player in onCreate, so the first tap can call isPlaying and release
	 * on it.
	 */
	public		MediaPlayer 	mp ;
	int 						currentVolume ;
	private 	AudioManager 	myAudioManager;
	private 	ListView 		listView;
	AdapterItem 				adapter;
	
	
	SeekBar sb ;
	SeekBar.OnSeekBarChangeListener barChange;


	AdapterView.OnItemClickListener listItemClick = new AdapterView.OnItemClickListener(){

		@Override
		public void onItemClick(AdapterView<?> parent,View view, int position, long id) {

			
				// At zero volume modeVol only stops the old player and shows a toast. The new
				// sound below still starts.
				modeVol();
					// The previous player is stopped while it is playing, and released either way.
					// Then it is replaced.
					if (mp.isPlaying() ){
						mp.stop();
					}
					mp.release();
					Item audio = adapter.getItem(position);
					// getIdentifier maps the item's archivo name to a raw resource id in this
					// package and returns 0 for an unknown name. MediaPlayer.create returns null
					// when it cannot build a player.
					mp = MediaPlayer.create(MainActivity.this, MainActivity.this.getResources().
					getIdentifier(audio.getArchivo(), "raw", MainActivity.this.getPackageName()));
					mp.start();
					
		}
	};

	AdapterView.OnItemLongClickListener listItemLong = new AdapterView.OnItemLongClickListener() {

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View v,int position, long id) {
			Item audio = adapter.getItem(position);
			// Returning true consumes the long press, so the short-click listener does not also
			// play the sound.
			CompartirOpciones(MainActivity.this, MainActivity.this.getResources().getIdentifier(audio.getArchivo(), "raw", MainActivity.this.getPackageName()));
			return true;
		}
	};


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		//Trabajamos con la lista (Adaptador)
		listView = findViewById(R.id.listView);
		adapter = new AdapterItem(this, R.layout.item_lista);
		listView.setAdapter(adapter);

		// Obtenemos el XML desde los assets

		try {
			// Items are added in the order the parser returns them. An IOException from opening
			// the asset is only printed and leaves the list empty.
			InputStream is = getAssets().open("sonidos.xml");

			XMLPullParserHandler parser = new XMLPullParserHandler();
			List<Item> audios = parser.parse(is);
			Iterator<Item> iterator = audios.iterator();
			while (iterator.hasNext()) {
				adapter.add(iterator.next());
			}

		} catch (IOException e) {
			
			e.printStackTrace();
		}
		
		listView.setOnItemClickListener(listItemClick);
		listView.setOnItemLongClickListener(listItemLong);
		
		mp = new MediaPlayer();

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		myAudioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

		//SeekBar personalizada
		barChange = new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
			
				// Only VolBar1 is handled. progress is used directly as the stream level, which
				// works because setMax gives the bar the same 0..max range. For example, with a
				// max of 15, moving the bar to 7 sets the volume to 7. Flag 0 shows no system
				// volume panel.
				switch (seekBar.getId()){
				case R.id.VolBar1:			
					myAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
				}
			}
		};

		int maxVolume = myAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		sb = findViewById(R.id.VolBar1);
		sb.setOnSeekBarChangeListener(barChange);
		// The bar's range must match the stream's range for the progress-to-level mapping above.
		sb.setMax(maxVolume);

	}

	/**
	 * 
	 * @Modifica proceso audio segun el volumen
	 */

	public boolean modeVol(){

		// Returns false when the music volume is 0, after stopping the current player and asking
		// the user to raise the volume.
		boolean estado = true;
		int musicVolume = myAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

		if(musicVolume<1){
			mp.stop();
			Toast.makeText(getApplicationContext(),"Subi el volumen!",Toast.LENGTH_LONG).show();
			estado = false;
		}
		
		return estado; 
	}

	@Override
	protected void onResume() {

		super.onResume();
		modeVol( );
		// Read again on each resume, so the bar reflects any volume change made while the screen
		// was away.
		currentVolume = myAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		sb.setProgress(currentVolume);
	}

	
	/**
	 * 
	 * Modifica el volumen con las teclas y actualiza la barra seek
	 */
	@Override 
	public boolean onKeyDown(int keyCode,KeyEvent event) {

		switch (keyCode) {

		case KeyEvent.KEYCODE_VOLUME_UP:
			
			// FLAG_SHOW_UI shows the system volume panel. Returning true below consumes the key,
			// so the default handling does not change the volume a second time.
			myAudioManager.adjustStreamVolume (AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE,
					AudioManager.FLAG_SHOW_UI);
			// setProgress fires onProgressChanged, which writes the same value back to the stream
			// volume.
			sb.setProgress(myAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			
			myAudioManager.adjustStreamVolume (AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER,
					AudioManager.FLAG_SHOW_UI);
			
			sb.setProgress(myAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

			return true;
		default:
			// Every other key keeps its normal handling.
			return super.onKeyDown(keyCode, event);
		}
	}


	


	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.menu,menu);
		return true;
	}

	/**
	 * Acciones del menu
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
		case R.id.btInfo:
			Dialog.alertAbout(MainActivity.this);
			return true;
		case R.id.btCompartir:
			Dialog.alertShare(MainActivity.this);
			return true;
		case R.id.btFollow:
			Dialog.alertSocialMedia(MainActivity.this);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	
	/**
	* Opciones para el compartir el sonido
	*/
	public void CompartirOpciones (final Activity activity,final int id_audio) {

		// The dialog has three buttons. Each runs one Dialog action with the same resource id and
		// then closes the dialog.
		final AlertDialog dialog = new AlertDialog.Builder(activity).create();
		View connectView = activity.getLayoutInflater().inflate(R.layout.dialog, null);
		Button btn_compartir = connectView.findViewById(R.id.Button01);
		Button btn_compartirLL = connectView.findViewById(R.id.Button02);
		Button btn_compartirMess = connectView.findViewById(R.id.Button03);
	
		// Fails early if the sound resource does not exist
		Resources res = connectView.getResources();
		InputStream in = res.openRawResource(id_audio); 
		try { in.close(); } catch (IOException e) { }
		
		btn_compartir.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		
				Dialog.compartir(activity, id_audio);	
				dialog.dismiss();
				
			}
		});
		
		btn_compartirLL.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Dialog.colocaRingtoneLLamada(activity, id_audio);
				dialog.dismiss();
			}
		});

		btn_compartirMess.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				Dialog.colocaRingtoneMessage(activity, id_audio);
				dialog.dismiss();
			}
		});
		
		dialog.setTitle(activity.getString(R.string.opciones_sonido));
		dialog.setIcon(R.drawable.ic_launcher);
		dialog.setView(connectView);
		dialog.show(); 
	}

	/**
	 * 
	 * Cerrar actividad 
	 */
	@Override
	protected void onDestroy(){
		
		super.onDestroy();
		try {
			// Any exception from stopping or releasing the player is swallowed, so destruction
			// completes.
			if (mp.isPlaying())
				mp.stop();
			mp.release();
		} catch (Exception e) {
		}
		
	}
}
