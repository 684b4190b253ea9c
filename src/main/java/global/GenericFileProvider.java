/*
 * Empty subclass; behaviour comes entirely from AndroidX's FileProvider.
 */
package global;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
