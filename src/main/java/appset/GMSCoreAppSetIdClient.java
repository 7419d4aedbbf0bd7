/*
 * Holds the store that supplies app set ID info; it adds no behavior.
 */
package appset;

public final class GMSCoreAppSetIdClient {
    public final AppSetIdStore client;

    public GMSCoreAppSetIdClient(AppSetIdStore client) {
        this.client = client;
    }
}
