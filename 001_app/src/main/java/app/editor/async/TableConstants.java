/*
 * Two parallel six-entry lists: the label at index i in tableNames names the table at index i in
 * tables, so both lists must keep the same order and length.
 */
package app.editor.async;

import app.subscription.StorageUtil;
import kotlin.collections.CollectionsKt;

import com.gardelia.settings.database.editor.utils.Tables;

import java.util.ArrayList;

public abstract class TableConstants {
    public static final ArrayList tables = StorageUtil.arrayListOf(new Tables[]{Tables.SYSTEM, Tables.SECURE, Tables.GLOBAL, Tables.ANDROID_PROPERTIES, Tables.JAVA_PROPERTIES, Tables.LINUX_ENVIRONMENT});

    public static final ArrayList<String> tableNames = CollectionsKt.arrayListOf(new String[]{"System Table", "Secure Table", "Global Table", "Android Properties", "Java Properties", "Linux environment"});
}
