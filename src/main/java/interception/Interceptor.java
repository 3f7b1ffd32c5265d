package interception;

/** An interceptor that a class descriptor lists. */
public interface Interceptor {
}
