/*
 * Collects a sequence into a List by draining its iterator once.
 */
package app.util.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.subscription.StorageUtil;

import collections.AnalyticsHelper;

public abstract class SequenceListsKt extends SequenceFactoriesKt {
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        // Zero elements return the shared AnalyticsHelper.EMPTY, and one element returns the list
        // from singletonList2; only two or more elements build a fresh ArrayList.
        if (!it.hasNext()) {
            return AnalyticsHelper.EMPTY;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return StorageUtil.singletonList2(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
