/*
 * Shows a placeholder home screen with a scaled background image and an animated "select a
 * headset" prompt that opens a headset selection dialog when tapped. The background bitmap is
 * decoded once and held in a static weak reference, so later views can reuse it while it is still
 * reachable. onResume and refreshUi both read the application's selected headset and, once one
 * exists, swap this fragment for HomeFragment. This screen therefore only stays visible while no
 * headset is selected.
 */
package com.jalbebex.miriza.activities.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.base.BaseFragment;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.utilities.general.MetricsUtilities;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.FontUtilities;
import com.jalbebex.miriza.utilities.ui.TappableTextViewOnTouchListener;
import com.jalbebex.miriza.utilities.ui.dialogs.SelectHeadsetDialog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class HomeGreyFragment extends BaseFragment
{
    /**
     * Kept as a field so onDestroyView can check whether the view still holds a drawable.
     */
    private ImageView mBackgroundImageView;
    /**
     * Selected headset read during the latest onResume or refreshUi; null until one has been
     * chosen.
     */
    private Headset mHeadset;
    /**
     * Static, so every instance of this fragment shares one decoded background. The weak reference
     * lets the garbage collector reclaim the bitmap when no view holds it.
     */
    private static WeakReference<Bitmap> mBm;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LogUtilities.d(this, "onCreateView");
        View v = inflater.inflate(R.layout.screen_0_9_home_grey, null);

        RelativeLayout selectHeadsetLayout = (RelativeLayout) v.
            findViewById(R.id.screen_0_9_home_grey_selectHeadsetLayout);

        // Reuses the shared bitmap while it is still reachable. Otherwise getBitmap decodes it
        // again and the new result is cached, even when that result is null after an IOException.
        Bitmap bm = (mBm == null) ? null : mBm.get();
        if (bm == null)
        {
            bm = getBitmap();
            mBm = new WeakReference<Bitmap>(bm);
        }
        mBackgroundImageView =
            (ImageView) v.
                findViewById(R.id.screen_0_b_splash_screen_BackgroundImage);
        mBackgroundImageView.setImageBitmap(bm);
        // FIT_XY stretches the bitmap to the view's bounds on both axes without keeping its aspect
        // ratio.
        mBackgroundImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.grow_fade_in_center);
        // setAnimation attaches the grow-and-fade animation so it plays when the layout is first
        // drawn.
        selectHeadsetLayout.setAnimation(anim);

        TextView tvTitle =
            (TextView) v.findViewById(R.id.screen_0_9_home_grey_selectText);

        TextView selectHeadsetIcon =
            (TextView) v.findViewById(R.id.screen_0_9_home_grey_TextViewSelectHeadsetIcon);

        TextView mJalbebexLogo =
            (TextView) v.findViewById(R.id.screen_0_b_splash_Logo);
        FontUtilities.setImageFont(getActivity(), mJalbebexLogo);
        mJalbebexLogo.setText(R.string.icon_logo);

        tvTitle.setText(R.string.screen_0_9_selectAHeadsetText);

        // Set the arrow image font, icon and onTouchListener to change drawable on press
        FontUtilities.setImageFont(getActivity(), selectHeadsetIcon);
        selectHeadsetIcon.setText(R.string.icon_arrow_to_right_of_select_headset);

        selectHeadsetLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Looks up an existing dialog by its class-name tag, so repeated taps never stack
                // a second dialog on top of one already shown.
                SelectHeadsetDialog dialog = (SelectHeadsetDialog) getActivity()
                    .getSupportFragmentManager().findFragmentByTag(SelectHeadsetDialog.class.getSimpleName());

                if (dialog == null)
                {
                    DialogFragment newDialog = new SelectHeadsetDialog();

                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(newDialog, SelectHeadsetDialog.class.getSimpleName());
                    // commitAllowingStateLoss lets the add go through even if the activity has
                    // already saved its state, at the cost of the dialog not being restored.
                    ft.commitAllowingStateLoss();
                }
            }
        });

        tvTitle.setOnTouchListener(new TappableTextViewOnTouchListener(tvTitle));
        selectHeadsetIcon.setOnTouchListener(new TappableTextViewOnTouchListener(selectHeadsetIcon));

        return v;
    }

    @Override
    public String getActionBarHeading()
    {
        return getString(R.string.app_name);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        LogUtilities.d(this, "onResume");
        // The home button is hidden while this fragment is current.
        getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(false);
        MetricsUtilities.sendViewPageEvent(getActivity(), this, mHeadset);

        // Re-reads the selection, because a headset may have been chosen while the fragment was
        // paused.
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        if (mHeadset != null)
        {
            // Guards against a fragment that has been detached before it can switch screens.
            if (getActivity() == null)
            {
                return;
            }

            getFragmentsHandler().
                switchCurrentFragmentForDifferentOne(HomeFragment.getFragmentClass(), null, false);
        }
    }

    @Override
    public void refreshUi()
    {
        LogUtilities.d(this, "refreshUI");
        // Same redirect as onResume; here the third switch argument is true, where onResume passes
        // false.
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        if (mHeadset != null)
        {
            if (getActivity() == null)
            {
                return;
            }

            getFragmentsHandler().
                switchCurrentFragmentForDifferentOne(HomeFragment.getFragmentClass(), null, true);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        LogUtilities.d(this, "onDestroyView");

        // Drops the image view reference only when the view holds no drawable.
        if (mBackgroundImageView != null)
        {
            if ((BitmapDrawable) mBackgroundImageView.getDrawable() == null)
            {
                mBackgroundImageView = null;
            }
        }

        // Clearing the shared reference means the next onCreateView decodes the bitmap afresh
        // instead of reusing it.
        if (mBm != null && mBm.get() != null)
        {
            mBm.clear();
        }
    }

    /**
     * Decodes the background resource so that it has at most about maxPixelCount pixels. A
     * bounds-only pass measures the image, a sampled decode shrinks it coarsely, and
     * createScaledBitmap then brings it down to the budget. The aspect ratio is kept throughout.
     * Returns null if the stream cannot be opened.
     */
    private Bitmap getBitmap()
    {
        LogUtilities.d(this, "getBitmap");
        Bitmap scaledBm = null;

        // Pixel budget: 1,200,000 pixels, for example roughly 1265 x 948.
        final int maxPixelCount = 1200000;
        final Uri imageUri =
            Uri.parse("android.resource://com.jalbebex.miriza/2130837677");
        try
        {
            InputStream in =
                this.getActivity().getContentResolver().openInputStream(imageUri);
            final BitmapFactory.Options optionsJustBounds = new BitmapFactory.Options();
            optionsJustBounds.inJustDecodeBounds = true;
            // inJustDecodeBounds fills outWidth and outHeight without allocating pixels. The
            // stream is consumed, so it is closed here and a new one is opened for the real
            // decode.
            BitmapFactory.decodeStream(in, null, optionsJustBounds);
            in.close();

            int samplingRatio = 1;

            // Finds the smallest integer ratio s where width*height/s² fits the budget. For a
            // 2000x1500 image (3,000,000 px): s=1 gives 3,000,000, which is over budget, and s=2
            // gives 750,000, which fits, so the loop stops at 2.
            while (optionsJustBounds.outWidth * optionsJustBounds.outHeight
                   * (1.0 / Math.pow(samplingRatio, 2)) > maxPixelCount)
            {
                samplingRatio++;
            }

            in = this.getActivity().getContentResolver().openInputStream(imageUri);
            // Do we need to resize/sample the original bitmap?
            if (samplingRatio > 1)
            {
                // Steps back one ratio so the sampled bitmap is still larger than the budget, and
                // the exact resize below only ever shrinks it. In the 2000x1500 example the ratio
                // goes back to 1, and the full image is decoded.
                samplingRatio = samplingRatio - 1;

                final BitmapFactory.Options optionsSampling = new BitmapFactory.Options();
                optionsSampling.inSampleSize = samplingRatio;

                final Bitmap sampledBitmap = BitmapFactory.decodeStream(in, null, optionsSampling);

                final int height = sampledBitmap.getHeight();
                final int width = sampledBitmap.getWidth();
                // x is the output height: sqrt(budget / aspect). For 2000x1500 this is
                // sqrt(1,200,000 / 1.333) ≈ 948.7.
                final double x =
                    Math.sqrt((double) maxPixelCount / ((double) width / height));
                // y is the output width with the same aspect ratio: 948.7 / 1500 * 2000 ≈ 1264.9.
                // The result is a 1264x948 bitmap of about 1.198 million pixels.
                final double y = (x / height) * width;

                scaledBm =
                    Bitmap.createScaledBitmap(sampledBitmap, (int) y, (int) x, true);
                // The intermediate sampled bitmap is released right away, because only the scaled
                // copy is kept.
                sampledBitmap.recycle();
            }
            else
            {
                // A ratio of 1 means the image already fits the budget, so it is decoded at full
                // size.
                scaledBm = BitmapFactory.decodeStream(in);
            }
            in.close();
        }
        catch (IOException e)
        {
            scaledBm = null;
        }

        return scaledBm;
    }
}
