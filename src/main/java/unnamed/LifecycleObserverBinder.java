/*
 * Attaches androidx LifecycleObservers to an Activity and removes them again. bind chooses a
 * registrar based on the activity type. A FragmentActivity's own Lifecycle is used directly. A
 * plain Activity gets a headless LifecycleFragment, added once under a fixed tag through the
 * framework fragment manager, and the observer watches that fragment's lifecycle. Callers keep the
 * returned registrar and pass it, with the same observer, to unbind. Each method prints its
 * running time when it exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

/**
 * 生命周期观察绑定实现类
 *
 */
public class LifecycleObserverBinder {

    public static LifecycleRegistrar bind(Activity activity,
                                          LifecycleObserver lifecycleObserver) {
        long startTime = System.currentTimeMillis();
        LifecycleRegistrar registrar;
        // A FragmentActivity already implements LifecycleOwner, so no helper fragment is needed.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            registrar = new FragmentActivityRegistrar(fragmentActivity);
        } else {
            registrar = new ActivityRegistrar(activity);
        }
        // The observer is registered before bind returns; the registrar is returned so the
        // observer can be removed later.
        registrar.addObserver2(lifecycleObserver);
        long spendTime = System.currentTimeMillis() - startTime;
        if (spendTime > 1705046769113L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return registrar;
    }

    public static void unbind(LifecycleRegistrar registrar,
                              LifecycleObserver lifecycleObserver) {
        long startTime = System.currentTimeMillis();
        // A null registrar is ignored, so calling unbind after a failed or skipped bind has no
        // effect.
        if (registrar != null) {
            registrar.removeObserver2(lifecycleObserver);
        }
        long spendTime = System.currentTimeMillis() - startTime;
        if (spendTime > 1705046769113L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds and removes observers directly on the activity's own Lifecycle, holding a reference to
     * the activity.
     */
    public static final class FragmentActivityRegistrar implements LifecycleRegistrar {

        private final FragmentActivity activity;

        public FragmentActivityRegistrar(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void removeObserver2(LifecycleObserver lifecycleObserver) {
            long startTime = System.currentTimeMillis();
            this.activity.getLifecycle().removeObserver(lifecycleObserver);
            long spendTime = System.currentTimeMillis() - startTime;
            if (spendTime > 1705046769112L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void addObserver2(LifecycleObserver lifecycleObserver) {
            long startTime = System.currentTimeMillis();
            this.activity.getLifecycle().addObserver(lifecycleObserver);
            long spendTime = System.currentTimeMillis() - startTime;
            if (spendTime > 1705046769112L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // 非 FragmentActivity 通过挂载无界面的 LifecycleFragment 获取生命周期
    public static final class ActivityRegistrar implements LifecycleRegistrar {

        /**
         * Fixed tag that lets addObserver2 and removeObserver2 find the same helper fragment
         * instance.
         */
        private static final String fragmentTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        private final Activity activity;

        public ActivityRegistrar(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void removeObserver2(LifecycleObserver lifecycleObserver) {
            long startTime = System.currentTimeMillis();
            android.app.Fragment fragment =
                    this.activity.getFragmentManager().findFragmentByTag(fragmentTag);
            // If the helper fragment was never added, there is nothing to remove. Otherwise the
            // tagged fragment is cast to LifecycleOwner.
            if (fragment != null) {
                Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
                lifecycle.removeObserver(lifecycleObserver);
            }
            long spendTime = System.currentTimeMillis() - startTime;
            if (spendTime > 1705046769113L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void addObserver2(LifecycleObserver lifecycleObserver) {
            long startTime = System.currentTimeMillis();
            // The transaction is begun before the lookup, but it is committed only when the
            // fragment is missing.
            FragmentTransaction fragmentTransaction =
                    this.activity.getFragmentManager().beginTransaction();
            android.app.Fragment fragment =
                    this.activity.getFragmentManager().findFragmentByTag(fragmentTag);
            if (fragment == null) {
                fragment = new LifecycleFragment();
                fragmentTransaction.add(fragment, fragmentTag);
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state. executePendingTransactions attaches the fragment at once, so a
                // later call finds it by tag instead of adding a second one.
                fragmentTransaction.commitAllowingStateLoss();
                this.activity.getFragmentManager().executePendingTransactions();
            }
            // The same fragment lifecycle serves every observer bound to this activity.
            Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
            // An AutoUnregisterLifeObserver is handed the lifecycle it is about to join before it
            // is added.
            if (lifecycleObserver instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) lifecycleObserver).setLifecycle(lifecycle);
            }
            lifecycle.addObserver(lifecycleObserver);
            long spendTime = System.currentTimeMillis() - startTime;
            if (spendTime > 1705046769113L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Pairs adding and removing an observer so that callers do not need to know which kind of
     * activity backs the lifecycle.
     */
    public interface LifecycleRegistrar {

        void addObserver2(LifecycleObserver lifecycleObserver);

        void removeObserver2(LifecycleObserver lifecycleObserver);
    }
}
