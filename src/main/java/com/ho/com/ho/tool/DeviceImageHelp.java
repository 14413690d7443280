/*
 * Scans the device's JPEG and PNG images through MediaStore on a background thread and reports
 * progress to a listener through a handler on the thread that started the scan. init stores a new
 * instance and the listener in static fields; getDevicepic then builds the handler and starts the
 * thread, which calls getPicData. getPicData fills a flat list and a map from parent-folder name
 * to that folder's images, sending a begin message, periodic partial snapshots and a final
 * snapshot. MyHandler turns each message code into the matching listener call.
 */
package com.ho.com.ho.tool;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.ho.Bean.DeviceFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * to find the image of phone save onthe device
 */
public class DeviceImageHelp {

	private static  DeviceImageHelp instance;
	private  Context mContext;
	private static MyHandler myHandler;
	private static DevicePicFindListener mListener;
	// Device Scan projection
	private final static String[] STORE_IMAGES = { MediaStore.Images.Media._ID, // id
	MediaStore.Images.Media.DATA, // file details
	MediaStore.Images.Media.ORIENTATION, };
	// thumbnails
	private final static String[] THUMBNAIL_STORE_IMAGE = {
			MediaStore.Images.Thumbnails._ID,
			MediaStore.Images.Thumbnails.DATA };
	// paths
	final ArrayList<DeviceFile> paths = new ArrayList<DeviceFile>();
	// folders Name ,// list of devicefile
	final Map<String, List<DeviceFile>> folders = new HashMap<String, List<DeviceFile>>();

	private boolean isRunning = false;

	private DeviceImageHelp ( Context pContext ) {
		this.mContext = pContext;
	}

	/**
	 * Returns the instance most recently created by init.
	 */
	public DeviceImageHelp getInstance ( ) {
		return instance;
	}

	public static DeviceImageHelp init ( Context pContext ,
			DevicePicFindListener pListener ) {
		// Each call replaces the shared instance and listener.
		instance = new DeviceImageHelp ( pContext ) ;
		mListener = pListener;
		return instance;
	}

	public void getDevicepic ( ) {
		// The Handler binds to the calling thread's Looper, so this must be called on a thread
		// that has one, such as the main thread, and the listener calls then run on that thread.
		myHandler = new MyHandler ( mListener ) ;
		new Thread ( new Runnable ( ) {

			@Override
			public void run ( ) {
				instance.getPicData ( ) ;

			}
		}) .start ( ) ;
	}

	public synchronized void getPicData ( ) {
		// Because the method is synchronized, scans run one after another; the flag is set for the
		// length of a scan and cleared after the final message.
		if ( isRunning ) {
			return;
		}
		isRunning = true;
		paths.clear ( ) ;
		folders.clear ( ) ;
		myHandler.sendEmptyMessage ( -1 ) ;
		// /create the cursor
		Cursor mCursor = mContext.getContentResolver ( ) .query (
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES,
				MediaStore.Images.Media.MIME_TYPE + "=? or "
						+ MediaStore.Images.Media.MIME_TYPE + "=?",
				new String [ ] { "image/jpeg", "image/png" } ,
				MediaStore.Images.Media.DATE_TAKEN + " DESC" ) ;
		// Translate data to view
		if ( mCursor != null ) {
			while ( mCursor.moveToNext ( ) ) {
				// Columns are read by position, so these reads must follow the order of
				// STORE_IMAGES: id, file path, orientation.
				int i = 0;
				// extract the id
				int id = mCursor.getInt ( i++ ) ;
				// Get the data
				String path = mCursor.getString ( i++ ) ;
				File f = new File ( path ) ;
				// Rows whose file no longer exists on storage are skipped and never reported.
				if ( f.exists ( ) == false ) {
					continue;
				}
				String thumbnailPath = getThumbnail ( id, path ) ;
				// get the Uri for the original image
				String selectedImagePath = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
						.buildUpon ( ) .appendPath ( Integer.toString ( id ) )
						.build ( ) .toString ( ) ;
				if ( StringUtils.isEmpty ( selectedImagePath ) ) {
					continue;
				}
				// When MediaStore has no thumbnail row, the original image's content URI is used
				// as the thumbnail.
				if ( StringUtils.isEmpty ( thumbnailPath ) ) {
					thumbnailPath = selectedImagePath;
				}
				// Images are grouped by directory name only, so two different directories with the
				// same name share one group.
				String folderName = f.getParentFile ( ) .getName ( ) ;
				// make new devicefile
				DeviceFile file = new DeviceFile ( ) ;
				file.setOriginalUri ( selectedImagePath ) ;
				file.setThumbnailUri ( thumbnailPath ) ;
				int degree = mCursor.getInt ( i++ ) ;
				if ( degree != 0 ) {
					degree = 180 + degree;
				}
				// Worked values: stored 0 becomes 360; 90 becomes 270, then 90; 180 becomes 360,
				// then 0; 270 becomes 450, then -90.
				degree = 360 - degree;
				file.setOrientation ( degree ) ;
				paths.add ( file ) ;
				// A partial snapshot goes out when the count reaches 20, 70, 120 and so on, every
				// 50 images after the first 20.
				if ( paths.size ( ) % 50 == 20 ) {
					Message msg = new Message ( ) ;
					msg.what = 1;
					// A copy is sent so the listener's list does not change while this thread
					// keeps adding to paths.
					msg.obj = new ArrayList<DeviceFile> ( paths ) ;
					myHandler.sendMessage ( msg ) ;
				}
				if ( folders.containsKey ( folderName ) ) {
					List<DeviceFile> files = folders.get ( folderName ) ;
					files.add ( file ) ;
				} else {
					List<DeviceFile> files = new ArrayList<DeviceFile> ( ) ;
					files.add ( file ) ;
					folders.put ( folderName, files ) ;
				}
			}
			// The combined entry holds the same list object as paths, not a copy.
			folders.put ( "所有图片", paths ) ;
			mCursor.close ( ) ;
		}
		// Sent even when the query returned null, so the listener always gets a finish call, with
		// an empty list in that case.
		Message msg = new Message ( ) ;
		msg.what = 0;
		msg.obj = new ArrayList<DeviceFile> ( paths ) ;
		myHandler.sendMessage ( msg ) ;
		isRunning = false;
	}

	/**
	 * Looks up the thumbnail row for the given image id and returns its content URI, or null when
	 * MediaStore has no such row.
	 */
	private String getThumbnail ( int id, String path ) {
		String sortOrder = null;
		Cursor thumbnailCursor = mContext.getContentResolver ( ) .query (
				MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
				THUMBNAIL_STORE_IMAGE,
				MediaStore.Images.Thumbnails.IMAGE_ID + " = ?",
				new String [ ] { id + "" }, sortOrder ) ;
		String selectedImagePath = null;
		if ( thumbnailCursor.getCount ( ) > 0 ) {
			thumbnailCursor.moveToFirst ( ) ;
			int colthumbnailID = thumbnailCursor
					.getInt ( thumbnailCursor
							.getColumnIndex ( MediaStore.Images.Thumbnails._ID ) ) ;
			// get the small image uri
			selectedImagePath = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI
					.buildUpon ( )
					.appendPath (
							Integer.toString ( colthumbnailID ) ).build ( )
					.toString ( ) ;
			thumbnailCursor.close ( ) ;
		} else {
			thumbnailCursor.close ( ) ;
		}
		return selectedImagePath;
	}

	public class MyHandler extends Handler {
		/**
		 * Fixed at construction, so a listener passed to a later init reaches only handlers
		 * created after that call.
		 */
		DevicePicFindListener listener;

		public MyHandler ( DevicePicFindListener pListener ) {
			this.listener = pListener;
		}

		@Override
		public void handleMessage ( Message msg ) {
			super.handleMessage ( msg ) ;
			// Codes: -1 begin, 0 final list, 1 partial list, 2 a single DeviceFile; any other code
			// is ignored.
			switch ( msg.what ) {
				case -1:
					if ( null != listener ) {
						listener.findPicBegin ( ) ;
					}
						break;
				case 0:
					if ( null != listener ) {
						listener.findPicFinish ( (ArrayList<DeviceFile>) msg.obj ) ;
					}
					break;
				case 1:
					if ( null != listener ) {
						listener.findPic ( (ArrayList<DeviceFile>) msg.obj ) ;
					}
					break;
				case 2:
					DeviceFile file = (DeviceFile) msg.obj;
					if ( null != listener ) {
						listener.findPicItem ( file ) ;
					}
					break;

			}
		}
	}
}
