/*
 * Stand-in for the obfuscated name `com.google.android.material.datepicker.w_2`, an R8 merge that holds the data
 * binding's generated click callback (`androidx.databinding.generated.callback.OnClickListener`): built as
 * `w_2(sourceId, 1, binding)`, where 1 selects that callback. A click hands on to the generated OnClickListener,
 * which calls the binding with the source id.
 */
package com.google.android.material.datepicker;

import android.view.View;

import androidx.databinding.generated.callback.OnClickListener;

public final class w_2 implements View.OnClickListener {

    private final OnClickListener listener;

    public w_2(int sourceId, int kind, OnClickListener.Listener binding) {
        this.listener = new OnClickListener(binding, sourceId);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
