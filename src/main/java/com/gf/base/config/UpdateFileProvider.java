/*
 * Adds nothing to FileProvider; all URI sharing behavior is inherited unchanged.
 */
package com.gf.base.config;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
