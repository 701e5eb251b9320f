/*
 * Shows the grey home screen used when no headset is selected: a full-screen background bitmap, a
 * logo and an animated prompt that opens the headset selection dialog. On each resume or refresh
 * it reads the application's selected headset and, once one exists, replaces itself with the class
 * returned by HomeFragment.getFragmentClass(). The background is decoded from a resource,
 * downsampled to about 1.2 million pixels, and kept through a static weak reference so later views
 * can reuse it while it is still in memory.
 */
package com.jalbebex.miriza.ui.fragments;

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
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.ui.TappableTextViewOnTouchListener;
import com.jalbebex.miriza.ui.dialogs.SelectHeadsetDialog;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class HomeGreyFragment extends BaseFragment {

    private Headset mHeadset;
    private ImageView mBackgroundImageView;
    /**
     * Shared by all instances; being weak, it lets the bitmap be collected once no view holds it,
     * after which the next onCreateView decodes it again.
     */
    private static WeakReference<Bitmap> mBm;

    public HomeGreyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtilities.d(this, "onCreateView");
        View v = inflater.inflate(R.layout.screen_0_9_home_grey, null);
        RelativeLayout selectHeadsetLayout = (RelativeLayout) v.findViewById(R.id.screen_0_9_home_grey_selectHeadsetLayout);
        // Reuses the cached bitmap if it is still reachable, otherwise decodes it and caches it
        // again.
        Bitmap bm = (mBm == null) ? null : mBm.get();
        if(bm == null)  {
            bm = getBitmap();
            mBm = new WeakReference<>(bm);
        }
        mBackgroundImageView = (ImageView) v.findViewById(R.id.screen_0_b_splash_screen_BackgroundImage);
        mBackgroundImageView.setImageBitmap(bm);
        mBackgroundImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.grow_fade_in_center);
        selectHeadsetLayout.setAnimation(anim);
        final TextView tvTitle = (TextView) v.findViewById(R.id.screen_0_9_home_grey_selectText);
        TextView selectHeadsetIcon = (TextView) v.findViewById(R.id.screen_0_9_home_grey_TextViewSelectHeadsetIcon);
        TextView mJalbebexLogo = (TextView) v.findViewById(R.id.screen_0_b_splash_Logo);
        FontUtilities.setImageFont(getActivity(), mJalbebexLogo);
        mJalbebexLogo.setText(R.string.icon_logo);
        tvTitle.setText(MasterListUtilities.getString(R.string.screen_0_9_selectAHeadsetText));
        FontUtilities.setImageFont(getActivity(), selectHeadsetIcon);
        selectHeadsetIcon.setText(R.string.icon_arrow_to_right_of_select_headset);

        selectHeadsetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up a selector dialog by its class-name tag so repeated taps add at most
                // one; commitAllowingStateLoss lets the add go through even after state was saved.
                DialogFragment df = (SelectHeadsetDialog) getActivity().getSupportFragmentManager().findFragmentByTag(SelectHeadsetDialog.class.getSimpleName());
                if (df == null){
                    df = new SelectHeadsetDialog();
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(df, SelectHeadsetDialog.class.getSimpleName());
                    ft.commitAllowingStateLoss();
                }
            }
        });


        tvTitle.setOnTouchListener(new TappableTextViewOnTouchListener(tvTitle));
        selectHeadsetIcon.setOnTouchListener(new TappableTextViewOnTouchListener(selectHeadsetIcon));

        return v;
    }

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.app_name);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtilities.d(this,"onResume");
        getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(false);
        MetricsUtilities.sendViewPageEvent(this);
        // Read again on every resume, so a headset selected since the last check moves the user to
        // the headset home screen.
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        if(mHeadset != null){
            if (getActivity() != null)
                getFragmentsHandler().switchCurrentFragmentForDifferentOne(HomeFragment.getFragmentClass(), null, false);
        }
    }

    @Override
    public void refreshUi() {
        LogUtilities.d(this,"refreshUI");
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        if(mHeadset != null)
            if (getActivity() != null)
                getFragmentsHandler().switchCurrentFragmentForDifferentOne(HomeFragment.getFragmentClass(), null, true);
    }

    /*
    * Releases the background image view and the cached background bitmap.
    * */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtilities.d(this,"onDestroyView");
        // Drops the image view reference when it shows no drawable; then clears the weak
        // reference, so the next onCreateView decodes the bitmap anew.
        if ((mBackgroundImageView == null) || ((BitmapDrawable) mBackgroundImageView.getDrawable() == null)) {
            if (mBackgroundImageView != null) {
                mBackgroundImageView = null;
            }
        }if((mBm != null) && (mBm.get()) != null ) {
            mBm.clear();
        }
    }

    private Bitmap getBitmap() {
        LogUtilities.d(this, "getBitmap");
        Bitmap yourBitmap = null;
        Uri uri = Uri.parse(
                "android.resource://com.jalbebex.miriza/2130837724");
        try{
            // The first pass sets inJustDecodeBounds, so only the dimensions land in options; that
            // pass consumes the stream, which is why it is closed and opened again.
            InputStream in = getActivity().getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int scale = 1;
            // Finds the smallest whole scale whose squared reduction brings the pixel count to at
            // most 1,200,000; a 2000x1500 image has 3,000,000 pixels, scale 2 gives 750,000, so
            // the loop stops at 2.
            while ((options.outWidth * options.outHeight) * (1 / Math.pow(scale, 2)) >
                    1200000) {
                scale++;
            }
            in = getActivity().getContentResolver().openInputStream(uri);

            if (scale > 1) {
                // Steps back one so the decoded image is still above the target; in the 2000x1500
                // example this decodes at inSampleSize 1.
                scale--;
                // scale to max possible inSampleSize that still yields an image
                // larger than target
                BitmapFactory.Options optionsPadded = new BitmapFactory.Options();
                optionsPadded.inSampleSize = scale;
                yourBitmap = BitmapFactory.decodeStream(in, null, optionsPadded);
                int h = yourBitmap.getHeight();
                int w = yourBitmap.getWidth();
                double maxPixels = 1200000.0;
                // Solves for a size with the same aspect ratio and about 1,200,000 pixels: for
                // 2000x1500 the ratio is 1.333, y is sqrt(900,000), about 948.7, and x is about
                // 1264.9, giving 1264x948.
                double ratio = (double) w / (double) h;
                double y = Math.sqrt(maxPixels / ratio);
                double x = y / h * w;

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(yourBitmap, (int) x, (int) y, true);
                // Only the scaled copy is returned, so the larger intermediate bitmap is recycled
                // at once.
                yourBitmap.recycle();
                yourBitmap = scaledBitmap;
            } else {
                // Images already within the pixel limit are decoded at full size.
                yourBitmap = BitmapFactory.decodeStream(in);
            }
            in.close();
        }
        catch (IOException e){
            // Any read failure yields null, which onCreateView sets on the image view and stores
            // in the weak reference.
            yourBitmap = null;
        }

        return yourBitmap;
    }
}
