/*
 * AndroidX FileProvider subclass that adds no members or overrides.
 */
package com.veldevo.logger.provider;

import androidx.core.content.FileProvider;

public final class MyFileProvider extends FileProvider {
}
