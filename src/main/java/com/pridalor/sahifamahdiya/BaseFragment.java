/*
 * Gives fragments their host activity typed as BaseActivity, so they can call its navigation
 * methods.
 */
package com.pridalor.sahifamahdiya;

import android.app.Fragment;

public class BaseFragment extends Fragment {
	public BaseActivity getMainActivity() {
		return (BaseActivity) getActivity();
	}
}
