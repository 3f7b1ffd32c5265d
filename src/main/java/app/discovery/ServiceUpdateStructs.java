/*
 * Provides a synchronous Thrift client for two calls, servicesUpdate and refreshComplete, along
 * with the argument and result structs each call puts on the wire. A call raises the client's
 * sequence number, writes a CALL message holding the args struct, flushes the output transport,
 * then blocks while it reads the reply from the input protocol. The reply is checked for a server
 * exception, which is rethrown, and then for a matching sequence id. It is then decoded into a
 * result struct whose successSet flag tells whether field 0 was present. The args structs here
 * only write and the result structs only read, matching what the client needs.
 */
package app.discovery;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;

public class ServiceUpdateStructs {

    /**
     * Calls share callSequence and both protocols without locking, so one call must finish before
     * the next begins on the same client.
     */
    public static class Client extends TServiceClient implements Iface {
        /**
         * Starts at 0, so the first call sends sequence id 1; each call raises it before writing.
         */
        public int callSequence;
        public TProtocol iprot;
        public TProtocol oprot;

        public static class ClientFactory implements TServiceClientFactory<Client> {
            /**
             * Uses the same protocol for both reading and writing, as for a single two-way
             * transport.
             */
            @Override // TServiceClientFactory
            public Client getClient(TProtocol tProtocol) {
                return new Client(tProtocol, tProtocol);
            }

            @Override
            public Client getClient(TProtocol iprot, TProtocol oprot) {
                return new Client(iprot, oprot);
            }
        }

        /**
         * Keeps its own references to both protocols, which both calls in this class use directly.
         */
        public Client(TProtocol iprot, TProtocol oprot) {
            super(iprot, oprot);
            this.iprot = iprot;
            this.oprot = oprot;
        }

        @Override // ServiceUpdateStructs.Iface
        public boolean servicesUpdate(Map<String, String> map, List<ServiceEndpointData> list) throws TException {
            // Example: after two calls callSequence is 2, so this call sends id 3 and expects a
            // reply with id 3.
            int seqid = this.callSequence + 1;
            this.callSequence = seqid;
            this.oprot.writeMessageBegin(new TMessage("servicesUpdate", TMessageType.CALL, seqid));
            new ServicesUpdateArgs(map, list).write(this.oprot);
            this.oprot.writeMessageEnd();
            // Flushing pushes the buffered request out; without it, the read below could wait for
            // a reply to a request that was never sent.
            this.oprot.getTransport().flush();
            TMessage msg = this.iprot.readMessageBegin();
            // Message type 3 carries an exception from the server
            if (msg.type == TMessageType.EXCEPTION) {
                // Reads the exception body and finishes the message before throwing, so the input
                // protocol sits at the start of the next message.
                TApplicationException applicationException = TApplicationException.readFrom(this.iprot);
                this.iprot.readMessageEnd();
                throw applicationException;
            } else if (msg.seqid != this.callSequence) {
                // A reply whose id differs from the id just sent belongs to another request; code
                // 4 is Thrift's bad-sequence-id code.
                throw new TApplicationException(4, "servicesUpdate failed: out of sequence response");
            } else {
                ServicesUpdateResult servicesUpdateResult = new ServicesUpdateResult();
                servicesUpdateResult.read(this.iprot);
                this.iprot.readMessageEnd();
                // The flag is set only when field 0 arrived as a bool. Without it, success would
                // be a default false that looks the same as a real false, so a missing result
                // raises code 5, Thrift's missing-result code, instead.
                if (ServicesUpdateResult.getSuccessSet(servicesUpdateResult)[0]) {
                    return servicesUpdateResult.success;
                }
                throw new TApplicationException(5, "servicesUpdate failed: unknown result");
            }
        }

        @Override // ServiceUpdateStructs.Iface
        public boolean refreshComplete(Map<String, String> map) throws TException {
            // Same sequence and reply handling as servicesUpdate, differing only in the message
            // name and the argument struct.
            int seqid = this.callSequence + 1;
            this.callSequence = seqid;
            this.oprot.writeMessageBegin(new TMessage("refreshComplete", TMessageType.CALL, seqid));
            new RefreshCompleteArgs(map).write(this.oprot);
            this.oprot.writeMessageEnd();
            this.oprot.getTransport().flush();
            TMessage msg = this.iprot.readMessageBegin();
            // Message type 3 carries an exception from the server
            if (msg.type == TMessageType.EXCEPTION) {
                TApplicationException applicationException = TApplicationException.readFrom(this.iprot);
                this.iprot.readMessageEnd();
                throw applicationException;
            } else if (msg.seqid != this.callSequence) {
                throw new TApplicationException(4, "refreshComplete failed: out of sequence response");
            } else {
                RefreshCompleteResult refreshCompleteResult = new RefreshCompleteResult();
                refreshCompleteResult.read(this.iprot);
                this.iprot.readMessageEnd();
                // Index 0 is the only flag, and it tracks field 0.
                if (RefreshCompleteResult.getSuccessSet(refreshCompleteResult)[0]) {
                    return refreshCompleteResult.success;
                }
                throw new TApplicationException(5, "refreshComplete failed: unknown result");
            }
        }
    }

    /**
     * Both methods return a bool from the server; the Client above implements them over a Thrift
     * connection.
     */
    public interface Iface {
        boolean refreshComplete(Map<String, String> map) throws TException;

        boolean servicesUpdate(Map<String, String> map, List<ServiceEndpointData> list) throws TException;
    }

    public static final class RefreshCompleteArgs implements Serializable {
        /**
         * Type 13 is a map; its key and value types, both string type 11, are given in the map
         * header.
         */
        public static final TField FILTER_FIELD = new TField("filter", (byte) 13, (short) 1);
        public Map<String, String> filter;

        public RefreshCompleteArgs(Map<String, String> map) {
            this.filter = map;
        }

        public void write(TProtocol tProtocol) throws TException {
            tProtocol.writeStructBegin(new TStruct("refreshComplete_args"));
            if (this.filter != null) {
                tProtocol.writeFieldBegin(FILTER_FIELD);
                // The map header carries the entry count, so each entry is written as a key
                // followed by its value with nothing in between.
                tProtocol.writeMapBegin(new TMap((byte) 11, (byte) 11, this.filter.size()));
                for (Map.Entry<String, String> entry : this.filter.entrySet()) {
                    tProtocol.writeString(entry.getKey());
                    tProtocol.writeString(entry.getValue());
                }
                tProtocol.writeMapEnd();
                tProtocol.writeFieldEnd();
            }
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    public static final class RefreshCompleteResult implements Serializable {
        public static final TField SUCCESS_FIELD = new TField("success", (byte) 2, (short) 0);
        /**
         * On its own this field cannot tell a false result from no result; successSet holds that
         * distinction.
         */
        public boolean success;
        /**
         * Has one slot, which read sets to true when it decodes field 0; a fresh instance starts
         * false.
         */
        public boolean[] successSet = new boolean[1];

        public void read(TProtocol tProtocol) throws TException {
            tProtocol.readStructBegin();
            while (true) {
                TField readFieldBegin = tProtocol.readFieldBegin();
                byte b = readFieldBegin.type;
                if (b != 0) {
                    if (readFieldBegin.id != 0) {
                        TProtocolUtil.skip(tProtocol, b);
                    } else if (b == 2) {
                        // Type 2 is bool.
                        this.success = tProtocol.readBool();
                        this.successSet[0] = true;
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                    }
                    tProtocol.readFieldEnd();
                } else {
                    tProtocol.readStructEnd();
                    return;
                }
            }
        }

        /**
         * Static accessor that the client uses to check whether a value was received.
         */
        public static boolean[] getSuccessSet(RefreshCompleteResult refreshCompleteResult) {
            return refreshCompleteResult.successSet;
        }
    }

    public static final class ServicesUpdateArgs implements Serializable {
        public static final TField FILTER_FIELD = new TField("filter", (byte) 13, (short) 1);
        /**
         * Field 2 is a list of structs; each element encodes itself through ServiceEndpointData's
         * write.
         */
        public static final TField SERVICE_ENDPOINT_LIST_FIELD = new TField("serviceEndpointList", (byte) 15, (short) 2);
        public Map<String, String> filter;
        public List<ServiceEndpointData> serviceEndpointList;

        public ServicesUpdateArgs(Map<String, String> map, List<ServiceEndpointData> list) {
            this.filter = map;
            this.serviceEndpointList = list;
        }

        public void write(TProtocol tProtocol) throws TException {
            tProtocol.writeStructBegin(new TStruct("servicesUpdate_args"));
            // Each field is written only when it is non-null, so either or both can be absent; the
            // stop marker is always written.
            if (this.filter != null) {
                tProtocol.writeFieldBegin(FILTER_FIELD);
                tProtocol.writeMapBegin(new TMap((byte) 11, (byte) 11, this.filter.size()));
                for (Map.Entry<String, String> entry : this.filter.entrySet()) {
                    tProtocol.writeString(entry.getKey());
                    tProtocol.writeString(entry.getValue());
                }
                tProtocol.writeMapEnd();
                tProtocol.writeFieldEnd();
            }
            if (this.serviceEndpointList != null) {
                tProtocol.writeFieldBegin(SERVICE_ENDPOINT_LIST_FIELD);
                // Element type 12 marks each list entry as a struct.
                tProtocol.writeListBegin(new TList((byte) 12, this.serviceEndpointList.size()));
                for (ServiceEndpointData serviceEndpointData : this.serviceEndpointList) {
                    serviceEndpointData.write(tProtocol);
                }
                tProtocol.writeListEnd();
                tProtocol.writeFieldEnd();
            }
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    public static final class ServicesUpdateResult implements Serializable {
        public static final TField SUCCESS_FIELD = new TField("success", (byte) 2, (short) 0);
        public boolean success;
        /**
         * Same one-flag presence tracking as RefreshCompleteResult.
         */
        public boolean[] successSet = new boolean[1];

        public void read(TProtocol tProtocol) throws TException {
            tProtocol.readStructBegin();
            while (true) {
                TField readFieldBegin = tProtocol.readFieldBegin();
                byte b = readFieldBegin.type;
                if (b != 0) {
                    // Fields other than 0, and a field 0 of a non-bool type, are skipped. This
                    // leaves successSet false, so the client reports an unknown result.
                    if (readFieldBegin.id != 0) {
                        TProtocolUtil.skip(tProtocol, b);
                    } else if (b == 2) {
                        this.success = tProtocol.readBool();
                        this.successSet[0] = true;
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                    }
                    tProtocol.readFieldEnd();
                } else {
                    tProtocol.readStructEnd();
                    return;
                }
            }
        }

        public static boolean[] getSuccessSet(ServicesUpdateResult servicesUpdateResult) {
            return servicesUpdateResult.successSet;
        }
    }

}
