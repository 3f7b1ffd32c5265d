/*
 * Declares a view of a class giving its target type, a parent descriptor and an array of
 * interceptors.
 */
package app.reflect;

import interception.Interceptor;

public interface ClassDescriptor {
	Class<?> getTargetType();
	ClassDescriptor getParent();
	Interceptor[] getInterceptors();
}
