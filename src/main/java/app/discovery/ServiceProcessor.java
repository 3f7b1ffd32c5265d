/*
 * Handles one DiscoveryService request per call of a. It reads the header, picks a case by method
 * name, decodes that call's args struct, ends the input message, invokes iface and hands the
 * result's write to reply. Every path that writes goes through reply, which frames one body with
 * the request's name and seqid and then flushes. Calls with no return value still send their
 * result struct once iface returns, so the caller gets a reply either way. An unknown name or a
 * TProtocolException yields an EXCEPTION message instead.
 */
package app.discovery;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

/**
 * Server side of DiscoveryService: routes each call by name to iface, like DeviceServiceProcessor,
 * and answers with a reply that carries the request's seqid. Arguments are read before iface runs;
 * a TException from iface leaves with nothing written.
 */
public class ServiceProcessor<I extends DiscoveryService> implements td.g_2 {
    /**
     * Public and not final. Every case reads it at dispatch time, so replacing it affects the next
     * request.
     */
    public DiscoveryService iface;

    public ServiceProcessor(DiscoveryService iface) {
        this.iface = iface;
    }

    /**
     * The body of a reply.
     */
    interface Body {
        /**
         * Must write exactly one struct body. reply puts the header before it and the message end
         * after it, so the implementation must not frame anything itself.
         */
        void write(ud.i_2 out) throws TException;
    }

    @Override
    public boolean a(ud.i_2 in, ud.i_2 out) throws TException {
        // Read before the try, so a failure here propagates instead of producing an error reply.
        // Unlike RegistrarListener.ServiceProcessor, no header read earlier can be passed in.
        TMessage msg = in.readMessageBegin();
        try {
            // Matching is exact and case-sensitive through a String switch. Each case runs the
            // same order: args read, readMessageEnd, iface call, reply.
            switch (msg.name) {
                case "getKnownDevices": {
                    // Reading the args and ending the message before iface runs keeps the input
                    // past this request even if iface throws.
                    GetKnownDevicesArgs args = new GetKnownDevicesArgs();
                    args.read(in);
                    in.readMessageEnd();
                    GetKnownDevicesResult result = new GetKnownDevicesResult();
                    // result.success holds the returned value, and result::write is bound to this
                    // instance, so reply sends what iface returned.
                    result.success = iface.getKnownDevices(args.filter);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "getServicesByDevice": {
                    GetServicesByDeviceArgs args = new GetServicesByDeviceArgs();
                    args.read(in);
                    in.readMessageEnd();
                    GetServicesByDeviceResult result = new GetServicesByDeviceResult();
                    result.success = iface.getServicesByDevice(args.device);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "getLocalRegisteredServices": {
                    GetLocalRegisteredServicesArgs args = new GetLocalRegisteredServicesArgs();
                    // Even a call without parameters reads its args struct, so the input reaches
                    // the message end before readMessageEnd.
                    args.read(in);
                    in.readMessageEnd();
                    GetLocalRegisteredServicesResult result = new GetLocalRegisteredServicesResult();
                    result.success = iface.getLocalRegisteredServices();
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "getConnectionInfo": {
                    GetConnectionInfoArgs args = new GetConnectionInfoArgs();
                    args.read(in);
                    in.readMessageEnd();
                    GetConnectionInfoResult result = new GetConnectionInfoResult();
                    result.success = iface.getConnectionInfo(args.uuid);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "getAllServices": {
                    GetAllServicesArgs args = new GetAllServicesArgs();
                    args.read(in);
                    in.readMessageEnd();
                    GetAllServicesResult result = new GetAllServicesResult();
                    result.success = iface.getAllServices();
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "registerCallback": {
                    RegisterCallbackArgs args = new RegisterCallbackArgs();
                    args.read(in);
                    in.readMessageEnd();
                    RegisterCallbackResult result = new RegisterCallbackResult();
                    // Arguments go in field order. A field missing from the request arrives as
                    // null for the two strings and as 0 for visibility, version and security.
                    result.success = iface.registerCallback(args.appData, args.appId, args.visibility, args.version, args.security);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "getFilteredServices": {
                    GetFilteredServicesArgs args = new GetFilteredServicesArgs();
                    args.read(in);
                    in.readMessageEnd();
                    GetFilteredServicesResult result = new GetFilteredServicesResult();
                    result.success = iface.getFilteredServices(args.filter);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "getAvailableExplorers": {
                    GetAvailableExplorersArgs args = new GetAvailableExplorersArgs();
                    args.read(in);
                    in.readMessageEnd();
                    GetAvailableExplorersResult result = new GetAvailableExplorersResult();
                    result.success = iface.getAvailableExplorers();
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "verifyConnectivity": {
                    VerifyConnectivityArgs args = new VerifyConnectivityArgs();
                    args.read(in);
                    in.readMessageEnd();
                    VerifyConnectivityResult result = new VerifyConnectivityResult();
                    // verifyConnectivity returns nothing, so the result is sent without any value
                    // set. The reply only tells the caller that iface returned.
                    iface.verifyConnectivity(args.devices);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "deregisterCallback": {
                    DeregisterCallbackArgs args = new DeregisterCallbackArgs();
                    args.read(in);
                    in.readMessageEnd();
                    DeregisterCallbackResult result = new DeregisterCallbackResult();
                    // deregisterCallback sends back an empty result as acknowledgement, like
                    // verifyConnectivity.
                    iface.deregisterCallback(args.callback);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                // This is a separate name from getConnectionInfo, with its own args and result
                // types, although both pass a uuid.
                case "getConnectionInfo2": {
                    GetConnectionInfo2Args args = new GetConnectionInfo2Args();
                    args.read(in);
                    in.readMessageEnd();
                    GetConnectionInfo2Result result = new GetConnectionInfo2Result();
                    result.success = iface.getConnectionInfo2(args.uuid);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "getAppId": {
                    GetAppIdArgs args = new GetAppIdArgs();
                    args.read(in);
                    in.readMessageEnd();
                    GetAppIdResult result = new GetAppIdResult();
                    result.success = iface.getAppId(args.sid);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "whisperlinkConsumerInit": {
                    WhisperlinkConsumerInitArgs args = new WhisperlinkConsumerInitArgs();
                    args.read(in);
                    in.readMessageEnd();
                    WhisperlinkConsumerInitResult result = new WhisperlinkConsumerInitResult();
                    // whisperlinkConsumerInit returns nothing, and only its consumerId argument is
                    // used.
                    iface.whisperlinkConsumerInit(args.consumerId);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "registerService": {
                    RegisterServiceArgs args = new RegisterServiceArgs();
                    args.read(in);
                    in.readMessageEnd();
                    RegisterServiceResult result = new RegisterServiceResult();
                    // Both the description and internalTransportsSupported come from one args
                    // struct, so both are decoded before iface is called.
                    result.success = iface.registerService(args.description, args.internalTransportsSupported);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "deregisterDataExporter": {
                    DeregisterDataExporterArgs args = new DeregisterDataExporterArgs();
                    args.read(in);
                    in.readMessageEnd();
                    DeregisterDataExporterResult result = new DeregisterDataExporterResult();
                    iface.deregisterDataExporter(args.dataExporter);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "searchAll": {
                    SearchAllArgs args = new SearchAllArgs();
                    args.read(in);
                    in.readMessageEnd();
                    SearchAllResult result = new SearchAllResult();
                    // All three args fields are passed as read, including any the request left
                    // unset.
                    iface.searchAll(args.sd, args.explorerIds, args.accountOnly);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "removeRegistrarListener": {
                    RemoveRegistrarListenerArgs args = new RemoveRegistrarListenerArgs();
                    args.read(in);
                    in.readMessageEnd();
                    RemoveRegistrarListenerResult result = new RemoveRegistrarListenerResult();
                    // The listener is passed to iface exactly as decoded from the args.
                    iface.removeRegistrarListener(args.listener);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "clearDiscoveredCache": {
                    ClearDiscoveredCacheArgs args = new ClearDiscoveredCacheArgs();
                    args.read(in);
                    in.readMessageEnd();
                    ClearDiscoveredCacheResult result = new ClearDiscoveredCacheResult();
                    iface.clearDiscoveredCache();
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "getDevicesAndAllExplorerRoutes": {
                    GetDevicesAndAllExplorerRoutesArgs args = new GetDevicesAndAllExplorerRoutesArgs();
                    args.read(in);
                    in.readMessageEnd();
                    GetDevicesAndAllExplorerRoutesResult result = new GetDevicesAndAllExplorerRoutesResult();
                    result.success = iface.getDevicesAndAllExplorerRoutes();
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "addRegistrarListener": {
                    AddRegistrarListenerArgs args = new AddRegistrarListenerArgs();
                    args.read(in);
                    in.readMessageEnd();
                    AddRegistrarListenerResult result = new AddRegistrarListenerResult();
                    iface.addRegistrarListener(args.listener);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "getDevice": {
                    GetDeviceArgs args = new GetDeviceArgs();
                    args.read(in);
                    in.readMessageEnd();
                    GetDeviceResult result = new GetDeviceResult();
                    // The value returned for the uuid is stored unchanged in result.success.
                    result.success = iface.getDevice(args.uuid);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "registerDataExporter": {
                    RegisterDataExporterArgs args = new RegisterDataExporterArgs();
                    args.read(in);
                    in.readMessageEnd();
                    RegisterDataExporterResult result = new RegisterDataExporterResult();
                    // The data exporter and its supportedServices are decoded together. If that
                    // read throws a TProtocolException, iface is never called.
                    iface.registerDataExporter(args.dataExporter, args.supportedServices);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "search": {
                    SearchArgs args = new SearchArgs();
                    args.read(in);
                    in.readMessageEnd();
                    SearchResult result = new SearchResult();
                    // search and searchAll differ in arguments: only searchAll carries
                    // accountOnly.
                    iface.search(args.sd, args.explorerIds);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "deregisterService": {
                    DeregisterServiceArgs args = new DeregisterServiceArgs();
                    args.read(in);
                    in.readMessageEnd();
                    DeregisterServiceResult result = new DeregisterServiceResult();
                    iface.deregisterService(args.description);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "cancelSearch": {
                    CancelSearchArgs args = new CancelSearchArgs();
                    args.read(in);
                    in.readMessageEnd();
                    CancelSearchResult result = new CancelSearchResult();
                    // cancelSearch takes only the explorer ids and sends an empty result back once
                    // iface returns.
                    iface.cancelSearch(args.explorerIds);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                case "setDiscoverable": {
                    SetDiscoverableArgs args = new SetDiscoverableArgs();
                    args.read(in);
                    in.readMessageEnd();
                    SetDiscoverableResult result = new SetDiscoverableResult();
                    iface.setDiscoverable(args.isDiscoverable, args.timeout, args.explorerIds);
                    return reply(out, msg, TMessageType.REPLY, result::write);
                }
                default:
                    // The unknown call's arguments are skipped as one struct, so the input stays
                    // usable and true is returned.
                    TProtocolUtil.skip(in, TType.STRUCT);
                    // readMessageEnd closes the request before the error reply is written.
                    in.readMessageEnd();
                    // The method reference binds a new exception. reply writes it as the body with
                    // type EXCEPTION and the original name and seqid.
                    return reply(out, msg, TMessageType.EXCEPTION, new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + msg.name + "'")::write);
            }
        } catch (TProtocolException e) {
            in.readMessageEnd();
            // reply returns true, but that value is ignored, and false is returned to tell the
            // caller the request failed at the protocol level.
            reply(out, msg, TMessageType.EXCEPTION, new TApplicationException(TApplicationException.PROTOCOL_ERROR, e.getMessage())::write);
            return false;
        }
    }

    /**
     * Always returns true, so each case can return its value directly. A TException while writing
     * or flushing propagates out of a instead.
     */
    private static boolean reply(ud.i_2 out, TMessage msg, byte type, Body body) throws TException {
        // Echoing msg.name and msg.seqid lets the caller pair this reply with its request.
        out.writeMessageBegin(new TMessage(msg.name, type, msg.seqid));
        body.write(out);
        out.writeMessageEnd();
        // Without the flush, the reply could stay buffered while the caller waits.
        out.getTransport().flush();
        return true;
    }
}
