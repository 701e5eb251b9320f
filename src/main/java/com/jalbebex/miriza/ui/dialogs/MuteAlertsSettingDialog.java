/*
 * Uses the check-mark adapter and seeds both its initial and selected value with initialValue, so
 * OK without a tap returns that value.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.content.Context;

public class MuteAlertsSettingDialog extends ListViewDialog
{
	public void setUpAdapter(Context activity)
	{
		adapter = new MuteAlertsDialogAdapter(activity);

		adapter.setInitialValue(initialValue);
		adapter.setSelectedValue(initialValue);
	}

}
