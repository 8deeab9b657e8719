/*
 * Holds the executor to run work on, using DefaultExecutors.DEFAULT when the given one is null.
 */
package app.subscription;

import executors.DefaultExecutors;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
  public final Executor executor;

  public ExecutorHolder(Executor executor) {
    if (executor == null) {
      executor = DefaultExecutors.DEFAULT;
    }

    this.executor = (Executor)executor;
  }
}
