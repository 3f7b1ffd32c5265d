package app.transport;

/**
 * Marks a service transport that carries no request header, so the registrar hands it to the
 * router as it is.
 */
public interface PlainTransport {
}
