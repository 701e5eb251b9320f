/*
 * Supplies a plain text body as the center view for BaseDialog and returns no result. The text
 * moves through the fragment arguments: setBodyText stores it under EXTRA_BODY, onCreate reads it
 * into bodyText, and inflateCenterView shows it. setBodyText must therefore run before the
 * fragment is created.
 */
package com.jalbebex.miriza.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalbebex.miriza.R;

public class SimpleTextDialog extends BaseDialog {

    static final String EXTRA_BODY = "extra_body";
    private String bodyText;

    @Override
    protected Object getResult() {
        return null;
    }

    /**
     * Writes into the bundle from getArguments instead of a new one, so arguments must already be
     * set. Returns this so calls can be chained.
     */
    public SimpleTextDialog setBodyText(String text) {
        Bundle args = getArguments();
        args.putString(EXTRA_BODY, text);
        setArguments(args);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bodyText = getArguments().getString(EXTRA_BODY);
    }

    @Override
    protected View inflateCenterView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.base_dialog_text_layout, parent);
        TextView textView = (TextView) view.findViewById(R.id.dialog_generic_Text);
        textView.setText(bodyText);
        return view;
    }
}
