package com.syvetor.basis.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the framework's pages that the main activity hosts.
 */
public abstract class LayoutBaseFragment extends Fragment {
}
