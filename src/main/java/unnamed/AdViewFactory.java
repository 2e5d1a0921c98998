/*
 * Contract for building a NativeAdLayout from a type code, context, parent and ad controller.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface AdViewFactory {
    NativeAdLayout createView(int type, Context context, ViewGroup parent, BaseAdController<?> ad);
}
