/*
 * A BaseException subclass whose one constructor passes the message straight to the superclass.
 */
package app.errors;

import app.base.BaseException;

public final class BackupException extends BaseException {

    public BackupException(String message) {
        super(message);
    }
}
