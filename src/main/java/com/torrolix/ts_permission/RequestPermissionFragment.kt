/*
 * Runs a runtime permission request through a fragment with no UI. newInstance keeps the callback
 * in a field but puts the permissions into the arguments. Adding the fragment triggers the request
 * in onCreate, and the answer goes to the callback before the fragment removes itself. After
 * recreation the arguments survive but the callback does not.
 */
package com.torrolix.ts_permission

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Headless fragment: asks for the permissions once it is added, hands the result to the callback
 * and removes itself.
 */
class RequestPermissionFragment : Fragment() {

    private var callback: ((Int, Array<out String>, IntArray) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment has its arguments but not the callback, so it removes itself
        // without asking again.
        if (callback == null) {
            // commitAllowingStateLoss lets the removal go through even after the host has saved
            // its state.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        // The !! requires the arguments that newInstance sets, so a fragment built any other way
        // throws here.
        requestPermissions(requireArguments().getStringArray(KEY_PERMISSIONS)!!, REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        callback?.invoke(requestCode, permissions, grantResults)
        callback = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val REQUEST_CODE = 0x2021
        private const val KEY_PERMISSIONS = "permissions"

        fun newInstance(
            callback: (Int, Array<out String>, IntArray) -> Unit, vararg permissions: String
        ): RequestPermissionFragment {
            val fragment = RequestPermissionFragment()
            fragment.callback = callback
            fragment.arguments = Bundle().apply { putStringArray(KEY_PERMISSIONS, arrayOf(*permissions)) }
            return fragment
        }
    }
}
