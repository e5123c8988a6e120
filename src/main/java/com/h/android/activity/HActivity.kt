package com.h.android.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity of the app's screens.
 */
open class HActivity : AppCompatActivity()
