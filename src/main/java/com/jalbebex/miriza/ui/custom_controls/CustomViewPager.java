package com.jalbebex.miriza.ui.custom_controls;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalbebex.miriza.R;

/**
 * This ViewPager sizes its height to its tallest child.
 */
public class CustomViewPager extends ViewPager {

    private Context mContext;
    private int mSelectedDotResource;
    // Views
    private ImageView[] mDotsViews;
    /**
     * Constructor used when creating an instance programmatically.
     *
     * @param context
     *            the Context the view is running in, from which it can access
     *            its current theme, resources, etc.
     */
    public CustomViewPager(Context context){
        super(context);
        mSelectedDotResource = R.drawable.page_indicator_white;
        mContext = context;
    }

    /**
     * This constructor leaves mContext unset. Call setContext before createPageIndicator, which
     * uses mContext to create the dots.
     */
    public CustomViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
        mSelectedDotResource = R.drawable.page_indicator_white;
    }
    /**
     * Sets the context used to create the page indicator views.
     * @param context
     */
    public void setContext( Context context ){
        mContext = context;
    }

    /**
     * Chooses one of the available page indicator images/drawables.
     * @param dotResourceId
     */
    public void setSelectedDotResource( int dotResourceId ){
        mSelectedDotResource = dotResourceId;
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ){
        int height = 0;
        for( int i = 0; i < getChildCount(); i++ ){
            View child = getChildAt(i);
            // Each child is measured with an unspecified height to get its natural height. Only
            // currently attached pages are considered.
            child.measure( widthMeasureSpec, MeasureSpec.makeMeasureSpec( 0, MeasureSpec.UNSPECIFIED ) );
            int h = child.getMeasuredHeight();
            if( h > height ) height = h;
        }

        // For example, children measuring 120 and 200 px give an exact height of 200. With no
        // children, the height is 0.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec( height, MeasureSpec.EXACTLY );

        super.onMeasure( widthMeasureSpec, heightMeasureSpec );
    }

    /**
     * Create the page indicator (dots).
     *
     * @param adapter
     *            The adapter that contains the child pages. We need this to get
     *            the number of pages.
     */
    public void createPageIndicator( PagerAdapter adapter, View view ) {
        // Check if we need a indicator i.e. the number of pages in the ViewPager control is larger than 1.
        int numPages = adapter.getCount();

        // With zero or one page, no dots are built and mDotsViews keeps its previous value.
        // setPageIndicatorDrawable depends on dots having been built here.
        if (numPages > 1) {
            // The given view must contain R.id.dots_layout.
            LinearLayout dotsLayout = (LinearLayout) view.findViewById(R.id.dots_layout);
            // Old dots are removed first, so repeated calls do not stack indicators.
            dotsLayout.removeAllViews();
            mDotsViews = new ImageView[numPages];

            // All dots share this one LayoutParams instance.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;

            for (int i = 0; i < mDotsViews.length; i++) {

                mDotsViews[i] = new ImageView(mContext);
                // Padding values are raw pixels.
                mDotsViews[i].setPadding(7, 0, 7, 0);
                mDotsViews[i].setImageDrawable(mContext.getResources()
                        .getDrawable(R.drawable.page_indicator_grey));
                mDotsViews[i].setLayoutParams(layoutParams);

                dotsLayout.addView(mDotsViews[i]);
            }
            // highlight the first dot:
            mDotsViews[0].setImageDrawable(mContext.getResources().getDrawable(mSelectedDotResource));
        }

    }

    /**
     * Set the page indicator currently selected.
     * @param currentScroll
     *            Take the currentItem field from the ViewPager.
     */
    public void setPageIndicatorDrawable(int currentScroll) {

        // currentScroll must lie in 0..numPages-1, matching the array built by
        // createPageIndicator.
        for (ImageView dot : mDotsViews)

            dot.setImageDrawable(mContext.getResources().getDrawable(R.drawable.page_indicator_grey));
        mDotsViews[currentScroll].setImageDrawable(getResources().getDrawable(mSelectedDotResource));
    }
}
