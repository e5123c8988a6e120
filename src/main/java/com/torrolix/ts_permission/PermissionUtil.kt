/*
 * Suspending extensions that ask for runtime permissions by adding a RequestPermissionFragment
 * without a container and waiting for its result callback. The activity version uses the
 * activity's fragment manager and the fragment version uses its child fragment manager. Both
 * resume with true only when no permission was denied.
 */
package com.torrolix.ts_permission

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun FragmentActivity.requestPermissionsForResult(permissions: Array<String>): Boolean =
    suspendCoroutine {
        val permissionFragment = RequestPermissionFragment.newInstance({ _, _, grantResults ->
            var resume = true
            for (granted in grantResults) {
                // One denial makes the whole result false, while an empty grant array leaves it
                // true.
                if (granted == PackageManager.PERMISSION_DENIED) {
                    resume = false
                    break
                }
            }
            // The coroutine stays suspended until this callback runs, and resuming it a second
            // time would throw.
            it.resume(resume)
        }, *permissions)
        // Committing while allowing state loss still adds the fragment after the activity's state
        // has been saved.
        supportFragmentManager.beginTransaction()
            .add(permissionFragment, "request_permission")
            .commitAllowingStateLoss()
    }

suspend fun Fragment.requestPermissionsForResult(permissions: Array<String>): Boolean =
    suspendCoroutine {
        val permissionFragment = RequestPermissionFragment.newInstance({ _, _, grantResults ->
            var resume = true
            for (granted in grantResults) {
                if (granted == PackageManager.PERMISSION_DENIED) {
                    resume = false
                    break
                }
            }
            it.resume(resume)
        }, *permissions)
        // The child manager ties the request fragment to this fragment rather than to its
        // activity.
        childFragmentManager.beginTransaction()
            .add(permissionFragment, "request_permission")
            .commitAllowingStateLoss()
    }
