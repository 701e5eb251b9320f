/*
 * Feeds a ListView from two parallel lists, labels for display and integer values, and records the
 * value of the row last tapped. Each row gets a click listener that stores values[position] as the
 * selection and, when a callback is set, runs processItemClick and then notifies the callback.
 * Subclasses change the row layout, the row binding and the reaction to a tap through three
 * overridable hooks. displayValues and values must both be set, with values at least as long,
 * before the list asks for rows.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalbebex.miriza.R;

import java.util.ArrayList;

public class ListViewDialogAdapter extends BaseAdapter
{
	public interface OnItemSelected
	{
		void onSelected(int position, int item);
	}

	private OnItemSelected callback;

	protected ArrayList<String> displayValues;
	protected ArrayList<Integer> values;
	protected Context context;
	protected int selectedValue;
	protected int initialValue;
	
	public ListViewDialogAdapter(Context c)
	{
		super();
		context = c;
	}
	
	/**
	 * The row count comes from displayValues alone, so values needs an entry for every label.
	 */
	public int getCount()
	{
		return displayValues.size();
	}

	public Object getItem(int position)
	{
		return displayValues.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	protected int getItemLayoutFileResID()
	{
		return R.layout.screen_2_4_settings_list_spinner_item;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mainView = null;

		if (convertView == null)
		{
			mainView = mInflater.inflate(getItemLayoutFileResID(), parent, false);
			// The row view is stored as its own tag, so a recycled convertView yields itself.
			mainView.setTag(mainView);
		}
		else
		{
			mainView = (View) convertView.getTag();
		}

		setUpMainView(mainView, position);

		// A new listener is attached on every bind so the captured position matches the row being
		// shown now.
		mainView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onItemSelected(v, position);
			}
		});

		return mainView;
	}

	protected void onItemSelected(View v, int position)
	{
		// The selection is stored before the callback check, so it changes even with no callback
		// set; processItemClick and the callback run only when one is set.
		selectedValue = values.get(position);

		if (callback != null)
		{
			int value = values.get(position);

			processItemClick(v, position, value);

			callback.onSelected(position, value);
		}
	}

	protected void setUpMainView(View mainView, int position)
	{
		TextView mainTextView = (TextView)mainView.findViewById(android.R.id.text1);
		mainTextView.setText(displayValues.get(position));
	}

	// Template pattern method
	protected void processItemClick(View v, int position, int value)
	{

	}

	public void setCallback(OnItemSelected callback)
	{
		this.callback = callback;
	}

	public ArrayList<String> getDisplayValues()
	{
		return displayValues;
	}

	public void setDisplayValues(ArrayList<String> displayValues)
	{
		this.displayValues = displayValues;
	}

	public ArrayList<Integer> getValues()
	{
		return values;
	}

	public void setValues(ArrayList<Integer> values)
	{
		this.values = values;
	}

	public int getSelectedValue()
	{
		return selectedValue;
	}

	public int getInitialValue()
	{
		return initialValue;
	}

	public void setInitialValue(int initialValue)
	{
		this.initialValue = initialValue;
	}

	public void setSelectedValue(int selectedValue)
	{
		this.selectedValue = selectedValue;
	}
}
