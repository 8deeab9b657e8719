package com.gardelia.settings.database.editor.data.database;

import app.settings.history.ParametersHistoryDao;

import app.data.coroutines.j0_2;

public abstract class ParametersDatabase extends j0_2 {
    /**
     * The concrete class creates this lazily and returns the same instance afterwards.
     */
    public abstract ParametersHistoryDao parametersDao();

    /** The name the save and insert jobs read the history DAO by. */
    public ParametersHistoryDao historyDao() {
        return parametersDao();
    }

    /** The name the main screen reads the history DAO by. */
    public ParametersHistoryDao parametersHistoryDao() {
        return parametersDao();
    }
}
