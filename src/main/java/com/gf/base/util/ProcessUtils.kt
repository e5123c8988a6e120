/*
 * Application extensions that check whether the current process is the main one. They look up this
 * pid among the running app processes and compare its name with the package name.
 */
package com.gf.base.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context

fun Application.getMainProcessName(): String {
   return packageName
}
fun Application.isPidOfProcessName(pid : Int, p_name : String) : Boolean{
   var pidIsForAppName = false
   val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
   val runningProcesses = am.runningAppProcesses
   // Returns false when no entry matches both pid and name, such as in a secondary process with
   // its own process name.
   for (appProcess in runningProcesses) {
      if (appProcess.pid == pid && appProcess.processName == p_name) {
         pidIsForAppName = true
         break
      }
   }
   return pidIsForAppName
}

fun Application.isMainProcess():Boolean {
   return isPidOfProcessName(android.os.Process.myPid(),getMainProcessName())
}
