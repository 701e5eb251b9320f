/*
 * Supplies a one-row grid of pages whose column count is set at construction and changed through
 * setColumnCount. Column 1 gets the call controller and every other column the headset controller.
 * Each fragment the pager instantiates is recorded by its column, so the activity can find the
 * fragment on screen from the x of the pager's current point.
 */
package com.jalbebex.miriza;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Point;
import android.support.wearable.view.FragmentGridPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.jalbebex.miriza.fragments.CallControllerFragment;
import com.jalbebex.miriza.fragments.HeadsetControllerFragment;

public class WearGridPagerAdapter extends FragmentGridPagerAdapter {

    /**
     * The constructor overwrites this, so the initial 2 never takes effect.
     */
    private int mColumnCount = 2;

    /**
     * Keyed by column only, since there is a single row; a newly instantiated fragment replaces
     * the earlier entry for its column.
     */
    SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    public WearGridPagerAdapter(FragmentManager fm, int numOfColumns) {
        super(fm);
        mColumnCount = numOfColumns;
    }

    //Updates the column count and refreshes the pager
    public void setColumnCount(int columnCount){
        mColumnCount = columnCount;
        // notifyDataSetChanged makes the pager read getColumnCount again, which adds or removes
        // the call page.
        notifyDataSetChanged();
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int row, int col) {
        Fragment fragment = super.instantiateItem(container, row, col);
        registeredFragments.put(col, fragment);
        return fragment;
    }

    @Override
    public int getRowCount() {
        return 1;
    }

    @Override
    public int getColumnCount(int row) {
        return mColumnCount;
    }

    @Override
    public Fragment getFragment(int row, int col) {
        Fragment fragment;
        switch (col){
            case 0:
                fragment = new HeadsetControllerFragment();
                break;
            case 1:
                fragment = new CallControllerFragment();
                break;
            default:
                fragment = new HeadsetControllerFragment();
                break;
        }
        return fragment;
    }

    public Fragment getRegisteredFragment(Point point) {
        // Only the x, the column, of the pager's point is used; SparseArray.get returns null when
        // no fragment has been recorded for that column.
        return registeredFragments.get(point.x);
    }

}
