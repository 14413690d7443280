/*
 * Holds app-wide state for the lifetime of the process: a static instance set in onCreate, login
 * token and user id in the private "365config" preferences, a lazily opened database, and saved
 * screen size. Login flows call setUserBean or saveUserToken, and loginOut clears the same two
 * keys. Static helpers build Universal Image Loader configurations and display options, all
 * decoding to RGB_565. ShowToast posts to a handler so that one reused Toast shows each message.
 */
package com.ho.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.ho.Bean.Userbean;
import com.ho.DB.DBHelp;
import com.ho.auto365.R;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class MyApplication extends Application {

	public static  String ImageCache = "365Shop/Cache";
	public static  String DeviceImageCache = "file:///sdcard/365Shop/Cache/365";
	/**
	 * Assigned in onCreate, so it points at the running application once the process has started.
	 */
	public static MyApplication mInstance;

	/**
	 * Index 0 is width and index 1 is height; null until setDisPlay is first called.
	 */
	public int[] dispaly;// 保存屏幕宽高

	private SharedPreferences mSharePre;
	private DBHelp dbHelper;
	/**
	 * Created when the application object is built, so it is bound to the main thread's looper and
	 * toasts posted through it run on the UI thread.
	 */
	private Handler mHandler = new Handler();
	private Toast mToast;

	public Userbean mUserbean;
	public boolean isLogin = false;
	/**
	 * bean must not be null; the token and user id are written to preferences only when both are
	 * non-empty, and isLogin is left as it is.
	 */
	public  void setUserBean(Userbean bean)
	{
		mUserbean = bean;
		if (!TextUtils.isEmpty(mUserbean.token))
			if (!TextUtils.isEmpty(mUserbean.user_id))
				saveUserToken(mUserbean.token,mUserbean.user_id);
	}
	private SQLiteDatabase db;

	@Override
	public void onCreate() {
		super.onCreate();
		mInstance = this;

		// Must run before any token or uid method, because they all read or write this preferences
		// object.
		mSharePre = getSharedPreferences("365config", Context.MODE_PRIVATE);

		AMapNavi.setApiKey(this, "YOUR_AMAP_API_KEY");
	}

	/**
	 * Opens the writable database on the first call and returns that same cached handle
	 * afterwards.
	 */
	public SQLiteDatabase getDb() {
		if (db == null)
			db = getDbHelper().getWritableDatabase();
		return db;
	}

	public DBHelp getDbHelper() {
		if (dbHelper == null)
			dbHelper = new DBHelp(getApplicationContext());
		return dbHelper;
	}

	/**
	 * 退出Token和uid设为空值
	 */
	public void loginOut() {
		// Empty strings match the default used by getToken and getUid, so a logged-out user reads
		// the same as one who never logged in.
		mSharePre.edit().putString("token", "").commit();
		mSharePre.edit().putString("uid", "").commit();
		isLogin = false;
		mUserbean = null;
	}

	/**
	 * 保存Token和Uid
	 * 
	 * @param token
	 * @param uid
	 */
	public void saveUserToken(String token, String uid) {

		// Each key is committed synchronously in its own edit, so the token is stored before the
		// uid is written.
		mSharePre.edit().putString("token", token).commit();
		mSharePre.edit().putString("uid", uid).commit();
	}

	/**
	 * 查看Token
	 * 
	 * @return
	 */
	public String getToken() {
		return mSharePre.getString("token", "");
	}
	
	/**
	 * 查看Uid
	 * 
	 * @return
	 */
	public String getUid() {
		return mSharePre.getString("uid", "");
	}

    /**
     * Configures the shared ImageLoader singleton, so it should be called once before images load.
     * The disc cache lives under ImageCache in the app's own cache directory, with MD5-named files
     * and no size limit. The weak memory cache is capped at 10*1024*1024 = 10485760 bytes, and
     * LIFO order loads the most recent requests first.
     */
    public static ImageLoader initImageLoader(Context context) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        DisplayImageOptions options = new DisplayImageOptions.Builder()
        .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
        .displayer(new FadeInBitmapDisplayer(300))
        .cacheOnDisc()
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();
        File cacheDir = StorageUtils.getOwnCacheDirectory(context,
        ImageCache);
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
        		context)
        .threadPriority(4)
        .threadPoolSize(4)
        .denyCacheImageMultipleSizesInMemory()
        .memoryCache(new WeakMemoryCache())
        .memoryCacheSize(10*1024*1024)
        .discCacheFileNameGenerator(new Md5FileNameGenerator())
        .discCache(new UnlimitedDiscCache(cacheDir))
        .tasksProcessingOrder(QueueProcessingType.LIFO)
        .defaultDisplayImageOptions(options)
        .build();
        ImageLoader.getInstance().init(config);
        return imageLoader;
    }
	/**
	 * Caches in both memory and on disc, and shows the default icon while loading, on failure and
	 * for an empty URI.
	 */
	public static DisplayImageOptions initOptions()
	{
			DisplayImageOptions options;
			options = new DisplayImageOptions.Builder()
					.cacheInMemory(true)                  //设置下载的图片是否缓存在内存中
					.cacheOnDisc(true)                 //设置下载的图片是否缓存在SD卡中
					.showImageOnLoading(R.mipmap.default_icon) //从网络中加载图片过程中显示图片 使用文件路径加载时会不显示
					.showImageOnFail(R.mipmap.default_icon)
					.showImageForEmptyUri(R.mipmap.default_icon)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
			return options;

	}
	/**
	 * Same as initOptions() except that nothing is written to disc, so images are fetched again
	 * once memory drops them.
	 */
	public static DisplayImageOptions initOptionsNodisc()
	{
		DisplayImageOptions options;
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)                  //设置下载的图片是否缓存在内存中
				.cacheOnDisc(false)                 //设置下载的图片是否缓存在SD卡中
				.showImageOnLoading(R.mipmap.default_icon) //从网络中加载图片过程中显示图片 使用文件路径加载时会不显示
				.showImageOnFail(R.mipmap.default_icon)
				.showImageForEmptyUri(R.mipmap.default_icon)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		return options;

	}

	/**
	 * When isRound is set, images are downsampled by an integer factor and drawn with a corner
	 * radius of 300 pixels. Otherwise only the caching and the placeholder image given by
	 * defaulticonSrc apply.
	 */
	public static DisplayImageOptions initOptions(int defaulticonSrc,boolean isRound)
    {
    	DisplayImageOptions options ;
    	if (isRound)
    		options = new DisplayImageOptions.Builder()
			.showImageOnLoading(defaulticonSrc) //从网络中加载图片过程中显示图片 使用文件路径加载时会不显示
			.showImageForEmptyUri(defaulticonSrc)
			.showImageOnFail(defaulticonSrc)
				 .cacheInMemory()
				 .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				 .displayer(new RoundedBitmapDisplayer(300))
				 .cacheOnDisc()
				 .bitmapConfig(Bitmap.Config.RGB_565)
				 .build();
    	else
			options = new DisplayImageOptions.Builder()
					.cacheInMemory(true)                  //设置下载的图片是否缓存在内存中
					.cacheOnDisc(true)                 //设置下载的图片是否缓存在SD卡中
					.showImageOnLoading(defaulticonSrc) //从网络中加载图片过程中显示图片 使用文件路径加载时会不显示
					.showImageOnFail(defaulticonSrc)
					.showImageForEmptyUri(defaulticonSrc)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
       return options;
    }

    /**
     * Differs from the other initImageLoader only by rounded default options with the default icon
     * as placeholder and a memory cache of 100*1024 = 102400 bytes.
     */
    public static ImageLoader initImageLoader(Context context,int type) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        DisplayImageOptions options = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.mipmap.default_icon) //从网络中加载图片过程中显示图片 使用文件路径加载时会不显示
        .showImageForEmptyUri(R.mipmap.default_icon)
        .showImageOnFail(R.mipmap.default_icon)
        .cacheInMemory()
        .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
        .displayer(new RoundedBitmapDisplayer(300))
        .cacheOnDisc()
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();
        File cacheDir = StorageUtils.getOwnCacheDirectory(context,
        ImageCache);
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
        		context)
        .threadPriority(4)
        .threadPoolSize(4)
        .denyCacheImageMultipleSizesInMemory()
        .memoryCache(new WeakMemoryCache())
        .memoryCacheSize(100*1024)
        .discCacheFileNameGenerator(new Md5FileNameGenerator())
        .discCache(new UnlimitedDiscCache(cacheDir))
        .tasksProcessingOrder(QueueProcessingType.LIFO)
        .defaultDisplayImageOptions(options)
        .build();
        ImageLoader.getInstance().init(config);
        return imageLoader;
    }
    
	public void setDisPlay(int w, int h) {// 保存屏幕宽高
		dispaly = new int[2];
		dispaly[0] = w;
		dispaly[1] = h;
	}

	/**
	 * 获取应用实例
	 * 
	 * @return
	 */
	public static synchronized MyApplication getInstance() {
		if (mInstance == null) {
			mInstance = new MyApplication();
		}
		return mInstance;
	}

	/**
	 * 弹出Toast消息
	 *
	 * @param msg
	 */
	public void ShowToast(String msg) {
		mHandler.post(new ToastHandler(msg));
	}

	/**
	 * 弹出Toast消息
	 *
	 * @param resid
	 */
	public void ShowToast(int resid) {
		mHandler.post(new ToastHandler(getResources().getString(resid)));
	}

	/**
	 * Reuses one Toast across calls, so a new message replaces the one on screen instead of
	 * queuing behind it.
	 */
	private class ToastHandler implements Runnable {

		private String msg;

		private ToastHandler(String msg) {
			this.msg = msg;
		}

		@Override
		public void run() {
			if (mToast == null) {
				mToast = Toast.makeText(getApplicationContext(), msg,
						Toast.LENGTH_SHORT);
			} else {
				mToast.setText(msg);
			}
			mToast.show();
		}

	}
	
	
	
	/**
	 * 获取版本名字
	 */
	public String getVersionName() {
		PackageManager packageManager = this.getPackageManager();
		String versionName;
		try {
			PackageInfo packInfo = packageManager.getPackageInfo(
					this.getPackageName(), 0);
			versionName = packInfo.versionName;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			versionName = "1.0";
		}
		// If the package reports no version name, the concatenation yields the text "null".
		return versionName + "";
	}
	
	/**
	 * 获取版本号
	 */
	public int getVersionCode() {
		PackageManager packageManager = this.getPackageManager();
		// Returns 1 when the package lookup fails.
		int versionnum = 1;
		try {
			PackageInfo packInfo = packageManager.getPackageInfo(
					this.getPackageName(), 0);
			versionnum = packInfo.versionCode;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			versionnum = 1;
		}
		return versionnum;
	}

}
