/*
 * An application-level AdPlugin whose attach and detach hooks each pass the context to an
 * AppInfoReporter method, timing themselves in the same way as the other classes. A private helper
 * starts an activity of a given class in a new task through AppUtils2.startActivitySafely.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class AppLauncher extends ApplicationBase implements AdPlugin {
    private void startActivityWith(Context context, Class<?> cls, Intent nameIntent) {
        long startTime = System.currentTimeMillis();
        // A null intent is replaced with an empty one so a caller can launch by class alone, while
        // a passed intent is modified in place and keeps its extras.
        if(nameIntent == null){
            nameIntent = new Intent();
        }
        nameIntent.setClass(context,cls);
        // setFlags replaces any flags already on the intent, and NEW_TASK is required when the
        // context is not an Activity, for example an application context.
        nameIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils2.startActivitySafely(context,nameIntent);


        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1705046768776L) {
            String execLabel = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            System.out.println(execTime + execLabel);
        }

    }

    @Override
    public void onAttach(Context context) {
        long startTime = System.currentTimeMillis();

        // Attach uses the secondary-or-default reporting variant, while detach uses the
        // extra-or-default one.
        AppInfoReporter.reportWithSecondaryOrDefault(context);

        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1705046768776L) {
            String execLabel = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            System.out.println(execTime + execLabel);
        }
    }

    @Override
    public void onDetach(Context context) {
        long startTime = System.currentTimeMillis();

        AppInfoReporter.reportWithExtraOrDefault(context);

        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1705046768776L) {
            String execLabel = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            System.out.println(execTime + execLabel);
        }
    }
}
