/*
 * Callback for one request: it keeps only the TaskCompletionSource, and when zzl delivers the
 * Status and response it passes both with that source to the static zzab.zzf.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import account.AccountChangeEventsResponse;

final class zzz extends zzl {
    final TaskCompletionSource zza;

    public zzz(zzab api, TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, AccountChangeEventsResponse accountChangeEventsResponse) {
        zzab.zzf(status, accountChangeEventsResponse, this.zza);
    }
}
