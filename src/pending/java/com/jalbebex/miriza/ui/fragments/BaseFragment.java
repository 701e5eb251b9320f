package com.jalbebex.miriza.ui.fragments;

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
import com.jalbebex.miriza.activities.base.BaseFragmentActivity;
import com.jalbebex.miriza.ui.dialogs.RePairHeadsetDialog;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.io.File;

public abstract class BaseFragment extends Fragment implements IFragmentBase,IActivityFragmentListener {

    /**
     * Shared by subclasses. The generic drawable is shown both while loading and on failure, and
     * images are cached in memory and on disc.
     */
    protected DisplayImageOptions mOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .showImageOnFail(R.drawable.plt_generic)
            .showImageOnLoading(R.drawable.plt_generic)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .build();

    @Override
    public void onResume() {
        super.onResume();
        // Every resumed fragment registers itself as current and sets heading and home button.
        // Subclasses that change these must do so after calling super.
        getFragmentsHandler().setCurrentFragment(this);
        getFragmentsHandler().setActionBarHeadingForCurrentFragment(getActionBarHeading());
        getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(true);
        LogUtilities.d(this, "onResume()");
    }

    @Override
    public IFragmentsHandler getFragmentsHandler(){
        // The hosting activity must be a BaseFragmentActivity, or this cast throws.
        return (BaseFragmentActivity)getActivity();
    }

    /**
     * Restarts the app.
     */
    protected void restartApp() {
        Intent intent = getActivity().getPackageManager().
                getLaunchIntentForPackage(getActivity().getPackageName());
        // CLEAR_TOP with NEW_TASK relaunches the launcher activity on a fresh stack. The current
        // activity is finished right after.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    protected void imageLoaderInit(){
        File externalCacheDir = getActivity().getExternalCacheDir();
        File cacheDir = externalCacheDir != null ? new File(externalCacheDir, "/images/") : null;

        //Initialize Universal Image Loader

        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(getActivity())
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO);

        if(cacheDir != null) {
            builder.discCache(new UnlimitedDiskCache(cacheDir));
        }

        ImageLoaderConfiguration config = builder.build();

        // Configures the process-wide ImageLoader singleton, so every user of it shares this
        // setup.
        ImageLoader.getInstance().init(config);
    }

    /*
     * The dialog to re-pair a headset.
     */
    protected void showRePairHSDialog() {

        // Create a new instance of RePairHeadsetDialog
        RePairHeadsetDialog mDialogFragment = new RePairHeadsetDialog();

        // The host must be a MainFragmentActivity. The null check covers a detached fragment.
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        if(activity != null
                && activity.getSupportFragmentManager().findFragmentByTag(RePairHeadsetDialog.class.getSimpleName()) == null) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.add(mDialogFragment, RePairHeadsetDialog.class.getSimpleName());
            // Allows committing after state was saved. The dialog may then be missing after the
            // activity is restored.
            ft.commitAllowingStateLoss();
            LogUtilities.e(this, "Show Re-pair Headset dialog");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtilities.d(this, "onViewCreated()");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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

    @Override
    public void refreshUi() {
        //Does nothing because it is fine in base case.
    }

    @Override
    public void refreshBatteryAndWearingStatus(RuntimeHeadsetStateBean runTimeBean) {
        //Does nothing because it is fine in base case.
    }

    @Override
    public void onConnectionError() {
        //Does nothing because it is fine in base case.
    }

    @Override
    public void refreshOnConfigureWearingSensorEnabledEvent(boolean isEnabled) {
        //Does nothing because it is fine in base case.
    }

    /**
     * Please override this method in fragments that need this information.
     */
    @Override
    public void onFirmwareDetailsRead() {
    	//do nothing
    }

    /**
     * Please override this method in fragments that need this information.
     */
	@Override
	public void onPIDDetailsRead() {
		//do nothing
	}

    /**
     * Please override this method in fragments that need to change their card view depending on setID events.
     */
	@Override
	public void onSetIDEventReceived() {
		//do nothing
	}

    /**
     * Override this method to go back to the correct fragment when the back button is pressed
     */
    public void onBackGoToFragment() {

    }

    /**
     * Override this method to go back to the correct fragment when the close button is pressed
     */
    public void onCloseButtonClicked() {
        // By default the close button behaves like back.
        this.onBackGoToFragment();
    }

}
