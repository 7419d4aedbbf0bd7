/*
 * Immutable work item identified only by its string id.
 */
package model;

public final class WorkEntry {
    public final String id;

    public WorkEntry(String id) {
        this.id = id;
    }
}
