/*
 * Declares one accessor for objects that expose an AndroidX Fragment page.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentHolder {

    // 获取页面实例
    Fragment getFragment();
}
