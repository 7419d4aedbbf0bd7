// Stand-in for Google Play services Tasks (not served): the state of an operation.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract Exception getException();

    public abstract TResult getResult();
}
