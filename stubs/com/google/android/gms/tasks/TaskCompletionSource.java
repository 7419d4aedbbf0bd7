// Stand-in for Google Play services Tasks (not served): a task completed by its owner.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Result<TResult> task = new Result<>();

    public Task<TResult> getTask() {
        return this.task;
    }

    public void setResult(TResult result) {
        this.task.complete(result, null);
    }

    public void setException(Exception e) {
        this.task.complete(null, e);
    }

    private static final class Result<TResult> extends Task<TResult> {
        private boolean complete;
        private TResult result;
        private Exception exception;

        synchronized void complete(TResult result, Exception exception) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
        }

        @Override
        public synchronized boolean isComplete() {
            return this.complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return this.complete && this.exception == null;
        }

        @Override
        public boolean isCanceled() {
            // Fixed false; Play services tasks can be cancelled.
            return false;
        }

        @Override
        public synchronized Exception getException() {
            return this.exception;
        }

        @Override
        public synchronized TResult getResult() {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.exception != null) {
                // A plain RuntimeException here; Play services throws RuntimeExecutionException.
                throw new RuntimeException(this.exception);
            }
            return this.result;
        }
    }
}
