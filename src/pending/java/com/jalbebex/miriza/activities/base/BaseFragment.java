package com.jalbebex.miriza.activities.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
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
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.IActivityFragmentListener;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.dialogs.RePairHeadsetDialog;

import java.io.File;

/**
 * 
 * @description Base class used for fragment, Implements {@linkplain com.jalbebex.miriza.activities.IActivityFragmentListener IActivityFragmentListener} and {@linkplain com.jalbebex.appcore.ui.fragments.IFragmentBase }
 *
 */
public abstract class BaseFragment extends Fragment implements IFragmentBase, IActivityFragmentListener{

	// For Image-loader initialization for downloading and caching images
	protected DisplayImageOptions mOptions = new DisplayImageOptions.Builder()
	.cacheInMemory(true).cacheOnDisc(true)
	.showImageOnFail(R.drawable.plt_generic)
	.showImageOnLoading(R.drawable.plt_generic)
	.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

	/*
	 * Method description: Every time the fragment is resumed, set the current fragment, set action bar heading
	 * 					   and set home button visibility.
	 * @param None
	 * @return None
	 */
	public void onResume() {
		super.onResume();
		// Runs after super.onResume(). The heading and home-button calls come after
		// setCurrentFragment, since both act on the current fragment just set.
		getFragmentsHandler().setCurrentFragment(this);
		getFragmentsHandler().setActionBarHeadingForCurrentFragment(this.getActionBarHeading());
		getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(true);
		LogUtilities.d(this, "onResume()");
	}
	
	/*
	 * Method description: Returns the hosting activity as the fragments handler.
	 * @param None
	 * @return it return MainFragmentActivity
	 */
	public IFragmentsHandler getFragmentsHandler() {
		// Throws ClassCastException unless the host is a MainFragmentActivity. Before attach or
		// after detach getActivity() is null, so the result is null too, and onResume would fail.
		return (MainFragmentActivity) getActivity();
	}	

	/*
	 * Method description: Restarts the application.
	 * @param None
	 * @return None
	 */
	protected void restartApp() {
		// Needs an attached activity. CLEAR_TOP with NEW_TASK relaunches the package's launch
		// activity, clearing activities above it when it is already in the task. This activity is
		// finished after the start is requested.
		Intent i = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
		getActivity().finish();
	}

	/*
	 * Method description: Initialize and configure the universal image loader class.
	 * @param None
	 * @return None
	 */
	protected void imageLoaderInit() {

		File externalCacheDir = getActivity().getExternalCacheDir();
		File cacheDir = externalCacheDir != null ? new File(externalCacheDir, "/images/") : null;

		// Decoding threads run at priority 3 (NORM_PRIORITY 5 minus 2), below the UI thread. LIFO
		// serves the newest request first, so rows just scrolled into view load before older ones.
		// The weak memory cache lets the collector reclaim bitmaps.
		ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(getActivity())
							.threadPriority(Thread.NORM_PRIORITY - 2)
							.denyCacheImageMultipleSizesInMemory()
							.memoryCache(new WeakMemoryCache())
							.discCacheFileNameGenerator(new Md5FileNameGenerator())
							.tasksProcessingOrder(QueueProcessingType.LIFO);

		if (cacheDir != null){
			builder.discCache(new UnlimitedDiskCache(cacheDir));
		}

		ImageLoaderConfiguration config = builder.build();
		// ImageLoader is a process-wide singleton shared with BaseListFragment. Once it is
		// configured, the library ignores further init() calls, so the first caller's
		// configuration stays.
		ImageLoader.getInstance().init(config);
	}

	/*
	 * Method description: Function will show the re-pair headset dialog, unless it is already shown.
	 * @param None
	 * @return None
	 */
	protected void showRePairHSDialog(){
		// The dialog is tagged with its class name, and that tag is looked up first, so repeated
		// calls show at most one copy. Nothing is shown while detached. commitAllowingStateLoss
		// permits the commit after onSaveInstanceState without an IllegalStateException, but the
		// dialog is then not restored.
		RePairHeadsetDialog mDialogFragment = new RePairHeadsetDialog();
		MainFragmentActivity activity = (MainFragmentActivity) getActivity();
		if(activity != null && 
				activity.getSupportFragmentManager().findFragmentByTag(RePairHeadsetDialog.class.getSimpleName()) == null ) {
			FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
			ft.add(mDialogFragment, RePairHeadsetDialog.class.getSimpleName());
			ft.commitAllowingStateLoss();
			LogUtilities.e(this, "Show Re-pair Headset dialog");
		}
	}


	/*
	 * Method description: Called right after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned.
	 * @param view,the view returned by onCreateView(LayoutInflater, ViewGroup, Bundle)
	 * @param savedInstanceState,If non-null, this fragment is being re-constructed from a previous saved state
	 * @return None
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		LogUtilities.d(this, "onViewCreated()");	

	}
	
	/*
	 * Method description: Creates the fragment's view.
	 * @param inflater,The LayoutInflater object that can be used to inflate any views in the fragment, container,
	 * 				   The parent view that the fragment's UI should be attached to(Bundle).
	 * 				   savedInstanceState,If non-null, this fragment is being re-constructed from a previous saved state as given here.
	 * @return The View returned by the super class
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Fragment's default returns null, so a subclass without its own override has no view.
		return super.onCreateView(inflater, container, savedInstanceState);

	}
	
	/*
	 * Method description: Called when the fragment's view is removed.
	 * @param None
	 * @return None
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		LogUtilities.d(this, "onDestroyView()");
	}
	/*
	 * Method description: Called when the fragment is no longer in use.
	 * @param None
	 * @return None
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		LogUtilities.d(this, "onDestroy()");
	}
	
	/*
	 * Method description: Called to do initial creation of the fragment.
	 * @param savedInstanceState,If the fragment is being re-created from a previous saved state, this is the state.
	 * @return None
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Each lifecycle override calls super first; the support library throws
		// SuperNotCalledException if a required super call is skipped.
		super.onCreate(savedInstanceState);
		LogUtilities.d(this, "onCreate()");
	}	
	
	/*
	 * Method description: Called when the fragment is first attached to the Activity.
	 * @param activity,Activity the fragment is attached to
	 * @return None
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		LogUtilities.d(this, "onAttach()");
	}
	
	/*
	 * Method description: Called when the fragment is detached from the Activity.
	 * @param None
	 * @return None
	 */
	@Override
	public void onDetach() {
		super.onDetach();
		LogUtilities.d(this, "onDetach()");

	}	
	/*
	 * Method description: Called when pausing the current fragment.
	 * @param None
	 * @return None
	 */
	@Override
	public void onPause() {
		super.onPause();
		LogUtilities.d(this, "onPause()");
	}	

	//****************
	//Headset Service delegate methods
	//****************
	@Override
	public void refreshUi() {
		// Nothing to do
	}
	/**
	 * Headset events are no-ops by default, so subclasses override only the ones they react to.
	 */
	@Override
	public void refreshBatteryAndWearingStatus(RuntimeHeadsetStateBean runTimeBean) {
		// Nothing to do
	}	
	@Override
	public void onConnectionError() {
		// Nothing to do
	}
	@Override
	public void refreshOnConfigureWearingSensorEnabledEvent()
	{
		// Nothing to do
	}
	
	}
