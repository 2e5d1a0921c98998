/*
 * A named SdkInitializer that reports status and priority per Context and checks permission
 * asynchronously.
 */
package unnamed;

import android.content.Context;

public interface DataSource2
        extends SdkInitializer{
    int getStatus(Context context);

    int getPriority(Context context);

    String getName();

    void queryPermission(Context context, ResultCallback3<Boolean> callback);

}
