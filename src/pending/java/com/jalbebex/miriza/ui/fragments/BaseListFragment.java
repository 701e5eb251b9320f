/*
 * Base class for list screens hosted by MainFragmentActivity. On each resume it registers itself
 * with the activity as the current fragment, then sets the action bar heading from
 * getActionBarHeading() and shows the home button. It gives empty defaults for the headset and
 * connection callbacks, so subclasses override only the events they handle. It also offers helpers
 * that relaunch the app, show the re-pair headset dialog at most once, and configure the shared
 * ImageLoader. The remaining lifecycle overrides call super and then log.
 */
package com.jalbebex.miriza.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import com.jalbebex.miriza.ui.dialogs.RePairHeadsetDialog;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.io.File;

public abstract class BaseListFragment extends ListFragment implements IFragmentBase, IActivityFragmentListener
{
    /**
     * Images are cached on disk but not in memory, and are decoded downsampled by an integer
     * factor to limit bitmap size.
     */
    protected DisplayImageOptions mOptions = new DisplayImageOptions.Builder().cacheInMemory(false)
        .cacheOnDisc(true).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

    /**
     * The heading and home-button calls act on the handler's current fragment, so
     * setCurrentFragment must run before them.
     */
    @Override
    public void onResume()
    {
        // ALWAYS call super FIRST!
        super.onResume();

        // Register this fragment as the current fragment for the main activity!
        getFragmentsHandler().setCurrentFragment(this);

        // Set the action bar title for this fragment
        getFragmentsHandler().setActionBarHeadingForCurrentFragment(getActionBarHeading());

        // Set the home button visibility for this fragment
        getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(true);

        LogUtilities.d(this, getClass().getSimpleName() + ": onResume()");
    }

    @Override
    public IFragmentsHandler getFragmentsHandler()
    {
        // The host activity must be a MainFragmentActivity; any other host fails this cast.
        return (MainFragmentActivity) getActivity();
    }

    /**
     * Deliberately empty hooks: a subclass overrides only the callbacks it needs.
     */
    @Override
    public void refreshUi()
    {

    }

    @Override
    public void refreshBatteryAndWearingStatus(RuntimeHeadsetStateBean runTimeBean)
    {

    }

    @Override
    public void onConnectionError()
    {

    }

    @Override
    public void refreshOnConfigureWearingSensorEnabledEvent(boolean sensorEnabled)
    {

    }

    @Override
    public void onFirmwareDetailsRead()
    {

    }

    @Override
    public void onSetIDEventReceived()
    {

    }

    protected void restartApp()
    {
        // Takes the package's own launch intent; CLEAR_TOP plus NEW_TASK brings the launcher
        // activity up, then the current activity finishes.
        Intent i = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        getActivity().finish();
    }

    protected void showRePairHSDialog()
    {
        // A dialog object is built on every call, but it is added only when no fragment with this
        // class-name tag exists, so repeated calls show one dialog.
        RePairHeadsetDialog mDialogFragment = new RePairHeadsetDialog();

        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        // When the fragment is detached there is no activity and nothing is shown.
        if (null != activity)
        {
            FragmentManager fm = activity.getSupportFragmentManager();

            Fragment frag = fm.findFragmentByTag(RePairHeadsetDialog.class.getSimpleName());

            if (frag == null)
            {
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                ft.add(mDialogFragment, RePairHeadsetDialog.class.getSimpleName());
                // Allowing state loss lets the add go through even after the activity saved its
                // state; the dialog may then not survive recreation.
                ft.commitAllowingStateLoss();

                LogUtilities.e(this, "Show Re-pair Headset dialog");
            }
        }
    }

    // Initiate ImageLoader to load images from file cache
    protected void imageLoaderInit()
    {
        File externalCacheDir = getActivity().getExternalCacheDir();
        // The external cache can be unavailable; then cacheDir is null and the builder is given no
        // disk cache directory.
        File cacheDir = externalCacheDir != null ? new File(externalCacheDir, "/images/") : null;

        // Configure the ImageLoader singleton
        ImageLoaderConfiguration.Builder builder =
            new ImageLoaderConfiguration.Builder(getActivity()).threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory().memoryCache(new WeakMemoryCache())
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO);
        if (cacheDir != null)
        {
            builder.discCache(new UnlimitedDiskCache(cacheDir));
        }
        ImageLoaderConfiguration config = builder.build();
        // Initialises the process-wide ImageLoader singleton, so this configuration applies to
        // every user of ImageLoader in the app.
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        LogUtilities.d(this, "onViewCreated()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        LogUtilities.d(this, "onDestroyView()");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        LogUtilities.d(this, "onDestroy()");
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        LogUtilities.d(this, "onCreate()");
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        LogUtilities.d(this, "onAttach()");
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        LogUtilities.d(this, "onDetach()");
    }

    @Override
    public void onPause()
    {
        super.onPause();

        LogUtilities.d(this, "onPause()");
    }
}
