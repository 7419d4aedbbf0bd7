// Stand-in for Google Play services Tasks (not served): turns a finished task into a result.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task);
}
