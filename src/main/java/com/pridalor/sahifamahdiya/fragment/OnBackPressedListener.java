/*
 * A one-method callback type; implementers put their back action in doBack.
 */
package com.pridalor.sahifamahdiya.fragment;

public interface OnBackPressedListener {
	
	void doBack();
}
