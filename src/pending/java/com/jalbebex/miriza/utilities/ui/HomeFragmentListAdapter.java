/*
 * Restyles home list rows after the base adapter binds them, based on the headset's runtime state.
 * When that state reports paired but not connected, row 0 is greyed, given disabled text colors
 * and made unclickable, while the other rows get blue shading by position. In every other case,
 * including no headset or no runtime state, all rows are blue.
 */
package com.jalbebex.miriza.utilities.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.base.BaseListFragment;
import com.jalbebex.miriza.masterlist.beans.Headset;

public class HomeFragmentListAdapter extends HomeFragmentListBaseAdapter {

	public HomeFragmentListAdapter(BaseListFragment fragment, Headset headset) {
		super(fragment, headset, false);
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // mHeadset may be null here.
        RuntimeHeadsetStateBean runTimeHeadsetInfo = mHeadset == null ? null : mHeadset.getRuntimeStateBean();

    	// The base adapter's click handling can replace mHeadset with the currently selected
    	// headset, so rows bound later may reflect a different headset than the constructor
    	// received.
    	if(runTimeHeadsetInfo != null && !(runTimeHeadsetInfo.isConnected()) && runTimeHeadsetInfo.isPaired()) {
        	if(position == 0) {
        		view.setClickable(false);
        		View topBorder = view.findViewById(R.id.list_item_topBorder);
            	View bottomBorder = view.findViewById(R.id.list_item_bottomBorder);
            	
        		view.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorByIndex(position)));
				
            	int greyColor = parent.getResources().getColor(R.color.text_color_disabled);
                TextView itemText = (TextView) view.findViewById(R.id.list_item_text);
                TextView itemIcon = (TextView) view.findViewById(R.id.list_item_image);
                itemText.setTextColor(greyColor);
                itemIcon.setTextColor(greyColor);
            	
                topBorder.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorTopBorderByIndex(position)));
                bottomBorder.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorBottomBorderByIndex(position)));
        	} else {
        		// Clickability is set on every branch because a recycled row view may arrive still
        		// unclickable from an earlier row 0.
        		view.setClickable(true);
        		BlueTappableLinearLayout layout = (BlueTappableLinearLayout) view.findViewById(R.id.list_item_BlueTappableLinearLayout);
        		layout.setColorByPosition(position);
        	}
        } else {
    		view.setClickable(true);
    		BlueTappableLinearLayout layout = (BlueTappableLinearLayout) view.findViewById(R.id.list_item_BlueTappableLinearLayout);
    		layout.setColorByPosition(position);
        }
        return view;
    }
}
