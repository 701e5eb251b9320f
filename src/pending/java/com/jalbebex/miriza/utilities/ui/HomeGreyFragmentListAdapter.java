/*
 * Home list adapter with no headset and the non-empty item set; it shows rows 0 to 2 greyed and
 * unclickable and gives any later rows clickable blue shading.
 */
package com.jalbebex.miriza.utilities.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.base.BaseListFragment;

public class HomeGreyFragmentListAdapter extends HomeFragmentListBaseAdapter {

	public HomeGreyFragmentListAdapter(BaseListFragment fragment) {
		super(fragment, null, false);
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        
        // Positions 0 to 2 all fall in the first ascending group, so they pick grey entries 0 to 2
        // of each table directly. Clickability is set on both branches because row views are
        // recycled between positions.
        if(position >= 0 && position <= 2) {
        	View topBorder = view.findViewById(R.id.list_item_topBorder);
        	View bottomBorder = view.findViewById(R.id.list_item_bottomBorder);
            TextView itemText = (TextView) view.findViewById(R.id.list_item_text);
            TextView itemIcon = (TextView) view.findViewById(R.id.list_item_image);

			view.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorByIndex(position)));
			view.setClickable(false);
			
            topBorder.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorTopBorderByIndex(position)));
            bottomBorder.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorBottomBorderByIndex(position)));
            
        	int greyColor = parent.getResources().getColor(R.color.text_color_disabled);
            itemText.setTextColor(greyColor);
            itemIcon.setTextColor(greyColor);
            
        } else {
        	view.setClickable(true);
        	BlueTappableLinearLayout layout = (BlueTappableLinearLayout) view.findViewById(R.id.list_item_BlueTappableLinearLayout);
        	layout.setColorByPosition(position);
        }
        return view;
    }
}
