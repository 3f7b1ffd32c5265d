/*
 * Keeps registered callbacks in one concurrent map per supported holder type, each callback mapped
 * to the j_2 factory given with it. The set of holders is fixed by the constructor. add, remove
 * and removeByApp edit those maps, and getCallbacks hands out copies. invoke finds the callback's
 * factory across all holders and opens a transport to the callback's device and service. It passes
 * factory.a's result on that transport to the invoker. Any TException, including one thrown by the
 * invoker, goes to invoker.onFailure, and a transport that was obtained is always closed.
 */
package app.registrar;

import app.discovery.DeviceCallback;
import app.transport.TransportManager;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import td.i_2;
import td.j_2;
import util.Callbacks;
import util.TransportUtils;

/**
 * The listeners of a service, by the listener type (holder) they were added for, each with the
 * factory of the client that reaches it. invoke opens a connection to a listener's callback
 * service, builds the client on it and hands it to the caller's callback.
 */
public class CallbackTracker {
    /**
     * Fixed at construction; add rejects any holder outside it.
     */
    private final Set<Class<?>> supported = new HashSet<>();
    private final Map<Class<?>, Map<DeviceCallback, j_2<?>>> listeners = new ConcurrentHashMap<>();

    public CallbackTracker(Class<?>[] supportedServices) {
        for (Class<?> type : supportedServices) {
            supported.add(type);
            // Every supported holder gets its inner map up front, so listeners.get in add never
            // returns null for an accepted holder.
            listeners.put(type, new ConcurrentHashMap<DeviceCallback, j_2<?>>());
        }
    }

    /**
     * Empties each holder's map but keeps the holders, so add still works afterwards.
     */
    public void clear() {
        for (Map<DeviceCallback, j_2<?>> callbacks : listeners.values()) {
            callbacks.clear();
        }
    }

    public Set<DeviceCallback> getCallbacks(Class<?> holderId) {
        Map<DeviceCallback, j_2<?>> callbacks = listeners.get(holderId);
        // A copy of the keys: an unknown holder gives an empty set instead of null, and later
        // changes to the tracker do not show in the result.
        return callbacks == null ? new HashSet<DeviceCallback>() : new HashSet<>(callbacks.keySet());
    }

    public <T extends i_2> void add(DeviceCallback callback, j_2<T> factory, Class<?> holderId) {
        if (!supported.contains(holderId)) {
            throw new IllegalArgumentException("Listeners of " + holderId + " are not supported");
        }
        if (callback == null || callback.device == null || callback.callbackService == null) {
            throw new IllegalArgumentException("A callback needs a device and a service");
        }
        // Adding the same callback again under one holder replaces its factory; under a second
        // holder it is kept in both.
        listeners.get(holderId).put(callback, factory);
    }

    public void remove(DeviceCallback callback) {
        boolean removed = false;
        for (Map<DeviceCallback, j_2<?>> callbacks : listeners.values()) {
            // The null check comes first because ConcurrentHashMap.remove(null) throws
            // NullPointerException. A callback is taken out of every holder that has it.
            removed |= callback != null && callbacks.remove(callback) != null;
        }
        // Fails when no holder had the callback: removing the same callback twice throws on the
        // second call, as does remove(null).
        if (!removed) {
            throw new IllegalArgumentException("Unknown callback");
        }
    }

    /**
     * Drops the callbacks of an application, matched by their sid as in the registrar's cleanup.
     */
    public void removeByApp(String app) {
        for (Map<DeviceCallback, j_2<?>> callbacks : listeners.values()) {
            // Substring match on the sid: the app "media" also drops callbacks whose sid merely
            // contains "media". Callbacks with a null sid are kept.
            callbacks.keySet().removeIf(cb -> cb.callbackService.sid != null && cb.callbackService.sid.contains(app));
        }
    }

    /**
     * A listener on this device is reached over the internal link, others over their channel.
     */
    @SuppressWarnings("unchecked")
    public <N> void invoke(DeviceCallback callback, Callbacks.Callback<N> invoker) {
        j_2<?> factory = null;
        for (Map<DeviceCallback, j_2<?>> callbacks : listeners.values()) {
            // The first holder map that holds the callback supplies the factory. If the callback
            // sits under several holders, the map's iteration order decides which factory is used.
            factory = factory == null ? callbacks.get(callback) : factory;
        }
        TTransport transport = null;
        try {
            if (factory == null) {
                // An unknown callback is reported through onFailure as NOT_OPEN, not thrown to the
                // caller.
                throw new TTransportException(TTransportException.NOT_OPEN, "Unknown callback");
            }
            transport = TransportManager.getInstance().openTransport(TransportUtils.isLocalDevice(callback.device) ? null : callback.device,
                    callback.callbackService, callback.commChannelId, null, 0, null, null, TransportManager.ApiLevel.API_LEVEL1).transport;
            if (transport == null) {
                // A missing route becomes a NOT_OPEN failure naming the callback, handled in the
                // catch below like any other TException.
                throw new TTransportException(TTransportException.NOT_OPEN, "No route to " + TransportUtils.describeCallback(callback));
            }
            transport.open();
            // Only TException is caught. A runtime exception from here, such as a
            // ClassCastException from this unchecked cast, propagates after the finally block
            // closes the transport.
            invoker.invoke((N) factory.a(ud.i_2.of(new TBinaryProtocol(transport))));
        } catch (TException e) {
            try {
                // A TransportException keeps its own type. Any other TException, including one
                // thrown by invoke itself, is reported as UNKNOWN.
                invoker.onFailure(e instanceof TTransportException ? ((TTransportException) e).getType() : TTransportException.UNKNOWN);
            } catch (TException ignored) {
                // the failure was reported as far as it can be
            }
        } finally {
            // Runs on every path, also when open() threw, so any transport that was obtained is
            // released.
            if (transport != null) {
                transport.close();
            }
        }
    }
}
