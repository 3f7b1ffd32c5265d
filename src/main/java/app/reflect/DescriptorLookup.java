/*
 * Declares a single lookup that maps a Class to its ClassDescriptor, leaving the matching strategy
 * to implementations.
 */
package app.reflect;

public interface DescriptorLookup {
	ClassDescriptor findDescriptor(Class<?> clazz);
}
