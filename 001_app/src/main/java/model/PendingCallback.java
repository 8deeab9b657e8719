package model;

/**
 * A callback the backup drawer may hold until its sheet settles. The drawer declares a field of this type
 * and sets it nowhere, so nothing implements it.
 */
public interface PendingCallback {
}
