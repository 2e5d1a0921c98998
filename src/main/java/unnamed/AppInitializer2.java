/*
 * Base for startup steps: a subclass receives the Application through the constructor and
 * implements init.
 */
package unnamed;

import android.app.Application;

public abstract class AppInitializer2 {

    public Application application;

    public AppInitializer2(Application application) {
        this.application = application;
    }

    public abstract void init();

}
