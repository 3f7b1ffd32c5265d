/*
 * Drives generated Thrift processors and clients against each other through Loopback. For each
 * service interface, a dynamic proxy stands in as the service: it records the method name and
 * arguments it receives and answers with a sample value. Every interface method is then called
 * through the client with sample arguments, and both directions are compared by their serialized
 * bytes. Each run ends with a call to an unknown method, which must come back as an UNKNOWN_METHOD
 * exception carrying the caller's sequence id.
 */
package app.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;
import org.junit.Test;

public class ProcessorTest {
    /**
     * Writes one call message and flushes it so Loopback runs the processor, then returns only the
     * reply's header; the caller must still read the reply body and its message end from p.
     */
    private static TMessage call(TProtocol p, String name, Object args, int seqid) throws Exception {
        p.writeMessageBegin(new TMessage(name, TMessageType.CALL, seqid));
        Structs.write(args, p);
        p.writeMessageEnd();
        p.getTransport().flush();
        return p.readMessageBegin();
    }

    private static void assertUnknownMethod(Loopback link, TProtocol p) throws Exception {
        TMessage reply = call(p, "noSuchCall", new GetDeviceServicesArgs(), 41);
        assertEquals(TMessageType.EXCEPTION, reply.type);
        assertEquals(41, reply.seqid);
        assertEquals(TApplicationException.UNKNOWN_METHOD, TApplicationException.readFrom(p).getType());
        // The processor reports even the unknown call as handled.
        assertTrue(link.processed);
    }

    /** Structs by their bytes, lists element by element, other values as they are. */
    private static Object wire(Object value) throws Exception {
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object element : (List<?>) value) {
                out.add(wire(element));
            }
            return out;
        }
        // A value counts as a struct when Structs.io finds a write or b method on it; its bytes,
        // turned into a string, compare by content whatever the struct's equals does.
        return value != null && Structs.io(value.getClass(), "write", "b") != null ? Arrays.toString(Structs.bytes(value)) : value;
    }

    /**
     * Every call of the API reaches the service behind the processor with its arguments, and the
     * service's answer comes back to the client; an unknown call gets UNKNOWN_METHOD.
     */
    private static void assertEachCallAnswered(Class<?> api, Function<Object, TProcessor> processor, Function<TProtocol, Object> clients) throws Exception {
        List<Object> seen = new ArrayList<>();
        Object service = Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, m, a) -> {
            seen.add(m.getName());
            // Proxy passes null rather than an empty array for methods without parameters.
            seen.addAll(a == null ? Collections.emptyList() : Arrays.asList(a));
            // Because sample builds equal values for equal types, the test side can rebuild this
            // answer independently and compare it.
            return m.getReturnType() == void.class ? null : Structs.sample(m.getGenericReturnType());
        });
        Loopback link = new Loopback(processor.apply(service));
        TProtocol p = new TBinaryProtocol(link);
        Object client = clients.apply(p);
        for (Method m : api.getMethods()) {
            // seen is shared with the proxy across iterations, so it is cleared before each call.
            seen.clear();
            // expected mirrors seen: the method name followed by one sample per parameter, e.g.
            // [name, "s", 7] for a method taking a String and an int.
            List<Object> expected = new ArrayList<>(Collections.singletonList(m.getName()));
            for (Type type : m.getGenericParameterTypes()) {
                expected.add(Structs.sample(type));
            }
            // Invoking the interface's Method on the client works only because the client
            // implements that same interface.
            Object answer = m.invoke(client, expected.subList(1, expected.size()).toArray());
            assertEquals(wire(expected), wire(seen));
            if (m.getReturnType() != void.class) {
                assertEquals(m.getName(), wire(Structs.sample(m.getGenericReturnType())), wire(answer));
            }
        }
        assertUnknownMethod(link, p);
    }

    @Test
    public void serviceProcessorAnswersEachDiscoveryCall() throws Exception {
        assertEachCallAnswered(DiscoveryService.class, s -> new ServiceProcessor<>((DiscoveryService) s), p -> new DiscoveryServiceClient.ClientFactory().a(ud.i_2.of(p)));
    }

    @Test
    public void deviceServiceProcessorAnswersEachClientCall() throws Exception {
        assertEachCallAnswered(DeviceServiceApi.class, s -> new DeviceServiceProcessor<>((DeviceServiceApi) s), p -> new ServiceClient.Factory().getClient(p));
    }

    @Test
    public void filterServiceProcessorAnswersRefreshAndAddServiceFilter() throws Exception {
        List<String> calls = new ArrayList<>();
        Loopback link = new Loopback(new FilterServiceProcessor<>(new FilterServiceApi() {
            public void addServiceFilter(Map<String, String> filter, DeviceCallback callback) {
                calls.add("add " + filter);
            }

            public void removeServiceFilter(Map<String, String> filter, DeviceCallback callback) {
                calls.add("remove " + filter);
            }

            public boolean refresh(Map<String, String> filter, DeviceCallback callback) {
                calls.add("refresh " + callback.commChannelId);
                // The true returned here is what the hand-read reply below checks.
                return filter.containsKey("sid");
            }
        }));
        TProtocol p = new TBinaryProtocol(link);
        // Both calls below send this one struct: "sid" in the filter makes refresh return true,
        // and the filled callback's commChannelId is the sample string "s".
        RefreshArgs args = new RefreshArgs(Collections.singletonMap("sid", "x"), Structs.fill(new DeviceCallback()));

        assertEquals(TMessageType.REPLY, call(p, "refresh", args, 5).type);
        // The refresh result struct carries its boolean in field 0, followed by STOP; it is read
        // here by hand.
        p.readStructBegin();
        assertEquals(0, p.readFieldBegin().id);
        assertTrue(p.readBool());
        p.readFieldEnd();
        assertEquals(TType.STOP, p.readFieldBegin().type);
        p.readStructEnd();
        p.readMessageEnd();
        // addServiceFilter's arguments are laid out as refresh's
        assertEquals(TMessageType.REPLY, call(p, "addServiceFilter", args, 6).type);
        // addServiceFilter returns nothing, so its whole result struct is skipped.
        TProtocolUtil.skip(p, TType.STRUCT);
        p.readMessageEnd();
        // refresh records the callback's channel id "s", and addServiceFilter records the map as
        // HashMap.toString prints it; removeServiceFilter is never reached.
        assertEquals(Arrays.asList("refresh s", "add {sid=x}"), calls);
        assertUnknownMethod(link, p);
    }
}
