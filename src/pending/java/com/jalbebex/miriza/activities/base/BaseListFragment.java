/*
 * Provides the shared base for the app's list screens. On each resume it registers itself with the
 * hosting activity as the current fragment and sets the action bar heading from
 * getActionBarHeading, which subclasses supply. It also gives subclasses helpers to restart the
 * app, configure the global image loader and show the re-pair headset dialog. The headset
 * callbacks are left empty so subclasses override only the ones they use, and the other lifecycle
 * overrides only call the framework and log.
 */
package com.jalbebex.miriza.activities.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.appcore.ui.fragments.IFragmentBase;
import com.jalbebex.appcore.ui.fragments.IFragmentsHandler;
import com.jalbebex.miriza.activities.IActivityFragmentListener;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.dialogs.RePairHeadsetDialog;

import java.io.File;

/**
 * Base class for list fragments.
 * */
public abstract class BaseListFragment extends ListFragment implements IFragmentBase, IActivityFragmentListener {

	// For Image-loader initialization for downloading and caching images
	protected DisplayImageOptions mOptions = new DisplayImageOptions.Builder()
	.cacheInMemory(false).cacheOnDisc(true)
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

	@Override
	public void onResume() {
		super.onResume();

		// setCurrentFragment comes first so the heading and home-button calls that follow apply to
		// this fragment.
		getFragmentsHandler().setCurrentFragment(this);
		getFragmentsHandler().setActionBarHeadingForCurrentFragment(
				this.getActionBarHeading());
		getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(true);
		LogUtilities.d(this, getClass().getSimpleName() + ": onResume()");
	}

	/**
	 * The host must be a MainFragmentActivity, because any other activity makes this cast throw
	 * ClassCastException. A detached fragment gets null.
	 */
	public IFragmentsHandler getFragmentsHandler() {
		return (MainFragmentActivity) getActivity();
	}

	/**
	 * Default headset callbacks from IActivityFragmentListener ignore the event, so a list screen
	 * that does not show headset state needs no code here.
	 */
	@Override
	public void refreshUi() {
		/*
		 * do nothing
		 */
	};
	
	@Override
	public void refreshBatteryAndWearingStatus(RuntimeHeadsetStateBean runTimeBean) {
		/*
		 * do nothing
		 */
	};
	
	/**
	 * Refreshing UI when On while wearing is enabled
	 */
	@Override
	public void refreshOnConfigureWearingSensorEnabledEvent() {
		/*
		 * do nothing
		 */
	};
	

	@Override
	public void onConnectionError() {
		/*
		 * do nothing
		 */
	}

	/**
	 * Method to re-start application
	 * 
	 * @return void
	 */
	protected void restartApp() {
		// Relaunches this package's own launcher activity. CLEAR_TOP drops activities above it in
		// its task, NEW_TASK lets it start as a task, and finishing the current activity
		// afterwards takes this screen off the stack.
		Intent i = getActivity().getPackageManager()
				.getLaunchIntentForPackage(getActivity().getPackageName());
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);

		getActivity().finish();

	}

	/**
	 * Initializes and configures the universal image loader.
	 */
	protected void imageLoaderInit() {

		// Image files go in an images folder under the external cache. getExternalCacheDir returns
		// null when external storage is unavailable, and then no disc cache is set here.
		File externalCacheDir = getActivity().getExternalCacheDir();
		File cacheDir = externalCacheDir != null ? new File(externalCacheDir,
				"/images/") : null;

		// Loader threads run at priority 3 (NORM_PRIORITY 5 minus 2) so decoding yields to the UI
		// thread. LIFO serves the most recently requested images first, and cached files are named
		// by an MD5 hash.
		ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(getActivity())
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new WeakMemoryCache())
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO);

		if (cacheDir != null)
			builder.discCache(new UnlimitedDiskCache(cacheDir));

		ImageLoaderConfiguration config = builder.build();

		ImageLoader.getInstance().init(config);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		LogUtilities.d(this, "onViewCreated()");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {

		super.onDestroyView();
		LogUtilities.d(this, "onDestroyView()");
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		LogUtilities.d(this, "onDestroy()");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		LogUtilities.d(this, "onCreate()");
	}

	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);
		LogUtilities.d(this, "onAttach()");
	}

	@Override
	public void onDetach() {

		super.onDetach();
		LogUtilities.d(this, "onDetach()");
	}

	@Override
	public void onPause() {

		super.onPause();
		LogUtilities.d(this, "onPause()");
	}

	/**
	 * The tag lookup keeps at most one re-pair dialog in the fragment manager.
	 * commitAllowingStateLoss lets it be added even after the activity has saved its state.
	 */
	protected void showRePairHSDialog() {
		RePairHeadsetDialog mDialogFragment = new RePairHeadsetDialog();
		MainFragmentActivity activity = (MainFragmentActivity) getActivity();

		if (activity != null
				&& activity
						.getSupportFragmentManager()
						.findFragmentByTag(RePairHeadsetDialog.class.getSimpleName()) == null) {
			FragmentTransaction ft = activity.getSupportFragmentManager()
					.beginTransaction();
			ft.add(mDialogFragment, RePairHeadsetDialog.class.getSimpleName());
			ft.commitAllowingStateLoss();
			LogUtilities.e(this, "Show Re-pair Headset dialog");
		}
	}
	
}
