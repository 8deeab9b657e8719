package com.gardelia.settings.database.editor.data.database;

import app.settings.history.UploadTaskContinuation;

import androidx.room.RoomDatabase;

public abstract class ParametersDatabase extends RoomDatabase {
    /**
     * The concrete class creates this lazily and returns the same instance afterwards.
     */
    public abstract UploadTaskContinuation parametersDao();
}
