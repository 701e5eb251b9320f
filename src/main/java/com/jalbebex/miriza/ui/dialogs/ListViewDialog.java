/*
 * Shows a confirm dialog whose center is a list of labels, each paired by index with an integer
 * value, and reports the chosen integer through the base dialog's callback when OK is pressed.
 * Callers set both lists and an initial value before the view is built. inflateCenterView then
 * calls setUpAdapter, hands the lists to the adapter and registers this dialog as the adapter's
 * selection callback. The adapter holds the current selection and getResult reads it from there.
 * The lists are carried across recreation in the instance-state bundle.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalbebex.miriza.R;

import java.util.ArrayList;

public class ListViewDialog extends BaseDialog<Integer> implements ListViewDialogAdapter.OnItemSelected
{
    /**
     * Labels shown in the list, matched by index with values; the adapter's row count comes from
     * this list.
     */
    private ArrayList<String>   displayValues;
    private ArrayList<Integer>  values;

    /**
     * Value to preselect; only subclasses that copy it into their adapter in setUpAdapter make use
     * of it.
     */
    protected int                     initialValue;
    protected ListViewDialogAdapter adapter;

    public ListViewDialog()
    {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, when the lists come from the setters instead.
        if (savedInstanceState != null)
        {
            displayValues = savedInstanceState.getStringArrayList("displayValues");
            values = savedInstanceState.getIntegerArrayList("values");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("displayValues", displayValues);
        outState.putIntegerArrayList("values", values);
    }

	/**
	 * Runs once per view build; subclasses replace it to supply another adapter and must assign
	 * adapter, which inflateCenterView uses right after.
	 */
	public void setUpAdapter(Context activity)
    {
		adapter = new ListViewDialogAdapter(activity);
    }
    /**
     * Subclasses cannot override this method; they supply their adapter by overriding {@link #setUpAdapter(Context)}.
     */
    @Override
    protected final View inflateCenterView(LayoutInflater inflater, ViewGroup container)
    {
        View baseView = inflater.inflate(R.layout.base_dialog_list_view, container);

        ListView mainList = (ListView) baseView.findViewById(R.id.main_list_view);

		setUpAdapter(getActivity());
        adapter.setDisplayValues(displayValues);
        adapter.setValues(values);
        adapter.setCallback(this);

        mainList.setAdapter(adapter);

        // Lists longer than three rows get a fixed height of 700 pixels, so four or more labels
        // scroll inside it while three or fewer keep the layout's own height.
        if (adapter.getCount() > 3)
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 700);
            mainList.setLayoutParams(params);
        }

        return baseView;
    }

    public void setInitialValue(int initialValue)
    {
        this.initialValue = initialValue;
    }
    public final void setValues(ArrayList<Integer> values)
    {
        this.values = values;
    }

    public final void setDisplayValues(ArrayList<String> displayValues)
    {
        this.displayValues = displayValues;
    }

    // Core Dialog Stuff

    @Override
    protected boolean displayAlertIcon()
    {
        return false;
    }

    @Override
    protected final Integer getResult()
    {
        // Unboxes the adapter's int selection; with the base adapter and no row tapped this is 0.
        return adapter.getSelectedValue();
    }

    @Override
    protected void onOkButtonPressed()
    {
        mCallback.onConfirmed(getResult());
        dismiss();
    }

    @Override
    public final void onSelected(int position, int item)
    {
        // The result is read from the adapter when OK is pressed
    }

}
