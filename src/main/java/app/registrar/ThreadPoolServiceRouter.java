/*
 * Accepts connections on a server transport and hands each one to a ConnectionHandler run through
 * Dispatcher, which checks the requested service with the registrar, opens a transport to it and
 * starts TransportBridge tasks that copy bytes in each direction. serve() runs the accept loop
 * until the shared stopped flag is set, and stop() sets that flag and closes the server transport.
 * A stopped router can be reused by calling stop(), then setServerTransport(), then resume(), then
 * serve() again. One metrics context is created per serve() call and shared with every handler it
 * dispatches.
 */
package app.registrar;

import com.amazon.whisperlink.exception.WPTException;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import app.discovery.Description;
import service.ServiceFlags;
import transport.NativeTransport;
import transport.WhisperLinkTransport;
import util.Dispatcher;
import util.Logs;
import util.RetryPolicy;
import util.TransportUtils;

public class ThreadPoolServiceRouter {
    /**
     * Upper bound in milliseconds (30000 by default) that findService passes to
     * registrar.startAndWait; it is static, so changing it affects every router.
     */
    public static long timeoutMillis = TimeUnit.SECONDS.toMillis(30L);
    public String logTag;
    /**
     * Checked by serve() before listening, after every accept and at the top of each loop pass;
     * compareAndSet in stop() and resume() makes each state change happen once.
     */
    public final AtomicBoolean stopped;
    public final boolean secure;
    /**
     * Only read after the accept loop ends normally; when true, serve() waits through retryPolicy
     * before returning.
     */
    public boolean retryOnExit;
    public RetryPolicy retryPolicy;
    public final RegistrarService registrar;
    public TServerTransport serverTransport;
    public final String channelName;

    public ThreadPoolServiceRouter(TServerTransport serverTransport, RegistrarService registrar, boolean secure, RetryPolicy retryPolicy, String channelName) {
        this.logTag = "TThreadPoolServiceRouter";
        this.stopped = new AtomicBoolean();
        // Builds the log prefix from the channel, e.g. channel "inet" gives
        // "TThreadPoolServiceRouter: INET: ", and a null channel gives "... : null: ".
        this.logTag = String.format("%s: %s: ", new Object[]{this.logTag, channelName == null ? "null" : channelName.toUpperCase()});
        this.secure = secure;
        this.retryOnExit = false;
        this.retryPolicy = retryPolicy;
        this.registrar = registrar;
        this.serverTransport = serverTransport;
        this.channelName = channelName;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public boolean isNativeTransport() {
        return this.serverTransport instanceof NativeTransport;
    }

    public boolean isSecure() {
        return this.secure;
    }

    public boolean isStopped() {
        return this.stopped.get();
    }

    /**
     * Blocks the caller until the router is stopped or the server transport reports it is closed,
     * so it is meant to run on its own thread.
     */
    public void serve() throws TTransportException {
        // Refuses to run when stopped or without a transport, closing any transport first so a
        // rejected call leaves no open socket behind.
        if (this.stopped.get() || this.serverTransport == null) {
            this.closeTransport();
            throw new IllegalStateException("Fail to serve the thread pool, stopped=" + this.stopped.get() + ", serverTransport=" + this.serverTransport);
        }

        try {
            Logs.info(this.logTag, "Starting to listen on :" + this.channelName + ": isSecure :" + this.secure);
            this.serverTransport.listen();
        } catch (TTransportException e) {
            this.closeTransport();
            throw new TTransportException("Error occurred during listening", e);
        }

        Logs.Metrics.MetricsContext metrics = Logs.newMetrics();

        try {
            // Each pass accepts one client; failures to accept are counted and skipped, so one bad
            // client does not end the loop.
            while (!this.stopped.get()) {
                TTransport client;
                try {
                    client = this.serverTransport.accept();
                    Logs.info(this.logTag, "Accepted connection on :" + this.channelName + ": isSecure :" + this.secure + ": client :" + client);
                } catch (WPTException e) {
                    Logs.recordMetric(metrics, String.format("%s%s_%s", "ROUTER_WPTE_ERROR_CODE_", e.getType(), this.channelName), Logs.Metrics.MetricName.COUNTER, 1.0D);
                    Logs.info(this.logTag, "Incoming connection exception. Code: " + e.getType() + " in " + this.channelName + ": is secure? " + this.secure);
                    // Type 699 is logged at debug level only, as the log text says, while every
                    // other WPTException type is logged as severe; both cases continue accepting.
                    if (e.getType() == 699) {
                        Logs.debug(this.logTag, "Remote side closed prematurely. Ignoring exception.");
                        continue;
                    }
                    Logs.severe(this.logTag, "Incoming connection failed: ", e);
                    continue;
                } catch (TTransportException e) {
                    Logs.recordMetric(metrics, String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_", e.getType(), this.channelName), Logs.Metrics.MetricName.COUNTER, 1.0D);
                    Logs.warn(this.logTag, "Incoming connection failed during accept :" + e.getType(), e);
                    // A CLOSED type from accept ends the loop by rethrowing, which goes through
                    // the outer catch and finally below and skips the retry wait.
                    if (e.getType() == NativeTransport.CLOSED) {
                        Logs.info(this.logTag, "Server Socket exception. Exiting accept()");
                        throw e;
                    }
                    continue;
                }

                // stop() may run while accept() is blocked, so the flag is checked again and the
                // just-accepted client is closed instead of dispatched; this return still records
                // metrics in the finally.
                if (this.stopped.get()) {
                    if (client != null && client.isOpen()) {
                        client.close();
                    }
                    return;
                }

                String timerName = null;
                try {
                    // The setup timer started here is stopped by ConnectionHandler.run on success
                    // or removed there on failure.
                    timerName = buildConnectionTag(client, "SERVER_CONNECTION_SETUP_TIME_");
                    Logs.recordMetric(metrics, timerName, Logs.Metrics.MetricName.START_TIMER, 0.0D);
                    Logs.recordMetric(metrics, buildConnectionTag(client, "ROUTER_ACCEPT_"), Logs.Metrics.MetricName.COUNTER, 1.0D);
                    ConnectionHandler handler = new ConnectionHandler(client);
                    handler.setMetrics(metrics);
                    // The handler shares this loop's metrics context; the thread name combines the
                    // log tag with the connection id suffix.
                    Dispatcher.execute(this.logTag + connectionIdSuffix(client), handler);
                } catch (RejectedExecutionException e) {
                    // Dispatcher refused the task, so the started timer is dropped, metrics are
                    // recorded, status code 504 is set on WhisperLink clients and the client is
                    // closed here, since no handler will close it.
                    Logs.recordMetric(metrics, timerName, Logs.Metrics.MetricName.REMOVE_TIMER, 0.0D);
                    Logs.recordMetric(metrics, null, Logs.Metrics.MetricName.RECORD, 0.0D);
                    Logs.error(this.logTag, "Execution Rejected, this should not be possible if shutdowns are called correctly", e);
                    if (client instanceof WhisperLinkTransport) {
                        ((WhisperLinkTransport) client).setStatusCode(504);
                    }
                    if (client != null && client.isOpen()) {
                        client.close();
                    }
                }
            }
        } catch (Exception e) {
            Logs.severe(this.logTag, "Exception while Serving...", e);
            throw e;
        } finally {
            try {
                // The finally records metrics on every exit, including the early return and a
                // rethrown exception; a failure while recording is only logged, so it cannot hide
                // the original exception.
                Logs.recordMetric(metrics, null, Logs.Metrics.MetricName.RECORD, 0.0D);
            } catch (Exception e) {
                Logs.error(this.logTag, "Metrics bug", e);
            }
        }

        if (this.retryOnExit) {
            this.retryPolicy.waitBeforeRetry(2000L, 5000L);
        }
    }

    public void setServerTransport(TServerTransport serverTransport) {
        // Replacing is allowed only when no transport is set or the router is stopped, so a live
        // listening socket is never swapped out under serve().
        if (this.serverTransport != null && !this.stopped.get()) {
            throw new IllegalStateException("Cannot reset an active server transport for channel :" + this.channelName + ". is secure? :" + this.secure);
        } else {
            this.serverTransport = serverTransport;
        }
    }

    public void resume() {
        // Only clears the flag; it does not reopen anything, so serve() must be called again to
        // listen.
        this.stopped.compareAndSet(true, false);
    }

    public void stop() {
        // Only the caller that flips false to true closes the transport, so repeated or concurrent
        // stop() calls close it once.
        if (this.stopped.compareAndSet(false, true)) {
            Logs.debug(this.logTag, "stop(), secure=" + this.secure);
            this.closeTransport();
        } else {
            Logs.debug(this.logTag, "stop(), server socket already closed, secure=" + this.secure);
        }

    }

    /**
     * Called by stop() and by both failure paths at the start of serve(); a null transport is only
     * logged.
     */
    public final void closeTransport() {
        if (this.serverTransport != null) {
            Logs.debug(this.logTag, "Server socket stopping :" + this.channelName + ": is secure? :" + this.secure);
            this.serverTransport.close();
        } else {
            Logs.debug(this.logTag, "Server socket null when stopping :" + this.channelName + ": is secure? :" + this.secure);
        }

    }

    /**
     * Gives prefix + normalized sid + "_" + channel for WhisperLink transports, e.g. prefix
     * "ROUTER_ACCEPT_", normalized sid "s1", channel "inet" gives "ROUTER_ACCEPT_s1_inet"; other
     * transports get just their simple class name without the prefix, and null gives null.
     */
    public static String buildConnectionTag(TTransport transport, String prefix) {
        if (transport == null) {
            return null;
        } else if (!(transport instanceof WhisperLinkTransport)) {
            return transport.getClass().getSimpleName();
        } else {
            WhisperLinkTransport tWhisperLinkTransport = (WhisperLinkTransport) transport;
            String channel = tWhisperLinkTransport.getChannel();
            return String.format("%s%s_%s", new Object[]{prefix, TransportUtils.normalizeId(tWhisperLinkTransport.getSid()), channel});
        }
    }

    /**
     * Yields "_ConnId=" followed by the connection id, or "_ConnId=?" when the transport is not a
     * WhisperLink transport.
     */
    public static String connectionIdSuffix(TTransport transport) {
        return transport instanceof WhisperLinkTransport ? "_ConnId=" + ((WhisperLinkTransport) transport).getConnectionId() : "_ConnId=" + "?";
    }

    /**
     * Copies bytes one way from input to output until input reports end of data or fails, then
     * closes both ends; ConnectionHandler starts one bridge per direction.
     */
    public static class TransportBridge implements Runnable {
        public final TTransport input;
        public final TTransport output;
        public final String label;
        public final String timerName;
        public final Logs.Metrics.MetricsContext metrics;

        public TransportBridge(TTransport input, TTransport output, String label) {
            this.input = input;
            this.output = output;
            this.label = label;
            // The timer name comes from the input side, so each direction gets its own tag when
            // the two transports differ.
            this.timerName = ThreadPoolServiceRouter.buildConnectionTag(input, "SERVER_METHOD_CALL_PROCESSING_TIME_");
            this.metrics = Logs.newMetrics();
        }

        @Override
        public void run() {
            Logs.debug("TThreadPoolServiceRouter.TransportBridge", "Starting bridge " + this.label + ", in=" + this.input + ", out_=" + this.output);
            // With either end null the bridge does nothing, and no metrics are recorded or closes
            // done.
            if (this.input != null && this.output != null) {
                try {
                    byte[] buff = new byte[4096];

                    while (true) {
                        int bytesRead = this.input.read(buff, 0, buff.length);
                        // A read of zero or fewer bytes is treated as end of stream and leaves the
                        // loop normally.
                        if (bytesRead <= 0) {
                            break;
                        }

                        // The timer covers only the write and flush of each chunk of up to 4096
                        // bytes, not the blocking read that came before it.
                        Logs.recordMetric(this.metrics, this.timerName, Logs.Metrics.MetricName.START_TIMER, 0.0D);
                        this.output.write(buff, 0, bytesRead);
                        this.output.flush();
                        Logs.recordMetric(this.metrics, this.timerName, Logs.Metrics.MetricName.STOP_TIMER, 0.0D);
                    }
                } catch (TTransportException e) {
                    // A timer started before a failing write is removed; END_OF_FILE and NOT_OPEN
                    // are the two types logged at debug as a normal closed connection, and all
                    // other types are logged as errors.
                    Logs.recordMetric(this.metrics, this.timerName, Logs.Metrics.MetricName.REMOVE_TIMER, 0.0D);
                    if (e.getType() == TTransportException.END_OF_FILE) {
                        Logs.debug("TThreadPoolServiceRouter.TransportBridge", this.label + " closed connection. EOF Reached. Message : " + e.getMessage());
                    } else if (e.getType() == TTransportException.NOT_OPEN) {
                        Logs.debug("TThreadPoolServiceRouter.TransportBridge", this.label + " closed connection. Socket Not Open. Message : " + e.getMessage());
                    } else {
                        Logs.error("TThreadPoolServiceRouter.TransportBridge", "Transport error on " + this.label, e);
                    }
                } catch (Exception e) {
                    Logs.recordMetric(this.metrics, this.timerName, Logs.Metrics.MetricName.REMOVE_TIMER, 0.0D);
                    Logs.error("TThreadPoolServiceRouter.TransportBridge", "Error occurred during processing of message in " + this.label + " message:" + e.getMessage(), e);
                } finally {
                    // Closing both ends means the bridge running in the opposite direction on the
                    // same pair will then see its own read fail or end.
                    this.output.close();
                    this.input.close();
                    Logs.recordMetric(this.metrics, null, Logs.Metrics.MetricName.RECORD, 0.0D);
                }

            }
        }
    }

    /**
     * Runs once per accepted client on a dispatcher thread; any failure closes the client and, if
     * one was opened, the service transport.
     */
    public class ConnectionHandler implements Runnable {
        /**
         * Set by serve() through setMetrics before dispatch; shared with the accept loop and other
         * handlers.
         */
        public Logs.Metrics.MetricsContext metricsContext = null;
        public final TTransport transport;

        public ConnectionHandler(TTransport transport) {
            this.transport = transport;
        }

        public final void bridgeConnections(WhisperLinkTransport client, TTransport service, TTransport associatedConnection) throws TException {
            // The service side is linked to the client before open() and the client is linked back
            // only after open() succeeds.
            if (service instanceof WhisperLinkTransport) {
                ((WhisperLinkTransport) service).linkTo(client);
            }

            service.open();
            if (service instanceof WhisperLinkTransport) {
                client.linkFrom((WhisperLinkTransport) service);
            }

            try {
                // Two bridges pair client->service and service->client; both are labelled with the
                // client connection id.
                ThreadPoolServiceRouter.this.retryPolicy.executeAsync("Ext-Svc:" + client.getConnectionId(), new ThreadPoolServiceRouter.TransportBridge(client, service, "External->Service Connection Id: " + client.getConnectionId()));
                ThreadPoolServiceRouter.this.retryPolicy.executeAsync("Svc-Ext:" + client.getConnectionId(), new ThreadPoolServiceRouter.TransportBridge(service, client, "Service->External Connection Id: " + client.getConnectionId()));
                // The associated path gets a single bridge, from the client's associated transport
                // to the service, with nothing copied back.
                if (associatedConnection != null && client.isAssociated()) {
                    associatedConnection.open();
                    ThreadPoolServiceRouter.this.retryPolicy.executeAsync("Assoc-Svc:" + client.getConnectionId(), new ThreadPoolServiceRouter.TransportBridge(client.getAssociated(), associatedConnection, "External(Associated)->Service"));
                }
            } catch (RejectedExecutionException e) {
                // A full pool is turned into WPTException 1001, which run() catches and maps to
                // status code 500.
                Logs.error(ThreadPoolServiceRouter.this.logTag, "Transport bridge thread pool full. Connection Id: " + client.getConnectionId() + " Cannot execute connection :" + e.getMessage());
                throw new WPTException(1001);
            }
        }

        public final TTransport findCallback(WhisperLinkTransport client, String sid, int version) throws TTransportException {
            // Callbacks are not started first; the registrar only opens what is already running,
            // and a null result makes the entry be removed.
            TTransport service = ThreadPoolServiceRouter.this.registrar.openServiceTransport(sid, version);
            if (service == null) {
                ThreadPoolServiceRouter.this.registrar.removeService(sid);
                client.setStatusCode(404);
                throw new TTransportException("No running callback found for connection, sid=" + sid);
            } else {
                return service;
            }
        }

        public final TTransport findService(WhisperLinkTransport client, String sid, int version) throws TTransportException, InterruptedException {
            // Waits up to timeoutMillis for the service to start before asking for a transport to
            // it.
            ThreadPoolServiceRouter.this.registrar.startAndWait(sid, ThreadPoolServiceRouter.timeoutMillis);
            TTransport service = ThreadPoolServiceRouter.this.registrar.openServiceTransport(sid, version);
            if (service == null) {
                Logs.warn(ThreadPoolServiceRouter.this.logTag, "Service is null: " + sid);
                client.setStatusCode(404);
                throw new TTransportException("No running service found for connection, sid=" + sid);
            } else {
                return service;
            }
        }

        public void setMetrics(Logs.Metrics.MetricsContext metrics) {
            this.metricsContext = metrics;
        }

        /**
         * Checks run in a fixed order and the first failing one sets the client status and throws:
         * unknown service 404, unknown device when symmetric discovery is required 505, local-only
         * 404, secure mismatch 404, disallowed direct connection 506.
         */
        public final Description resolveRunnable(String sid, WhisperLinkTransport client) throws TException {
            Description serviceInfo = ThreadPoolServiceRouter.this.registrar.getServiceDescription(sid);
            if (serviceInfo == null || "SERVICE_UNKNOWN".equals(serviceInfo.getSid())) {
                client.setStatusCode(404);
                throw new TTransportException("No runnable service found for sid=" + sid);
            } else {
                ServiceFlags flags = new ServiceFlags(serviceInfo);
                String deviceId = client.getDeviceId();
                boolean requiresSymmetric = flags.requiresSymmetricDiscovery();
                Logs.debug(ThreadPoolServiceRouter.this.logTag, "Service: " + flags.getName() + " requires symmetric discovery=" + requiresSymmetric);
                if (requiresSymmetric && TransportUtils.findDeviceById(deviceId) == null) {
                    client.setStatusCode(505);
                    throw new TTransportException("Incoming connection is from unknown device=" + deviceId);
                } else if (flags.isLocalOnly()) {
                    client.setStatusCode(404);
                    throw new TTransportException("Local service " + sid + " can't be executed from remote device!");
                } else if (flags.isSecureRequired() != ThreadPoolServiceRouter.this.secure) {
                    client.setStatusCode(404);
                    throw new TTransportException("This service requires a secure connection.");
                } else if (client.isDirectApplicationConnection() && !TransportUtils.allowsDirectConnection(serviceInfo.flags)) {
                    client.setStatusCode(506);
                    throw new TTransportException("Service does not allow direct application connection");
                } else {
                    return serviceInfo;
                }
            }
        }

        @Override
        public void run() {
            // Only set after a bridge is started, so any path out of the loop without it ends in
            // the status 500 failure below.
            boolean connected = false;
            String timerName = ThreadPoolServiceRouter.buildConnectionTag(this.transport, "SERVER_CONNECTION_SETUP_TIME_");
            TTransport service = null;

            try {
                // Routing needs sid, device and connection data that only WhisperLinkTransport
                // provides, so other transports are closed through the catch below.
                if (!(this.transport instanceof WhisperLinkTransport)) {
                    throw new TTransportException("Wrong TTransport returned from server.  Does not implement TWhisperLinkTransport.");
                }

                WhisperLinkTransport client = (WhisperLinkTransport) this.transport;
                ThreadPoolServiceRouter.this.registrar.announceToDevice(client.getRemoteDevice(), client.getServiceName());
                String sid = client.getSid();
                Logs.info(ThreadPoolServiceRouter.this.logTag, String
                        .format("Forwarding connection to Service: %s from Device: %s Connection Id: %s Channel: %s Threads: %d",
                                new Object[]{sid, client.getDeviceId(), client.getConnectionId(), client.getChannel(), ThreadPoolServiceRouter.this.retryPolicy.getThreadCount()}));
                // Throws with the status already set when the service may not run for this client,
                // so nothing is opened.
                Description serviceInfo = this.resolveRunnable(sid, client);
                TTransport associatedConnection = null;
                // For a normal service, a NOT_OPEN failure on the first pass deregisters it and
                // the second pass starts and opens it again; a second failure leaves connected
                // false.
                int counter = 2;
                boolean serviceFound = false;

                // Up to two attempts; a callback is only tried once
                while (counter > 0 && !serviceFound) {
                    counter--;
                    int version = serviceInfo.getVersion();
                    // Sets serviceFound for callbacks, so after one NOT_OPEN failure the loop
                    // condition ends the retry.
                    if (TransportUtils.isCallbackService(serviceInfo)) {
                        service = this.findCallback(client, sid, version);
                        serviceFound = true;
                    } else {
                        service = this.findService(client, sid, version);
                        // A second transport to the same sid and version is opened only for
                        // associated clients and is bridged in bridgeConnections.
                        if (client.isAssociated()) {
                            associatedConnection = ThreadPoolServiceRouter.this.registrar.openServiceTransport(sid, version);
                        }
                    }

                    try {
                        // On success the client is marked connected, the setup timer begun in
                        // serve() is stopped and the loop ends.
                        this.bridgeConnections(client, service, associatedConnection);
                        client.markConnected();
                        Logs.recordMetric(this.metricsContext, timerName, Logs.Metrics.MetricName.STOP_TIMER, 0.0D);
                        connected = true;
                        break;
                    } catch (WPTException e) {
                        Logs.recordMetric(this.metricsContext, String.format("%s%s_%s", "ROUTER_WPTE_ERROR_CODE_", e.getType(), ThreadPoolServiceRouter.this.channelName), Logs.Metrics.MetricName.COUNTER, 1.0D);
                        Logs.recordMetric(this.metricsContext, timerName, Logs.Metrics.MetricName.REMOVE_TIMER, 0.0D);
                        // WPTException type 1002 gives status 503 and every other type 500, e.g.
                        // the 1001 from a full bridge pool gives 500; either way it is rethrown
                        // with no retry.
                        if (e.getType() != 1002) {
                            client.setStatusCode(500);
                        } else {
                            client.setStatusCode(503);
                        }

                        throw e;
                    } catch (TTransportException e) {
                        Logs.recordMetric(this.metricsContext, timerName, Logs.Metrics.MetricName.REMOVE_TIMER, 0.0D);
                        // Only NOT_OPEN is retried; any other transport failure sets status 500
                        // and ends the handler.
                        if (e.getType() != TTransportException.NOT_OPEN) {
                            Logs.recordMetric(this.metricsContext, String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_", e.getType(), ThreadPoolServiceRouter.this.channelName), Logs.Metrics.MetricName.COUNTER, 1.0D);
                            client.setStatusCode(500);
                            throw e;
                        }

                        // Callbacks are removed by sid, while normal services are deregistered by
                        // description before the next pass.
                        Logs.info(ThreadPoolServiceRouter.this.logTag, "Unable to connect to service, deregistering: " + serviceInfo);
                        if (TransportUtils.isCallbackService(serviceInfo)) {
                            Logs.recordMetric(this.metricsContext, String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_", "CALLBACK_NOT_PRESENT", ThreadPoolServiceRouter.this.channelName), Logs.Metrics.MetricName.COUNTER, 1.0D);
                            ThreadPoolServiceRouter.this.registrar.removeService(serviceInfo.getSid());
                        } else {
                            Logs.recordMetric(this.metricsContext, String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_", "SERVICE_NOT_PRESENT", ThreadPoolServiceRouter.this.channelName), Logs.Metrics.MetricName.COUNTER, 1.0D);
                            ThreadPoolServiceRouter.this.registrar.deregisterService(serviceInfo);
                        }
                    }
                }

                // Reached when every pass failed with NOT_OPEN; the exception is caught just
                // below, which closes the transports.
                if (!connected) {
                    client.setStatusCode(500);
                    throw new TTransportException("Can't connect to the service after retry, sid=" + sid);
                }
            } catch (Exception e) {
                Logs.warn(ThreadPoolServiceRouter.this.logTag, "Connection received but execution failed", e);
                // Closes only the service transport held in service when the failure happened,
                // then the client, so the remote side is not left waiting.
                if (service != null) {
                    service.close();
                }
                if (this.transport != null) {
                    this.transport.close();
                }
            } finally {
                // Records the shared metrics context on every exit, whether connected or not.
                Logs.recordMetric(this.metricsContext, null, Logs.Metrics.MetricName.RECORD, 0.0D);
            }

        }
    }
}
