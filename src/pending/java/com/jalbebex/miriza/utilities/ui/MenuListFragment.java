/*
 * Base for a menu list: subclasses supply layout and view ids and add MenuItem entries, and the
 * fragment builds a MenuAdapter from them once its activity exists. Each row shows an icon-font
 * glyph and a title. Tapping a row loads the fragment class named in the item by reflection, asks
 * the host activity to show it, then calls toggle on that activity. The host must be a
 * MainFragmentActivity, because rows cast it directly.
 */
package com.jalbebex.miriza.utilities.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;
import com.jalbebex.appcore.ui.fragments.IFragmentsHandler;
import com.jalbebex.miriza.activities.MainFragmentActivity;

public abstract class MenuListFragment extends ListFragment {
	protected abstract int getMenuListLayoutResId();

	protected abstract int getRowLayoutResId();

	protected abstract int getRowIconResId();

	protected abstract int getRowTitleResId();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(getMenuListLayoutResId(), null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Items are added before the adapter is attached, so the list first appears already
		// filled.
		super.onActivityCreated(savedInstanceState);
		MenuAdapter menuAdapter = new MenuAdapter(getActivity());
		addMenuItems(menuAdapter);
		setListAdapter(menuAdapter);
	}

	protected abstract void addMenuItems(MenuAdapter menuAdapter);

	protected static class MenuItem {
		public String tag;
		public String iconText;
		public String fragmentClassName;

		public MenuItem(String tag, String iconText, String fragmentClassName) {
			this.tag = tag;
			this.iconText = iconText;
			this.fragmentClassName = fragmentClassName;
		}
	}

	public class MenuAdapter extends ArrayAdapter<MenuItem> {
		public MenuAdapter(Context context) {
			// Resource id 0 is passed because getView inflates its own row and never uses
			// ArrayAdapter's default layout.
			super(context, 0);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			final IFragmentsHandler fragmentInfo = (MainFragmentActivity) getActivity();

			if (row == null) {
				Context context = getContext();
				LayoutInflater inflater = LayoutInflater.from(context);
				row = inflater.inflate(getRowLayoutResId(), null);
			}

			TextView iconTextView = (TextView) row
					.findViewById(getRowIconResId());
			FontUtilities.setImageFont(getActivity(), iconTextView);
			iconTextView.setText(getItem(position).iconText);

			TextView textView = (TextView) row
					.findViewById(getRowTitleResId());
			textView.setText(getItem(position).tag);

			final String className = getItem(position).fragmentClassName;

			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// If the class name cannot be resolved, the stack trace is printed and no
						// navigation happens, but toggle below still runs.
						fragmentInfo.goToFragment(Class.forName(className), null);
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
					((MainFragmentActivity) getActivity()).toggle();
				}
			});

			return row;
		}
	}
}
