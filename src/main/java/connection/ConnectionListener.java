/*
 * Callbacks for a connection starting with a bundle and for its suspension with a cause code.
 */
package connection;

import android.os.Bundle;

public interface ConnectionListener {
    void onCreate(Bundle bundle);

    void onConnectionSuspended(int cause);
}
