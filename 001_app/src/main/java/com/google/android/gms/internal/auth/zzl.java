/*
 * Incoming-call handler for an account-change-events callback. For transaction code 2 it reads a
 * Status and then an AccountChangeEventsResponse from the parcel, hands both to the abstract zzb
 * and returns true.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import account.AccountChangeEventsResponse;

public abstract class zzl extends zzb implements zzm {
    public zzl() {
        super("com.google.android.gms.auth.account.data.IGetAccountChangeEventsCallback");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false without reading the parcel.
        if (code != 2) {
            return false;
        }
        Status status = (Status) zzc.zza(data, Status.CREATOR);
        AccountChangeEventsResponse accountChangeEventsResponse = (AccountChangeEventsResponse) zzc.zza(data, AccountChangeEventsResponse.CREATOR);
        zzc.zzb(data);
        zzb(status, accountChangeEventsResponse);
        return true;
    }
}
