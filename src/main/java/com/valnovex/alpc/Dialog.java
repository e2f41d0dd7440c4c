/*
 * Static helpers that the main screen calls to act on one sound and to show the app's dialogs.
 * Each sound action first copies a raw resource with saveSound to a fixed file under a folder on
 * external storage. It then either registers that file in the media store as the default ringtone
 * or notification sound, or offers it to a send chooser. The same action always writes the same
 * file name, so each new copy replaces the last. Other helpers build the about, follow and share
 * dialogs and open external pages, falling back to a web URL when an app link cannot be started.
 */
package com.valnovex.alpc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Dialog extends Activity {

	/**
	 * Built once, when the class loads, from the external storage root path.
	 */
	public static String appFolder = Environment.getExternalStorageDirectory()+"/BotoneraValnovex";
	/**
	 * Each action has its own file name (share, call ringtone, message tone), so one action never
	 * overwrites another's copy.
	 */
	public  static String outFileNameC="/BotoneraValnovexS.mp3"; 
	public  static String outFileNameL="/BotoneraValnovexRL.ogg"; 
	public  static String outFileNameM="/BotoneraValnovexRM.ogg";
	 
   
	/*
	 * Colocar los sonidos del id recibido como timbres de llamadas y mensajes
	 */
	public static boolean colocaRingtoneLLamada(Activity activity,int id_audio){
		
		// Copies the sound to outFileNameL and replaces any media store row for that path with a
		// new one flagged only as a ringtone. That row then becomes the default phone ringtone.
		// Any exception, a failed copy included, ends in an error toast that carries the exception
		// message. The method returns true in both cases.
		try {
					
					saveSound(activity,id_audio,outFileNameL);
					
					// The File is read after saveSound, so SIZE is the length of the bytes just
					// written.
					File file = new File(appFolder+outFileNameL);
					ContentValues values = new ContentValues();
					values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
					values.put(MediaStore.MediaColumns.TITLE, "Llamadas Botonera Valnovex");
					values.put(MediaStore.MediaColumns.SIZE,file.length());
					values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
					values.put(MediaStore.Audio.Media.ARTIST, "Tucumanos");
					values.put(MediaStore.Audio.Media.DURATION, file.length());//Type Long Integer
					values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
					values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
					values.put(MediaStore.Audio.Media.IS_ALARM, false);
					values.put(MediaStore.Audio.Media.IS_MUSIC, false);	
					// The path decides whether the internal or the external audio table is used.
					Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
					 // Removing any row with the same DATA path first lets the insert below add a
					 // fresh row for the rewritten file.
					 activity.getContentResolver().delete(uri,  MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);
			        // insert returns the new row's content Uri, and RingtoneManager stores that
			        // Uri as the default.
			        Uri newUri = activity.getContentResolver().insert(uri, values);
			        RingtoneManager.setActualDefaultRingtoneUri(activity.getApplicationContext(), RingtoneManager.TYPE_RINGTONE, newUri);
					Toast.makeText(activity.getBaseContext(),"El Sonido ha sido colocado como tono de llamada.",Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Toast.makeText(activity.getBaseContext(),"Se produjo un error al colocar el ringtone como tono de llamada."+e.getMessage(),Toast.LENGTH_LONG).show();
		}
		return true;
	}
	
	public static boolean colocaRingtoneMessage(Activity activity, int id_audio){
		
		// Follows the same steps as colocaRingtoneLLamada, but writes outFileNameM, flags the row
		// only as a notification and fills the TYPE_NOTIFICATION slot. Its error toast omits the
		// exception message, and it also returns true either way.
		try {
					saveSound(activity,id_audio,outFileNameM);
					File file = new File(appFolder+outFileNameM);
					ContentValues values = new ContentValues();
					values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
					values.put(MediaStore.MediaColumns.TITLE, "Mensajes Botonera Valnovex");
					values.put(MediaStore.MediaColumns.SIZE,file.length());
					values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
					values.put(MediaStore.Audio.Media.ARTIST, "Tucumanos");
					values.put(MediaStore.Audio.Media.DURATION, file.length());//Type Long Integer
					values.put(MediaStore.Audio.Media.IS_RINGTONE,false);
					values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
					values.put(MediaStore.Audio.Media.IS_ALARM, false);
					values.put(MediaStore.Audio.Media.IS_MUSIC, false);
					//Get the modified URI for ringtones
					Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
					// remove old sound to make possible create another
					
					 activity.getContentResolver().delete(uri,  MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);
					 //put on database 
					    Uri newUri = activity.getContentResolver().insert(uri, values);
					    RingtoneManager.setActualDefaultRingtoneUri(activity.getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION, newUri);
			    Toast.makeText(activity.getBaseContext(),"El Sonido ha sido colocado como tono de mensaje.",Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Toast.makeText(activity.getBaseContext(),"Se produjo un error al colocar el ringtone como tono de mensaje.",Toast.LENGTH_LONG).show();
		}
		return true;
	}
	
	
	/*
	 * Permite compartir el sonido del mensaje
	 */
	public static void compartir(Activity activity,int id_audio ){
	
		try {
			
			saveSound(activity,id_audio,outFileNameC);
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("audio/mp3");
			// Adding a char to a String concatenates it, so the subject is the two strings joined
			// by one space.
			sendIntent.putExtra(Intent.EXTRA_SUBJECT,activity.getString(R.string.check_out_this_app)+' '+
							activity.getString(R.string.url_site));
			sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+appFolder+outFileNameC));
			activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.compartir)));
			
		} catch (Exception e) {

			Toast.makeText(activity.getBaseContext(),"Se produjo un error al compartir el sonido.",Toast.LENGTH_LONG).show();
		}
			
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog);

	}

	/**
	 * Copies a raw resource byte for byte to appFolder+outFileName, overwriting any existing file.
	 * A failed write throws IOException, and a missing resource Resources.NotFoundException; both
	 * reach the caller. The streams are closed either way.
	 */
	public static void saveSound(Activity activity,int audioResId, String outFileName) throws IOException { 

		// Both streams start as null so the finally block closes only the ones that were opened.
		InputStream in = null;
		FileOutputStream out = null;
		try {
			
			Resources res = activity.getBaseContext().getResources();
			
			in = res.openRawResource(audioResId); 

			// CREATE DIRECTORY IF IT DOES NOT EXIST
			File outFile = new File(appFolder);
			Log.i("a",appFolder);
			
			// The result of mkdirs is not checked. If the folder is missing afterwards, the
			// FileOutputStream below throws FileNotFoundException, which is an IOException.
			outFile.mkdirs();
			// Open the sound file as the output stream 
			outFile = new File(appFolder+outFileName);
			Log.i("b",appFolder+outFileName);

			out = new FileOutputStream(outFile);

			// Transfer bytes from the inputfile to the outputfile 
			
			byte[] buffer = new byte[1024]; 
            int length; 
            // read blocks until at least one byte arrives or returns -1 at the end, so the loop
            // stops only at end of stream. For example, a 2500-byte resource is copied as 1024,
            // 1024 and 452 bytes.
            while ((length = in.read(buffer))>0){ 
            	out.write(buffer, 0, length); 
            } 
           out.flush();
		} finally {
			//Close the streams, also after a failed copy
			if (out != null) out.close();
			if (in != null) in.close();
		} 
	}


	
	/**
	 * Dialog para seguir la app en diferentes redes sociales
	 */
	public static void alertSocialMedia(Activity activity) { 
		// create() builds one dialog instance that the click listeners below can close. Each
		// button opens its page and then dismisses the dialog.
		final AlertDialog dialog = new AlertDialog.Builder(activity).create();
		View connectView = activity.getLayoutInflater().inflate(R.layout.social_media_dialog, null);
		ImageButton imgButtonFb=connectView.findViewById(R.id.imageButtonFB);
		ImageButton imgButtonTw=connectView.findViewById(R.id.imageButtonTwitter);
		ImageButton imgButtonYT=connectView.findViewById(R.id.imageButtonYT);
		
		
		imgButtonFb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				launchFacebook(activity);
				dialog.dismiss();
				
			}
		});
		
		imgButtonTw.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				launchTwitter(activity);
				dialog.dismiss();
			}
		});
		imgButtonYT.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				launchYoutube(activity);
				dialog.dismiss();
			}
		});
		dialog.setTitle(activity.getString(R.string.follow));
		dialog.setIcon(R.drawable.ic_launcher);
		dialog.setView(connectView);
		dialog.show(); 
	}
	
	public static void launchFacebook(Context context)
	{
	    try
	    {
	        // getPackageInfo throws NameNotFoundException when the package is not installed, which
	        // sends control to the web fallback.
	        context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
	        context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("fb://profile/exampleuser")));
	    }
	    catch (Exception e)
	    {
	        Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleuser"));
	        try
	        {
	        	 // If no activity can open the https link, the http form is tried. An exception
	        	 // from that last attempt propagates to the caller.
	        	 context.startActivity(intent);
	        }
	        catch(Exception ex)
	        {
	        	context.startActivity(new Intent(Intent.ACTION_VIEW,
	                    Uri.parse("http://www.facebook.com/exampleuser")));
	        }
	    }
	}
	/**
	 * lanza una twitter 
	 */
	public static void launchTwitter(Context context)
	{
		try {
			
			// When no app handles this scheme, startActivity throws ActivityNotFoundException and
			// the web page is tried instead. A second failure is only logged.
			context.startActivity(new Intent (Intent.ACTION_VIEW,Uri.parse("twitter://user?screen_name=exampleuser")));
			
		} catch (Exception e) {
			try {
				context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://twitter.com/exampleuser")));			} catch (Exception e1) {
				
				e1.printStackTrace();
			}
		}
	}
	/**
	 * lanza canal de youtube 
	 */
	public static void launchYoutube(Context context)
	{	
		try {
			
			// A failure is only printed, and nothing is shown to the user.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/user/exampleuser")));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Accede a la web 
	 */
	public static void launchWeb(Context context)
	{	
		try {
			
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.soundboard.example")));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}


	/**
	 * Muestra el diálogo "acerca de"
	 */
	public static void alertAbout(final Activity activity)	{
		// The OK button only closes the dialog. The contact button opens a mail chooser and leaves
		// the dialog open. The image opens the website and then closes the dialog.
		final AlertDialog dialog = new AlertDialog.Builder(activity).create();
		View connectView = activity.getLayoutInflater().inflate(R.layout.info_layout, null);
		ImageButton img=connectView.findViewById(R.id.imagealpc);
		Button bt_ok = connectView.findViewById(R.id.bt_ayuda_aceptar);
		Button bt_contact = connectView.findViewById(R.id.bt_contacto);
		
		bt_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		bt_contact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				Intent emailIntent = new Intent(Intent.ACTION_VIEW);
				// A mailto Uri with ACTION_VIEW limits the chooser to apps that handle mail
				// addresses.
				emailIntent.setData(Uri.parse("mailto:info@soundboard.example"));
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, 
										"Botonera Oficila Valnovex app");

				activity.startActivity(Intent.createChooser(emailIntent, "Selecione applicación email."));
				
			}
		});
		
		img.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				launchWeb(activity);
				dialog.dismiss();
			}
		});


		dialog.setTitle(activity.getString(R.string.about));
		dialog.setIcon(R.drawable.ic_launcher);
		dialog.setView(connectView);
		dialog.show(); 
	}

	/**
	 *Comparte la aplicación
	 */
	public static void alertShare(Activity activity) { 
		final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.recommend_this_app)); 
		// As in compartir, the char adds a single space between the message and the site string.
		sharingIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.check_out_this_app)+
				' '+activity.getString(R.string.url_site));	
		sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(Intent.createChooser(sharingIntent, activity.getString(R.string.compartir))); 
	} 
}
