/*
 * Feeds a list view with one row per permission entry, built from three parallel string arrays and
 * a drawable array that the constructor loads once. Each row shows a title, the short and extended
 * descriptions joined on two lines, and an icon, and row views are recycled through a holder kept
 * in the view's tag.
 */
package com.jalbebex.miriza.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbebex.miriza.R;

/**
 * Read only view.
 */
public class AppPermissionsAdapter extends BaseAdapter {

    /**
     * The row count comes from this array, so both description arrays need at least as many
     * entries or getView fails on the last rows.
     */
    private String[] mTitles;
    private String[] mDescriptions;
    private String[] mDescriptionsExtended;
    private Drawable[] mDrawables;

    private class ViewHolder {
        TextView title;
        TextView description;
        ImageView icon;
    }

    public AppPermissionsAdapter( Context context ) {
        super();

        mTitles = context.getResources().getStringArray(R.array.app_permissions_titles);
        mDescriptions = context.getResources().getStringArray(R.array.app_permissions_descriptions);
        mDescriptionsExtended = context.getResources().getStringArray(R.array.app_permissions_descriptions_extended);
        // The array is sized to the titles, but only slots 0 and 1 are filled, so the titles array
        // needs at least two entries and any later row gets a null drawable.
        mDrawables = new Drawable[mTitles.length];
        mDrawables[0] = ContextCompat.getDrawable(context, R.drawable.location_services_icon);
        mDrawables[1] = ContextCompat.getDrawable(context, R.drawable.phone_access_icon);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public Object getItem( int position ) {
        // Returns the boxed position itself rather than row data.
        return position;
    }

    @Override
    public long getItemId( int position ) {
        return position;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        LayoutInflater mInflater = (LayoutInflater) parent.getContext()
                                               .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Holder pattern, used to reference List view items for performance so we don't have to call findViewById more than once
        View view = convertView;
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so one is inflated without
        // attaching it to parent, its children are looked up once, and the holder is stored in the
        // tag for reuse.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.app_permissions_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) view.findViewById(R.id.permission_title);
            viewHolder.description = (TextView) view.findViewById(R.id.permission_description);
            viewHolder.icon = (ImageView) view.findViewById(R.id.permission_icon);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.title.setText( mTitles[position] );
        // For example, description "GPS" and extended text "Used for maps" show as two lines in
        // the one description TextView.
        viewHolder.description.setText(String.format("%s\n%s", mDescriptions[position], mDescriptionsExtended[position]));
        viewHolder.icon.setImageDrawable(mDrawables[position]);

        return view;    }
}
