/*
 * Identifies an offered service by its own id and its application's id.
 */
package app.registrar;

/**
 * A service an application package offers, by id.
 */
public interface ServiceSource {
    String getId();

    String getAppId();
}
