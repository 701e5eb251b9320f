package com.jalbebex.miriza.settings.controllers.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.FontUtilities;

/**
 * View responsible for providing view for settings cell in choosen layout
 */
public abstract class BaseSettingView {

    /**
     * Method returns settings list cell mapped in resource layout
     *
     * @param context                 Context currently used
     * @param parent                  Parent ViewGroup
     * @param settingsRow             Settings read-only information about state of item and its type
     * @param itemSelectedCallback    Callback for item selected
     * @param settingExecutorCallback Callback executed after setting operations
     * @param groupPosition           Position of parent in list
     * @param isExpanded              Determines if setting has an expansion or not
     * @return Inflated view
     */
    public View inflateView(Context context,
                            ViewGroup parent,
                            SettingsRow settingsRow,
                            ItemSelectedCallback itemSelectedCallback,
                            SettingExecutorCallback settingExecutorCallback,
                            int groupPosition,
                            boolean isExpanded) {
        // Inflation uses the parent's context. The context argument is used for fonts and toasts.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false, so the view is returned unattached and the caller adds it.
        View view = inflater.inflate(getResourceFileID(), parent, false);
        // The layout must contain the item text and arrow views, or setArrow throws
        // NullPointerException.
        setArrow(view, context, settingsRow, isExpanded);
        setUpPemLockedView(context, view, settingsRow.isPEMLocked());
        return view;
    }

    /**
     * Method used for hiding or moving views on side of text field
     *
     * @param context     Context currently used
     * @param view        Inflated view prepared from resource
     * @param settingsRow Settings read-only information about state of item and its type
     */
    protected void adjustViewWithConfig(Context context, View view, SettingsRow settingsRow) {
        ViewConfiguration configuration = settingsRow.getViewConfiguration();
        // Without a configuration the view stays as inflated.
        if (configuration != null) {
            applyViewConfigOnParentView(context, view, settingsRow, configuration);
        }
    }

    /**
     * Configuration is not applied on main view. It is used in order to modify position or visibility
     * of particular child view with id - ext view title. In order to modifi other type of child
     * it is necessary to write custom implementation of this function
     *
     * @param context       Context currently used
     * @param view          Main inflated view cell
     * @param settingsRow   SettingsRow used to get Text displayed in TextView
     * @param configuration should not be null for that method
     */
    protected void applyViewConfigOnParentView(Context context, View view, SettingsRow settingsRow, ViewConfiguration configuration) {
        // Only the item text view is adjusted.
        TextView textView = (TextView) view.findViewById(R.id.screen_2_4_settings_list_item_text);
        configuration.prepareTextView(textView);
    }

    /**
     * If given setting is locked, its view cell um click listener displays toast informing about PEM Locking
     *
     * @param context      Context used to inflate view
     * @param view         Main Cell view
     * @param isPemLocked  locked state
     */
    protected void setUpPemLockedView(final Context context, View view, boolean isPemLocked) {
        // The layout must contain view_locked, or this throws NullPointerException.
        View imageView = view.findViewById(R.id.view_locked);
        if (isPemLocked) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, MasterListUtilities.getString(R.string.locked_setting), Toast.LENGTH_SHORT).show();
                }
            };
            imageView.setOnClickListener(listener);
        } else {
            // Unlocked rows get no listener, and the lock view is only marked non-clickable.
            imageView.setClickable(false);
        }
    }

    /**
     * Returns id of layout resource file
     *
     * @return layout resource id
     */
    public abstract int getResourceFileID();

    /**
     * Also sets the row text. Subclasses that set it again overwrite it.
     */
    private void setArrow(View view, Context context, SettingsRow settingsRow, boolean isExpanded) {
        TextView text = (TextView) view.findViewById(R.id.screen_2_4_settings_list_item_text);
        text.setText(settingsRow.getText());

        TextView tv = (TextView) view.findViewById(R.id.screen_2_4_settings_list_item_arrow);
        FontUtilities.setImageFont(context, tv);
        // The down arrow marks an expanded row, the right arrow a collapsed one.
        if (isExpanded) {
            tv.setText(R.string.icon_arrow_down);
        } else {
            tv.setText(R.string.icon_arrow_right);
        }
    }
}
