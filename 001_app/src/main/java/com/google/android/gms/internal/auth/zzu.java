/*
 * RemoteCall for an account-change-events request. Its accept receives the client and a
 * TaskCompletionSource, wraps the source in a zzz callback, and sends the stored request with that
 * callback through the client's service.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import account.AccountChangeEventsRequest;

public final class zzu implements RemoteCall {
    public final zzab zza;
    public final AccountChangeEventsRequest zzb;

    public zzu(zzab api, AccountChangeEventsRequest accountChangeEventsRequest) {
        this.zza = api;
        this.zzb = accountChangeEventsRequest;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        zzab api = this.zza;
        AccountChangeEventsRequest accountChangeEventsRequest = this.zzb;
        // Both arguments are cast unchecked, so a first argument that is not a zzi, or a second
        // that is not a TaskCompletionSource, throws ClassCastException.
        f_2 client = (zzi) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        zzz callback = new zzz(api, taskCompletionSource);
        ((zzp) client.getService()).zze(callback, accountChangeEventsRequest);
    }
}
