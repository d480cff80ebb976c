/*
 * Subclasses the androidx FileProvider without adding anything, giving it a separate class.
 */
package com.landario.common_ad.ylh;

import androidx.core.content.FileProvider;

public class GdtFileProvider extends FileProvider {
}
