/*
 * Supplies the sliding menu's content to the MenuListFragment base class: four entries (About,
 * Apps, Share, Support), plus the resource ids of the row layout, the row's icon and title views,
 * and the list layout.
 */
package com.jalbebex.miriza.utilities.ui;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.fragments.AboutFragment;
import com.jalbebex.miriza.activities.fragments.AppsFragment;
import com.jalbebex.miriza.activities.fragments.ShareFragment;
import com.jalbebex.miriza.activities.fragments.SupportFragment;

public class SlidingMenuListFragment extends MenuListFragment {

    @Override
    protected void addMenuItems(MenuAdapter adapter) {
		// Each entry holds a title string, an icon string and the fragment's fully qualified class
		// name, passed as a String rather than a Class.
		adapter.add(new MenuItem(getString(R.string.menu_about),
				getString(R.string.icon_canvas_about),
				AboutFragment.class.getName()));
		adapter.add(new MenuItem(getString(R.string.menu_apps),
				getString(R.string.icon_app),
				AppsFragment.class.getName()));
		adapter.add(new MenuItem(getString(R.string.menu_share),
				getString(R.string.icon_canvas_share),
				ShareFragment.class.getName()));
		adapter.add(new MenuItem(getString(R.string.menu_support),
				getString(R.string.icon_canvas_support),
				SupportFragment.class.getName()));
    }

	@Override
	protected int getRowIconResId() {
		return R.id.row_icon;
	}

	@Override
	protected int getRowTitleResId() {
		return R.id.row_title;
	}

	@Override
	protected int getRowLayoutResId() {
		return R.layout.menu_row;
	}

	@Override
	protected int getMenuListLayoutResId() {
		return R.layout.menu_list;
	}

}
