package com.gf.base

/**
 * GlideHelper under the name the picture-picking pages use.
 */
typealias GlideEngine = GlideHelper
