/*
 * Acts as a holder whose five untyped fields mean different things in each method, so callers must
 * set the fields a method casts before calling it. then gathers a paged Storage listing into
 * holder's TaskCompletionSource. getRecaptchaTask reads cached tasks from a Map. collectEntry
 * appends resolved entries that an index lacks. The two build methods check required fields and
 * then build report objects.
 */
package app.settings.history;

import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;

import entries.EntryIndex;
import entries.EntryVisitor;
import entries.KeyedEntry;

import keys.Key;

import sitekeys.SiteKeyContinuation;

import listing.ListPageTask;

import resolvers.ValueResolver;

import reports.ExceptionData;
import reports.StackFrame;
import reports.ThreadData;

import actions.ActionContinuation;

import executors.TaskExecutors;

import intrinsics.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class UploadTaskContinuation implements EntryVisitor, Continuation {
    public Object cache;
    public Object executor;
    public Object holder;
    public Object results;
    public Object storageRef;

    public UploadTaskContinuation() {
    }

    public UploadTaskContinuation(Object storageRef, Iterable cache, ArrayList results, Object executor, Object holder) {
        this.storageRef = storageRef;
        this.cache = cache;
        this.results = results;
        this.executor = executor;
        this.holder = holder;
    }

    /**
     * Each successful page appends its first two lists to cache and results. While the page's
     * third field is non-null, a ListPageTask fetches another page and this continuation is
     * attached again on executor. A page with null there completes holder with one combined
     * ListResult. A failed page sets holder's exception instead.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            ListResult listResult = (ListResult) task.getResult();
            ((List) this.cache).addAll(listResult.a);
            ((List) this.results).addAll(listResult.b);
            String str = listResult.c;
            if (str != null) {
                ((StorageReference) this.storageRef).getClass();
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                ListPageTask listPageTask = new ListPageTask((StorageReference) this.storageRef, str, taskCompletionSource);
                TaskExecutors.executor.execute(listPageTask);
                taskCompletionSource.getTask().continueWithTask((Executor) this.executor, this);
            } else {
                ((TaskCompletionSource) this.holder).setResult(new ListResult((List) this.cache, (List) this.results, null));
            }
        } else {
            ((TaskCompletionSource) this.holder).setException(task.getException());
        }
        // The returned task carries nothing; callers observe the listing through holder's task.
        return Tasks.forResult(null);
    }

    /**
     * Names for which zzah.zzc holds become "*". A task cached in the Map is reused unless
     * forceRefresh is true; otherwise a new request is chained through SiteKeyContinuation with
     * this and the name. A null forceRefresh throws on unboxing.
     */
    public final Task getRecaptchaTask(String str, Boolean forceRefresh, RecaptchaAction recaptchaAction) {
        Task task;
        if (zzah.zzc(str)) {
            str = "*";
        }
        Task task2 = (Task) ((Map) this.cache).get(str);
        if (forceRefresh.booleanValue() || task2 == null) {
            if (zzah.zzc(str)) {
                str = "*";
            }
            task = (!forceRefresh.booleanValue() && (task2 = (Task) ((Map) this.cache).get(str)) != null) ? task2 : ((FirebaseAuth) this.holder).e.zza(((FirebaseAuth) this.holder).i, "RECAPTCHA_ENTERPRISE").continueWithTask(new SiteKeyContinuation(this, str));
        } else {
            task = task2;
        }
        return task.continueWithTask(new ActionContinuation(recaptchaAction));
    }

    @Override // entries.EntryVisitor
    public final Object collectEntry(Key key, Object obj, Object obj2) {
        Void firstValue = (Void) obj;
        Void secondValue = (Void) obj2;
        // Only keys that the cache index lacks produce an entry, keyed by executor's key with this
        // key appended; the two Void arguments are ignored.
        if (((EntryIndex) this.cache).lookup(key) == null) {
            ((List) this.results).add(new KeyedEntry(((Key) this.executor).append(key), ((ValueResolver) this.holder).resolve(key)));
        }
        return null;
    }

    public final ThreadData buildFrame() {
        // Each missing required field (cache, executor, storageRef) adds its name. For example, a
        // null cache and a null executor give "Missing required properties: type frames". results
        // and holder may be null.
        String str = ((String) this.cache) == null ? " type" : "";
        if (((List) this.executor) == null) {
            str = str.concat(" frames");
        }
        if (((Integer) this.storageRef) == null) {
            str = Strings.append(str, " overflowCount");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new ThreadData((String) this.cache, (String) this.results, (List) this.executor, (ExceptionData) this.holder, (Integer) this.storageRef);
    }

    public final StackFrame buildSymbolFrame() {
        // cache, results, holder and storageRef are required, and executor may be null. A missing
        // symbol alone yields "Missing required properties: symbol".
        String str = ((Long) this.cache) == null ? " pc" : "";
        if (((String) this.results) == null) {
            str = str.concat(" symbol");
        }
        if (((Long) this.holder) == null) {
            str = Strings.append(str, " offset");
        }
        if (((Integer) this.storageRef) == null) {
            str = Strings.append(str, " importance");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new StackFrame((Long) this.cache, (String) this.results, (String) this.executor, (Long) this.holder, (Integer) this.storageRef);
    }
}
