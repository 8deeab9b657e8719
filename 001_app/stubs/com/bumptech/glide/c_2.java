/*
 * Stand-in for the obfuscated name `com.bumptech.glide.c_2`, an R8 merge of static helpers under which the
 * recovered code calls data binding's TextViewBindingAdapter and core-ktx's bundleOf. Each member hands on to
 * the real library member.
 */
package com.bumptech.glide;

import android.os.Bundle;
import android.widget.TextView;
import androidx.core.os.BundleKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Pair;

public final class c_2 {
    private c_2() {
    }

    public static void k0(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static Bundle d(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
