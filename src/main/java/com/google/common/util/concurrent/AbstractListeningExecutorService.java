/*
 * Turns a single execute method into a full ListeningExecutorService. Each submit wraps its task
 * in a ListenableFutureTask, passes it to execute, and returns that same task as the future. Both
 * invokeAll forms create a future per task, run the tasks, then wait on each future in list order.
 * If the call ends early through interruption, a thrown exception or a timeout, every future is
 * cancelled. Both invokeAny forms hand the work to MoreExecutors.invokeAnyImpl with this executor,
 * and say whether a deadline applies.
 */
package com.google.common.util.concurrent;

import com.google.common.annotations.Beta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;

@Beta
public abstract class AbstractListeningExecutorService implements ListeningExecutorService
{
  @Override
  public ListenableFuture<?> submit(final Runnable task)
  {
    // With a null result, the future completes with null once the runnable finishes.
    final ListenableFutureTask<Void> ftask = ListenableFutureTask.create(task, null);
    execute(ftask);
    return ftask;
  }

  @Override
  public <T> ListenableFuture<T> submit(final Runnable task, @Nullable T result)
  {
    final ListenableFutureTask<T> ftask = ListenableFutureTask.create(task, result);
    execute(ftask);
    return ftask;
  }

  @Override
  public <T> ListenableFuture<T> submit(final Callable<T> task)
  {
    final ListenableFutureTask<T> ftask = ListenableFutureTask.create(task);
    execute(ftask);
    return ftask;
  }

  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException
  {
    if (tasks == null)
      throw new NullPointerException();
    final ArrayList<Future<T>> futures = new ArrayList<Future<T>>(tasks.size());
    boolean done = false;
    try
    {
      // Each task joins the list before execute is called, so if execute throws, the finally block
      // still cancels it.
      for (final Callable<T> t : tasks)
      {
        final ListenableFutureTask<T> f = ListenableFutureTask.create(t);
        futures.add(f);
        execute(f);
      }
      for (final Future<T> f : futures)
      {
        // Task failures and cancellations are swallowed because the caller checks each returned
        // future; an InterruptedException escapes and leaves done false.
        if (!f.isDone())
          try
          {
            f.get();
          }
          catch (CancellationException ignore)
          {
          }
          catch (ExecutionException ignore)
          {
          }
      }
      done = true;
      return futures;
    }
    finally
    {
      // Here done is false only when an exception escapes, so every future is cancelled with
      // interruption, including ones that already finished.
      if (!done)
      {
        for (final Future<T> f : futures)
        {
          f.cancel(true);
        }
      }
    }
  }

  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException
  {
    if (tasks == null || unit == null)
      throw new NullPointerException();
    // The remaining time budget in nanoseconds, which drops by the time each step takes.
    long nanos = unit.toNanos(timeout);
    final ArrayList<Future<T>> futures = new ArrayList<Future<T>>(tasks.size());
    boolean done = false;
    try
    {
      // Every task is created before any runs, so the list already holds all of them if a timeout
      // forces cancellation.
      for (final Callable<T> t : tasks)
      {
        futures.add(ListenableFutureTask.create(t));
      }
      long lastTime = System.nanoTime();
      for (final Future<T> f : futures)
      {
        execute((Runnable) f);
        final long now = System.nanoTime();
        // With a timeout of 1 ms (1,000,000 ns), if handing out the first two tasks takes 1.2 ms,
        // nanos becomes -200,000 and the method returns with done false; the finally block then
        // cancels every future, even ones never executed.
        nanos -= now - lastTime;
        lastTime = now;
        if (nanos <= 0)
          return futures;
      }
      for (final Future<T> f : futures)
      {
        if (!f.isDone())
        {
          if (nanos <= 0)
            return futures;
          try
          {
            // Waits at most for the remaining budget; a TimeoutException returns at once and still
            // leaves done false.
            f.get(nanos, TimeUnit.NANOSECONDS);
          }
          catch (CancellationException ignore)
          {
          }
          catch (ExecutionException ignore)
          {
          }
          catch (TimeoutException toe)
          {
            return futures;
          }
          final long now = System.nanoTime();
          nanos -= now - lastTime;
          lastTime = now;
        }
      }
      done = true;
      return futures;
    }
    finally
    {
      // Unfinished work is cancelled on timeout or failure
      if (!done)
      {
        for (final Future<T> f : futures)
        {
          f.cancel(true);
        }
      }
    }
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException
  {
    try
    {
      // The untimed call passes false and 0, so invokeAnyImpl is not expected to time out.
      return MoreExecutors.invokeAnyImpl(this, tasks, false, 0);
    }
    catch (TimeoutException cannotHappen)
    {
      throw new AssertionError();
    }
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException
  {
    // A null unit throws NullPointerException from toNanos.
    return MoreExecutors.invokeAnyImpl(this, tasks, true, unit.toNanos(timeout));
  }
}
