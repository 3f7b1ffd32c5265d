/*
 * Extends a service source with the description it registers under and the call that starts it.
 */
package app.registrar;

import app.discovery.Description;

/**
 * A service the registrar starts on demand; once started, it registers itself with the
 * registrar under its description's sid.
 */
public interface StartableService extends ServiceSource {
    Description getDescription();

    void start();
}
