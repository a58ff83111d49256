package com.sylatix.labs.kupaa;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.talravex.wendy.WendyConfig;
import com.talravex.wendy.service.Wendy;
import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.di.DaggerAppComponent;
import com.sylatix.labs.kupaa.di.KupaaComponent;
import com.sylatix.labs.kupaa.sync.task.KupaaTasksFactory;
import com.sylatix.labs.kupaa.utils.AppConstants;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import retrofit2.Retrofit;

/**
 * Application class holding app-wide instances.
 * Sets up dependency injection, Wendy and lifecycle tracking.
 * Installs multidex via the attachBaseContext function
 */
public class Kupaa extends Application implements HasAndroidInjector {

	private static final String TAG = Kupaa.class.getSimpleName();

	DispatchingAndroidInjector<Object> androidInjector;

	AppDatabase database;

	Retrofit component;

	public KupaaTasksFactory wendyConfig;


	private static Application instance;

	private static Context appContext;

	private boolean inForeground = false;

	/**
	 * Application class lifecycle
	 * onCreate: android hands control to the app
	 */
	@Override
	public void onCreate() {
		super.onCreate();

		// A failed provider install is only logged, so startup continues with the existing
		// security provider.
		try {
			ProviderInstaller.installIfNeeded(this);

		} catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
			Log.e(TAG, e.getMessage(),e);
		}


		//initialize dependency injection component
		initComponent();

		// getInstance returns null until this assignment, and it runs only after injection.
		instance = this;

		//initialize wendy
		WendyConfig.Companion.setDebug(false);
        // wendyConfig is filled by injection through KupaaInjectors.injectTasksFactory, so this
        // call must stay after initComponent.
        Wendy.init(this, wendyConfig);
		WendyConfig.Companion.setDebug(false);

		// The callbacks object is created when the field initializer runs, so it is ready before
		// this registration.
		registerActivityLifecycleCallbacks(activityCallbacks);

		try {
			// appContext stays null until this line runs, and also if reading the base context
			// fails.
			appContext = getBaseContext();
		}catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);			
		}

		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

		//app to background and vice versa listener
		registerLifecycleObserver();

	}

	/**
	 * App lifecycle hook
	 */
	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	//========================================================================================
	//					Getter and Setter
	//========================================================================================

	/**
	 * Get the application instance
	 * @return the application instance
	 */
	public static Kupaa getInstance() {
		// Casts the stored Application; this is the object set in onCreate.
		return (Kupaa) instance;
	}

	public static Context getAppContext() {
		return appContext;
	}

	public Retrofit getComponent() {
		return component;
	}

	@Override
	public AndroidInjector<Object> androidInjector() {
		return androidInjector;
	}

	public AppDatabase getDatabase() {
		return database;
	}

	public boolean isInForeground() {
		return inForeground;
	}

	/**
	 * Generate a device identifier from the android id and build properties
	 * @return Hashed string of devices unique values
	 */
	public String getDeviceIdentifier() {
		String result = "";
		String id = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		String otherValues = Build.BOARD + Build.BRAND + Build.CPU_ABI
				+ Build.DEVICE + Build.DISPLAY + Build.FINGERPRINT
				+ Build.HOST + Build.ID + Build.MANUFACTURER + Build.MODEL
				+ Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;
		
		result = id + otherValues;
		return sha1Hex(result);
	}

	//========================================================================================
	//					Initializations
	//========================================================================================

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex must be installed right after the base context is attached and before classes
		// from secondary dex files are loaded.
		MultiDex.install(this);
	}

	/**
	 * Builds the component and injects this instance's fields. The database, task factory and
	 * injector fields stay null until this runs.
	 */
	public void initComponent() {
        // Dagger Injection entry point
		KupaaComponent.Builder builder = DaggerAppComponent.builder();
		builder.kupaa(this);
		builder.build().inject(this);
	}

	//========================================================================================
	//					Util
	//========================================================================================

	/**
	 * Hash a string
	 * @param value value to be hashed
	 * @return a hashed string value
	 */
	public static String sha1Hex(String value) {
		try {

			java.security.MessageDigest md = java.security.MessageDigest
					.getInstance("SHA-1");
			byte[] array = md.digest(value.getBytes(AppConstants.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte anArray : array) {
				// Adding 0x100 forces three hex digits and substring(1) drops the leading 1,
				// keeping a leading zero. For example, 0x0A becomes "10a" and then "0a".
				sb.append(Integer.toString((anArray & 0xFF) + 0x100, 16)
						.substring(1));
			}
			return sb.toString();
		} catch (Exception ex) {
			Log.e("Kupaa", ex.getMessage(), ex);
		}
		return null;
	}

	/**
	 *  Method that registers the Application as a LifecycleObserver:
	 */
	private void registerLifecycleObserver() {
		// ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP, after a
		// short delay, when the last one stops. Single activity changes do not flip inForeground.
		ProcessLifecycleOwner.get().getLifecycle()
				.addObserver(new AppLifecycleListener());//Adds a new observer to the list of observers for this Lifecycle.
	}

	/**
     * Inner class that monitors {@link OnLifecycleEvent} events and tracks whether the app is in the foreground:
     */
    class AppLifecycleListener implements LifecycleObserver {

        /**
         * When the application goes to the background:
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        void onMoveToBackground() {
            Log.d(TAG, "Application in background");
            inForeground = false;

        }

        /**
         * When the application goes to the foreground:
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        void onMoveToForeground() {
            Log.d(TAG, "Application in foreground");
            inForeground = true;
          
        }
    }

    /**
     * Logs every activity lifecycle event at error level with an empty tag.
     */
    private final static class ActivityLogger implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Log.e("", "onActivityCreated:" + activity.getLocalClassName());
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Log.e("", "onActivityDestroyed:" + activity.getLocalClassName());
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Log.e("", "onActivityPaused:" + activity.getLocalClassName());
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Log.e("", "onActivityResumed:" + activity.getLocalClassName());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Log.e("", "onActivitySaveInstanceState:" + activity.getLocalClassName());
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Log.e("", "onActivityStarted:" + activity.getLocalClassName());
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Log.e("", "onActivityStopped:" + activity.getLocalClassName());
        }
    }

	private final ActivityLogger activityCallbacks = new ActivityLogger();

}
