/*
 * Stand-in for the obfuscated name `com.bumptech.glide.c_2`, an R8 merge of static helpers under which the
 * recovered code calls data binding's TextViewBindingAdapter, core-ktx's bundleOf and play-services-basement's
 * Preconditions. Each member hands on to the real library member; `n` (firebase-storage's preserveSlashEncode, not
 * served) is written out.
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

    /** firebase-storage's Slashes.preserveSlashEncode (written out: no firebase-storage here). */
    public static String n(String s) {
        return android.text.TextUtils.isEmpty(s) ? s : android.net.Uri.encode(s).replace("%2F", "/");
    }

    /** play-services-basement's Preconditions.checkNotEmpty(String, Object). */
    public static String k(Object errorMessage, String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value, errorMessage);
    }
}
