/*
 * Renders a section header row: it inflates the header layout itself, tags the view as a header
 * and shows the row's text as the title.
 */
package com.jalbebex.miriza.settings.controllers.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.enums.SettingsRowType;
import com.jalbebex.miriza.settings.implementations.SettingsRow;

public class HeaderView extends BaseSettingView {


    @Override
    public View inflateView(Context context,
                            ViewGroup parent,
                            final SettingsRow header,
                            ItemSelectedCallback itemSelectedCallback,
                            SettingExecutorCallback executorCallback,
                            int position,
                            boolean isExpanded){

        // Does not call the base inflateView. The layout is inflated with the parent's context and
        // attachToRoot false, so the caller attaches the view; parent must not be null.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.screen_2_4_settings_list_header, parent, false);

        //Tag the view
        view.setTag(SettingsRowType.HEADER);

        TextView textView = (TextView) view.findViewById(R.id.screen_2_4_settings_headerTitle);
        textView.setText(header.getText());

        return view;
          }

    @Override
    public int getResourceFileID() {
        // Returns 0, because inflateView names the header layout directly.
        return 0;
    }



}
