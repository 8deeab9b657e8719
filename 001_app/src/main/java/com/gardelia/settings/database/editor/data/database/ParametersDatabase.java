package com.gardelia.settings.database.editor.data.database;

import app.settings.history.UploadTaskContinuation;

import app.data.coroutines.j0_2;

public abstract class ParametersDatabase extends j0_2 {
    /**
     * The concrete class creates this lazily and returns the same instance afterwards.
     */
    public abstract UploadTaskContinuation parametersDao();
}
