/*
 * Draws each option with an icon-font check mark visible only on the row whose value equals the
 * current selection, and redraws the whole list after a handled tap so the mark follows the new
 * choice.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.ui.FontUtilities;

public class MuteAlertsDialogAdapter extends ListViewDialogAdapter
{
	public MuteAlertsDialogAdapter(Context c)
	{
		super(c);
	}

	protected int getItemLayoutFileResID()
	{
		return R.layout.setting_dialog_list_item;
	}

	protected void setUpMainView(View mainView, int position)
	{
		TextView mainTextView = (TextView)mainView.findViewById(R.id.main_item_text);
		mainTextView.setText(displayValues.get(position));

		// Should we display check box
		TextView checkMark = (TextView)mainView.findViewById(R.id.item_checkmark);
		FontUtilities.setImageFont(context, checkMark);
		checkMark.setText(R.string.icon_checkmark);

		int value = values.get(position);

		// Example: values 0, 15 and 60 with selectedValue 15 show the mark on the second row only;
		// equal values would each show it.
		checkMark.setVisibility(value == selectedValue?View.VISIBLE:View.GONE);
	}

	@Override
	protected void processItemClick(View v, int position, int value)
	{
		// Redraw so the check box moves to the new selection

		notifyDataSetChanged();
	}
}
